// Stand-in for the store's licence check client: it asks no licence server and refuses every
// check. Like a real server's answer, the refusal arrives later, on a background thread.
package com.google.android.vending.licensing;

public final class LicenseChecker {

    /** Starts a check; the callback hears dontAllow() from another thread. */
    public void checkAccess(LicenseCheckerCallback callback) {
        new Thread(new Refusal(callback), "LicenseChecker").start();
    }

    private static final class Refusal implements Runnable {
        private final LicenseCheckerCallback callback;

        Refusal(LicenseCheckerCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.dontAllow();
        }
    }
}
