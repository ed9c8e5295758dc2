// Stand-in for the analytics dispatch service (Google Analytics for Android, shrunk name r).
package com.google.a.a.a;

public class r {
    private static final r INSTANCE = new r();

    public static r a() {
        return INSTANCE;
    }

    /** Dispatches queued hits; the stand-in logs each hit as it is sent, so nothing is queued. */
    public void d() {
    }
}
