/*
 * Stand-in for the Android support library (v4) class DialogFragment, under its short name m:
 * d() makes the dialog once the activity is created, it shows while started, and it goes when
 * dismissed (J() or by the user) or when the activity ends.
 */
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class m extends Fragment implements DialogInterface.OnDismissListener {

    Dialog dialog;

    public Dialog d() {
        return new Dialog(C);
    }

    public void a(w manager, String tag) {
        show(manager, tag);
    }

    /** Adds the dialog fragment under the tag, so FragmentManager.a(tag) finds it. */
    public void show(FragmentManager manager, String tag) {
        manager.add(this, 0, tag);
    }

    public Dialog b() {
        return dialog;
    }

    public void J() {
        C.b_3.remove(this);
    }

    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        dialog = d();
        dialog.setOnDismissListener(this);
    }

    public void e() {
        super.e();
        dialog.show();
    }

    public void c() {
        super.c();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void onDismiss(DialogInterface dialogInterface) {
        C.b_3.remove(this);
    }
}
