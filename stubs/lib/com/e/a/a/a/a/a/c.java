// Stand-in for Universal Image Loader's unlimited disc cache (shrunk name c): the folder it caches in;
// the configuration builder h makes the real cache from it.
package com.e.a.a.a.a;

import java.io.File;

public class c {
    public final File folder;

    public c(File folder) {
        this.folder = folder;
    }
}
