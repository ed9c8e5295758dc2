// Stand-in for the list animation library's swing-in adapter (ListViewAnimations, shrunk name a_2):
// shows the wrapped adapter's rows as they are.
package com.c.a.b.a;

import android.widget.BaseAdapter;

public class a_2 extends com.c.a.b.a_2 {
    public a_2(BaseAdapter wrapped) {
        super(wrapped);
    }
}
