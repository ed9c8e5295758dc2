// Stand-in for the card library's expand area (cardslib CardExpand, shrunk name k): an inner
// layout that a(View) fills, shown below the card while its expand button is on.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;

public class k {
    private final Context context;
    public final int innerLayout;

    public k(Context context, int innerLayout) {
        this.context = context;
        this.innerLayout = innerLayout;
    }

    /** Fills the inflated inner layout. */
    public void a(View view) {
    }

    public Context l() {
        return context;
    }
}
