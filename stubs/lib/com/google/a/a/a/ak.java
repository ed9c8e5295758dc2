// Stand-in for the analytics service's entry point (Google Analytics for Android, shrunk name ak):
// no network; trackers log their hits. The opt-out flag is kept across restarts, as the service did.
package com.google.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class ak {
    private static ak instance;

    private final SharedPreferences store;
    final ao logger = new ao();

    private ak(Context context) {
        store = context.getSharedPreferences("analytics_standin", Context.MODE_PRIVATE);
    }

    public static synchronized ak a(Context context) {
        if (instance == null) {
            instance = new ak(context.getApplicationContext());
        }
        return instance;
    }

    /** A tracker for the given property id. */
    public ay a(String trackingId) {
        return new ay(this, trackingId);
    }

    public ao e() {
        return logger;
    }

    /** Whether the app has opted out of tracking. */
    public boolean b() {
        return store.getBoolean("optOut", false);
    }

    /** Opts the app out of (true) or back into (false) tracking; opted out, no hit is sent. */
    public void a(boolean optOut) {
        store.edit().putBoolean("optOut", optOut).apply();
    }
}
