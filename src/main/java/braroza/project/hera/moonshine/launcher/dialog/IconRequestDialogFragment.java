/*
 * Fragment whose d() builds a spinner ProgressDialog that neither an outside touch nor the back
 * key can cancel. dismissDialog() relies on d() having run first, because progressDialog is
 * assigned only there.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.m;

public final class IconRequestDialogFragment extends m
{
    ProgressDialog progressDialog;

    @Override
    public final Dialog d()
    {
        progressDialog = new ProgressDialog(C);
        progressDialog.setMessage("Getting Icons Ready for Send");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public final void dismissDialog()
    {
        progressDialog.dismiss();
    }
}
