package braroza.project.hera.moonshine.launcher.icons.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Returns a chosen icon to the launcher that opened the icons screen to pick one, and closes the
 * screen. Its callers only call it when a launcher did (IconsFlags.pickerRequested).
 */
public final class IconApplier {

    /**
     * The result carries the icon's bitmap ("icon", read by ADW-style launchers), its resource
     * (read by launchers that keep a shortcut icon resource) and its resource Uri as data (read by
     * callers of ACTION_PICK and ACTION_GET_CONTENT).
     */
    public static void apply(final Activity activity, final Integer icon) {
        final Intent result = new Intent();
        result.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), icon));
        result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, icon));
        result.setData(Uri.parse("android.resource://" + activity.getPackageName() + "/" + icon));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
