package braroza.project.hera.moonshine.launcher.wallpaper.core.crop;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the image file of the intent's data to the screen and sets it as the device wallpaper.
 * Extras: aspect_x and aspect_y (the ratio kept), max_x and max_y (the largest size written) and
 * MediaStore.EXTRA_OUTPUT (a file: Uri the JPEG goes to). Result RESULT_OK once the wallpaper is
 * set.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            InputStream in = new FileInputStream(intent.getData().getPath());
            Bitmap cropped = crop(BitmapFactory.decodeStream(in),
                    intent.getIntExtra("aspect_x", 0), intent.getIntExtra("aspect_y", 0),
                    intent.getIntExtra("max_x", 0), intent.getIntExtra("max_y", 0));
            in.close();
            OutputStream out = new FileOutputStream(output.getPath());
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            WallpaperManager.getInstance(this).setBitmap(cropped);
            setResult(RESULT_OK);
        } catch (IOException e) {
            com.a.a.d.a(e);
        }
        finish();
    }

    /**
     * The centre of the source at aspectX:aspectY, scaled down (never up) to fit maxX x maxY.
     */
    static Bitmap crop(Bitmap source, int aspectX, int aspectY, int maxX, int maxY) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (width * aspectY > height * aspectX) {
            width = height * aspectX / aspectY;
        } else {
            height = width * aspectY / aspectX;
        }
        float scale = Math.min(1f, Math.min((float) maxX / width, (float) maxY / height));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height, matrix, true);
    }
}
