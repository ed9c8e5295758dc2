// Stand-in for the analytics logger (Google Analytics for Android): holds the level hits are logged at.
package com.google.a.a.a;

public class ao {
    ap level = ap.INFO;

    public void a(ap level) {
        this.level = level;
    }
}
