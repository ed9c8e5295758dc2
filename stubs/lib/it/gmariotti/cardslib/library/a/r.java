// Stand-in for the card library's custom thumbnail source (cardslib, shrunk name r): a() is the
// image's tag, b() the bitmap (null shows none).
package it.gmariotti.cardslib.library.a;

import android.graphics.Bitmap;

public interface r {
    String a();

    Bitmap b();
}
