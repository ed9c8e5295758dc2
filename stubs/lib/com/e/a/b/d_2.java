// Stand-in for Universal Image Loader's DisplayImageOptions (shrunk name d_2): wraps the real options.
package com.e.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
