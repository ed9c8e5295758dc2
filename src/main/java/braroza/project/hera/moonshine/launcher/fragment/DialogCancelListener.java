package braroza.project.hera.moonshine.launcher.fragment;

import android.content.DialogInterface;

/**
 * A dialog click listener of the theme dialog host that takes no action.
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {

	final ApplyFragment fragment;

	DialogCancelListener(ApplyFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

	}
}
