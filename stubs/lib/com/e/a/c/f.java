// Stand-in for Universal Image Loader's storage utilities (shrunk name f).
package com.e.a.c;

import android.content.Context;
import android.content.pm.PackageManager;

public class f {
    /** Whether the app may write to external storage. */
    public static boolean b(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }
}
