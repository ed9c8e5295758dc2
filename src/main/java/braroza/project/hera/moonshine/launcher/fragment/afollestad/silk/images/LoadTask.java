/*
 * One queued load of ImageManager.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

final class LoadTask implements Runnable {

    final ImageManager manager;
    final String url;
    final ImageLoadListener listener;
    final LoadOptions options;
    final boolean fade;

    LoadTask(ImageManager m, String u, ImageLoadListener l, LoadOptions o, boolean f) {
        manager = m;
        url = u;
        listener = l;
        options = o;
        fade = f;
    }

    @Override
    public final void run() {
        manager.run(url, listener, options, fade);
    }
}
