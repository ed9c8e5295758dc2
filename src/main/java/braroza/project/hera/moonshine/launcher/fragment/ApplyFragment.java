package braroza.project.hera.moonshine.launcher.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.ThemeCard;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.list.SilkListView;
import braroza.project.hera.moonshine.launcher.fragment.themes.ThemeCardAdapter;

/**
 * The Apply screen: one card per launcher. A tap sends that launcher's apply-icon-pack intent
 * naming this package or, when the launcher is not installed, a dialog offers its store page.
 */
public final class ApplyFragment extends Fragment {

	/**
	 * Screen name sent to the tracker each time e() runs.
	 */
	final String screenName = "LauncherFrag";

	/**
	 * The launchers in LauncherCardAction's order; card n is handled by that launcher's apply...()
	 * and shows the n-th of launcher_names.
	 */
	private static final String[] KEYS = { "adw", "apex", "go", "nova", "action", "tsf", "next", "smart",
			"atom", "solo", "aviate", "inspire", "kklauncher" };
	private static final String[] PACKAGES = { "org.adw.launcher", "com.anddoes.launcher",
			"com.gau.go.launcherex", "com.teslacoilsw.launcher", "com.actionlauncher.playstore",
			"com.tsf.shell", "com.gtp.nextlauncher", "ginlemon.flowerfree", "com.dlto.atom.launcher",
			"home.solo.launcher.free", "com.tul.aviate", "com.bam.android.inspirelauncher",
			"com.kk.launcher" };
	private static final int[] PICTURES = { R.drawable.adwex, R.drawable.apex_launcher,
			R.drawable.go_launcher, R.drawable.nova_launcher, R.drawable.action_launcher,
			R.drawable.tsf_shell, R.drawable.next_launcher, R.drawable.smart_launcher, R.drawable.atom,
			R.drawable.solo_launcher, R.drawable.aviate, R.drawable.inspire, R.drawable.kk_launcher };

	@Override
	public final void e() {
		super.e();
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", screenName).a());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_apply, container, false);
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		String[] names = l().getStringArray(R.array.launcher_names);
		ThemeCardAdapter cards = new ThemeCardAdapter(C);
		for (int n = 0; n < KEYS.length; n++)
			cards.add(new ThemeCard(C, names[n], PICTURES[n]));
		SilkListView list = (SilkListView) C.findViewById(R.id.apply_card_listview);
		list.setAdapter(cards);
		list.setOnItemClickListener(new CardActionListener(this));
	}

	/** ADW. */
	final void applyAdw() {
		send(0, new Intent("org.adw.launcher.SET_THEME")
				.putExtra("org.adw.launcher.theme.NAME", C.getPackageName()));
	}

	/** Apex. */
	final void applyApex() {
		send(1, new Intent("com.anddoes.launcher.SET_THEME")
				.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", C.getPackageName())
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** GO: the theme broadcast, then GO opens; its store dialog has a Cancel button. */
	final void applyGo() {
		Intent go = launchIntent(2);
		if (go == null) {
			storeDialog(2, new VisitGoListener(this))
					.setNegativeButton(R.string.launcher_cancel, new DialogCancelListener(this)).show();
			return;
		}
		C.sendBroadcast(new Intent("com.gau.go.launcherex.MyThemes.mythemeaction")
				.putExtra("type", 1).putExtra("pkgname", C.getPackageName()));
		a(go);
	}

	/** Nova. */
	final void applyNova() {
		send(3, new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage(PACKAGES[3])
				.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
				.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", C.getPackageName())
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** Action Launcher opens with the icon pack as an extra. */
	final void applyActionLauncher() {
		Intent action = launchIntent(4);
		if (action == null) offerStore(4);
		else a(action.putExtra("apply_icon_pack", C.getPackageName()));
	}

	/** TSF Shell publishes no apply intent: it opens, and the icon pack is picked there (see Help). */
	final void applyTsfShell() {
		Intent tsf = launchIntent(5);
		if (tsf == null) offerStore(5);
		else a(tsf);
	}

	/** Next reads GO's theme broadcast, then opens. */
	final void applyNext() {
		announce(6, new Intent("com.gau.go.launcherex.MyThemes.mythemeaction")
				.putExtra("type", 1).putExtra("pkgname", C.getPackageName()));
	}

	/** Smart Launcher. */
	final void applySmartLauncher() {
		send(7, new Intent("ginlemon.smartlauncher.setGSLTHEME").putExtra("package", C.getPackageName()));
	}

	/** Atom. */
	final void applyAtom() {
		send(8, new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS")
				.setPackage(PACKAGES[8]).putExtra("packageName", C.getPackageName()));
	}

	/** Solo: the theme broadcast, then Solo opens. */
	final void applySolo() {
		announce(9, new Intent("home.solo.launcher.free.APPLY_THEME")
				.putExtra("EXTRA_PACKAGENAME", C.getPackageName())
				.putExtra("EXTRA_THEMENAME", a(R.string.app_name)));
	}

	/** Aviate; its store dialog has a neutral Not now button. */
	final void applyAviate() {
		if (installed(10))
			a(new Intent("com.tul.aviate.SET_THEME").setPackage(PACKAGES[10])
					.putExtra("THEME_PACKAGE", C.getPackageName()));
		else storeDialog(10, new VisitAviateListener(this))
				.setNeutralButton(R.string.launcher_later, new DialogNeutralListener(this)).show();
	}

	/** Inspire: the theme broadcast, then Inspire opens. */
	final void applyInspire() {
		announce(11, new Intent("com.bam.android.inspirelauncher.action.ACTION_SET_THEME")
				.putExtra("icon_name", C.getPackageName()));
	}

	/** KK Launcher. */
	final void applyKkLauncher() {
		send(12, new Intent("com.kk.launcher.APPLY_ICON_THEME")
				.putExtra("com.kk.launcher.theme.EXTRA_PKG", C.getPackageName())
				.putExtra("com.kk.launcher.theme.EXTRA_NAME", a(R.string.app_name)));
	}

	/** Starts apply when launcher n is installed, or offers its store page. */
	private void send(int n, Intent apply) {
		if (installed(n)) a(apply);
		else offerStore(n);
	}

	/** Broadcasts theme and opens launcher n when it is installed, or offers its store page. */
	private void announce(int n, Intent theme) {
		Intent open = launchIntent(n);
		if (open == null) {
			offerStore(n);
			return;
		}
		C.sendBroadcast(theme);
		a(open);
	}

	private boolean installed(int n) {
		try {
			C.getPackageManager().getPackageInfo(PACKAGES[n], 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** The launcher's own start intent, null when it is not installed. */
	private Intent launchIntent(int n) {
		return C.getPackageManager().getLaunchIntentForPackage(PACKAGES[n]);
	}

	private void offerStore(int n) {
		storeDialog(n, new VisitStoreListener(this, PACKAGES[n], KEYS[n]))
				.setNegativeButton(R.string.launcher_cancel, new DialogCancelListener(this)).show();
	}

	/** The not-installed dialog of launcher n, whose positive button is visit. */
	private AlertDialog.Builder storeDialog(int n, DialogInterface.OnClickListener visit) {
		String name = l().getStringArray(R.array.launcher_names)[n];
		return new AlertDialog.Builder(C).setTitle(name)
				.setMessage(l().getString(R.string.launcher_missing, name))
				.setPositiveButton(R.string.launcher_visit, visit);
	}
}
