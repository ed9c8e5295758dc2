// Stand-in for the analytics log levels (Google Analytics for Android, shrunk name ap).
package com.google.a.a.a;

import android.util.Log;

public enum ap {
    INFO(Log.INFO);

    final int priority;

    ap(int priority) {
        this.priority = priority;
    }
}
