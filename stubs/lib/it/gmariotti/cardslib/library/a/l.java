// Stand-in for the card library's card header (cardslib CardHeader, shrunk name l): an inner
// layout that a(View) fills, a title and an optional expand button.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class l {
    private final Context context;
    public final int innerLayout;
    String title;
    public boolean expandButton;

    public l(Context context, int innerLayout) {
        this.context = context;
        this.innerLayout = innerLayout;
    }

    public void a(String title) {
        this.title = title;
    }

    /** Shows the button that opens and closes the card's expand area. */
    public void e() {
        expandButton = true;
    }

    /** Fills the inflated inner layout: a plain header shows its title there. */
    public void a(View view) {
        if (view instanceof TextView) ((TextView) view).setText(title);
    }

    public Context l() {
        return context;
    }
}
