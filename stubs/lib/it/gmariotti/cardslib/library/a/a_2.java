// Stand-in for the card library's card (cardslib Card, shrunk name a_2): an optional inner layout
// that a(ViewGroup, View) fills, an id, a header, a thumbnail, an expand area and a
// selected state that taps toggle when a select or deselect listener is set.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    public final Context z;
    public final int innerLayout;
    String id;
    public boolean selected;
    public q thumbnail;
    public l header;
    public k expand;
    f deselectListener;
    g selectListener;

    public a_2(Context context) {
        this(context, 0);
    }

    public a_2(Context context, int innerLayout) {
        z = context;
        this.innerLayout = innerLayout;
    }

    public Context l() {
        return z;
    }

    /** Fills the inflated inner layout; parent is the row that holds it. */
    public void a(ViewGroup parent, View view) {
    }

    /** The title; no card here shows one (IconRequestCard keeps its own). */
    public void a(String title) {
    }

    public void b(String id) {
        this.id = id;
    }

    public String y() {
        return id;
    }

    /** Sets the selected state the card starts with. */
    public void a(boolean selected) {
        this.selected = selected;
    }

    public void a(q thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void a(l header) {
        this.header = header;
    }

    public void a(k expand) {
        this.expand = expand;
    }

    public void a(f listener) {
        deselectListener = listener;
    }

    public void a(g listener) {
        selectListener = listener;
    }

    /** True when taps select and deselect the card. */
    public boolean isSelectable() {
        return deselectListener != null || selectListener != null;
    }

    /** A tap: flips the selected state and tells the matching listener. */
    public void toggle() {
        selected = !selected;
        if (selected && selectListener != null) selectListener.a(this);
        if (!selected && deselectListener != null) deselectListener.a(this);
    }
}
