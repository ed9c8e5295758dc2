/*
 * The image loader of a SilkImageView. SilkImageView keeps one in a private field that nothing
 * sets, so its views load nothing and no class implements this; it names the calls they make.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

public interface ImageManager {

    /** True while no load is running. */
    boolean isReady();

    /** Loads url; with fade on, the view of the options fades in as the image arrives. */
    void load(String url, ImageLoadListener listener, LoadOptions options, boolean fade);

    void loadImage(String url, ImageLoadListener listener, LoadOptions options);
}
