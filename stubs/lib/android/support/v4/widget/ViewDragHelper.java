/*
 * Stand-in for the Android support library (v4) class ViewDragHelper. DrawerHost names the type
 * only; this DrawerLayout drags nothing, so it holds no helpers (DrawerHost tolerates that).
 */
package android.support.v4.widget;

public class ViewDragHelper {
}
