/*
 * Describes an image load: its URL and the target size.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static String describe(String url, LoadOptions options) {
        return options == null ? url : url + " @ " + options.width + "x" + options.height;
    }
}
