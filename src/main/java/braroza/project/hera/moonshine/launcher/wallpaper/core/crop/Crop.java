package braroza.project.hera.moonshine.launcher.wallpaper.core.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * The request for CropImageActivity: the source image is the intent's data; the caller adds the
 * extras and the target class.
 */
public final class Crop {

    public final Intent intent = new Intent();

    public Crop(Uri source) {
        intent.setData(source);
    }
}
