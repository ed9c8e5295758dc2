// Stand-in for the crash reporting service (shrunk name com.a.a.d): reports go to the log.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class d {
    private static final String TAG = "CrashReport";

    /** Starts crash reporting for the app. */
    public static void a(Context context) {
        Log.i(TAG, "started for " + context.getPackageName());
    }

    /** Reports a caught exception. */
    public static void a(Throwable error) {
        Log.e(TAG, "caught", error);
    }
}
