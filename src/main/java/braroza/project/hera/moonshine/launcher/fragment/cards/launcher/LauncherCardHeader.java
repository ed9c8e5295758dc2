/*
 * Sets the header text of an apply card to a launcher-specific string chosen by the label given at
 * construction. The label is compared case-insensitively against fourteen names, each paired with
 * its own string resource. At most one name matches because they are distinct, and an unmatched
 * label leaves the header as the layout defines it.
 */
package braroza.project.hera.moonshine.launcher.fragment.cards.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;

import it.gmariotti.cardslib.library.a.l;

public final class LauncherCardHeader extends l {

	/**
	 * Must be non-null: a(View) calls equalsIgnoreCase on it whenever the view is non-null.
	 */
	String themeName;
	
	public LauncherCardHeader(Context context, String themeLabel) {
		super(context, R.layout.card_launcher_header);
		themeName = themeLabel;
	}
	
	@Override
	public final void a(View view) {

		if (view != null) {
			// A layout without header_card1 gives null here, and every test below checks for that
			// before writing, so such a header is left as it is.
			TextView headerCard1 = (TextView) view.findViewById(R.id.header_card1);
			if (themeName.equalsIgnoreCase("adw") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applyadw));
			}
			if (themeName.equalsIgnoreCase("apex") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applyapex));
			}
			if (themeName.equalsIgnoreCase("go") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applygo));
			}
			if (themeName.equalsIgnoreCase("nova") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applynova));
			}
			if (themeName.equalsIgnoreCase("action") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applyaction));
			}
			if (themeName.equalsIgnoreCase("tsf") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applytsf));
			}
			if (themeName.equalsIgnoreCase("next") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applynext));
			}
			if (themeName.equalsIgnoreCase("smart") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applysmart));
			}
			if (themeName.equalsIgnoreCase("atom") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applyatom));
			}
			if (themeName.equalsIgnoreCase("aviate") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applyaviate));
			}
			// "themer" is handled here but has no matching block in LauncherCardAction.
			if (themeName.equalsIgnoreCase("themer") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applythemer));
			}
			if (themeName.equalsIgnoreCase("solo") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applysolo));
			}
			if (themeName.equalsIgnoreCase("inspire") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applyinspire));
			}
			if (themeName.equalsIgnoreCase("kklauncher") && headerCard1 != null) {
				headerCard1.setText(l().getString(R.string.applykklauncher));
			}
		}
	}
}
