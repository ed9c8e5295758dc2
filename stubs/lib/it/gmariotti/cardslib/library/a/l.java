// Stand-in for the card library's card header (cardslib CardHeader, shrunk name l): an inner
// layout that a(View) fills and an optional expand button.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;

public class l {
    private final Context context;
    public final int innerLayout;
    public boolean expandButton;

    public l(Context context, int innerLayout) {
        this.context = context;
        this.innerLayout = innerLayout;
    }

    /** The title; LauncherCardHeader writes its own text instead, so none is kept. */
    public void a(String title) {
    }

    /** Shows the button that opens and closes the card's expand area. */
    public void e() {
        expandButton = true;
    }

    /** Fills the inflated inner layout. */
    public void a(View view) {
    }

    public Context l() {
        return context;
    }
}
