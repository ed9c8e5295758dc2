// Stand-in for Universal Image Loader's progress listener (shrunk name f): bytes loaded of total.
package com.e.a.b.a;

public interface f {
    void a(int current, int total);
}
