// Stand-in for the card library's thumbnail (cardslib CardThumbnail, shrunk name q): a drawable
// resource or a custom source, shown beside the card's inner view.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.widget.ImageView;

public class q {
    private final Context context;
    private int drawable;
    private r source;

    public q(Context context) {
        this.context = context;
    }

    /** The shrunk build's second constructor; the byte carries nothing. */
    public q(Context context, byte unused) {
        this(context);
    }

    public void a(int drawable) {
        this.drawable = drawable;
    }

    public void a(r source) {
        this.source = source;
    }

    /** Shows the image in view: the custom source's bitmap, tagged with its tag, or the drawable. */
    public void show(ImageView view) {
        if (source != null) {
            view.setTag(source.a());
            view.setImageBitmap(source.b());
        } else view.setImageResource(drawable);
    }
}
