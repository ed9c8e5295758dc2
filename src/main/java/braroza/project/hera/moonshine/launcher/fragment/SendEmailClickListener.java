/*
 * On click, records a contact_email press, then opens a chooser for a plain-text ACTION_SEND
 * email. The mail goes to the app_email address, with subject "Theme Support for " plus app_name
 * and the typed message as body, and the message field is then emptied.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

final class SendEmailClickListener implements View.OnClickListener {
	final ContactFragment fragment;
	final EditText messageText;

	SendEmailClickListener(ContactFragment contactfragment, EditText editText) {
		fragment = contactfragment;
		messageText = editText;
	}
	@Override
	public final void onClick(View v) {
		ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "contact_email").a());
		
		final String message = messageText.getText().toString();
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		
		
		// EXTRA_EMAIL takes a String array; here it holds one address.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { fragment.k().getResources().getString(R.string.app_email) });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Theme Support for " + fragment.k().getResources().getString(R.string.app_name));
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message );
		fragment.k().startActivity(Intent.createChooser(emailIntent, "Send eMail.."));
		// startActivity returns at once, so the field is cleared whether or not the mail is sent;
		// an empty field still opens the chooser, with an empty body.
		messageText.setText("");
	}
}
