package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.vending.licensing.LicenseChecker;

/**
 * Shown while the licence is checked. The answer arrives off the main thread and is posted to
 * MainActivity's main handler: refused shows the unlicensed dialog (0), an error the retry
 * dialog (1), allowed stores license_check and opens the home screen.
 */
public final class LicenseFragment extends Fragment
{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public final void a(Bundle savedInstanceState)
    {
        super.a(savedInstanceState);
        // Each time this fragment is made (first start or Retry) a new check runs, even when an
        // intent such as a picker replaces it in the same onCreate: the answer reaches the activity.
        new LicenseChecker().checkAccess(new LicenseResultCallback(this));
    }

    /**
     * The allowed path: the preference makes later starts skip the check.
     */
    final void showHome()
    {
        C.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("license_check", true).commit();
        k().d().a().b(new HomeFragment(), "HomeFrag").b();
    }
}
