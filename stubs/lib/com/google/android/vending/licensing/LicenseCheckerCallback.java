// Stand-in for the licence check client's answer interface: one of these is called once per check,
// on a background thread.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    /** The install is licensed. */
    void allow();

    /** The install is not licensed. */
    void dontAllow();

    /** The check could not be completed; it may be retried. */
    void applicationError();
}
