// Stand-in for the analytics tracker (Google Analytics for Android, shrunk name ay):
// a hit is written to the log instead of being sent.
package com.google.a.a.a;

import android.util.Log;

import java.util.Map;

public class ay {
    private final ak analytics;
    private final String trackingId;

    ay(ak analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** Sends a hit built by aq, unless the app opted out. */
    public void a(Map<String, String> hit) {
        if (!analytics.b()) {
            Log.println(analytics.logger.level.priority, "Analytics", trackingId + " " + hit);
        }
    }
}
