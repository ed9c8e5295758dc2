/*
 * Click listener for the changelog dialog's Close button; onClick dismisses the dialog passed to
 * it, whatever button index it reports.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.content.DialogInterface;

final class DismissClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final ChangelogDialogFragment changelogDialog;

    DismissClickListener(ChangelogDialogFragment changelogdialogfragment)
    {
        changelogDialog = changelogdialogfragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
