package braroza.project.hera.moonshine.launcher.fragment;

/**
 * Card action listener that passes the selected card position on to the
 * matching action of the theme dialog host.
 */
final class CardActionListener implements braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.i {

	final ApplyFragment fragment;

	CardActionListener(ApplyFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void a(int id) {
		
		if (id == 0) fragment.applyAdw();

		if (id == 1) fragment.applyApex();

		if (id == 2) fragment.applyGo();
		
		if (id == 3) fragment.applyNova();
		
		if (id == 4) fragment.applyActionLauncher();
		
		if (id == 5) fragment.applyTsfShell();
		
		if (id == 6) fragment.applyNext();
		
		if (id == 7) fragment.applySmartLauncher();
		
		if (id == 8) fragment.applyAtom();
		
		if (id == 9) fragment.applySolo();

		if (id == 10) fragment.applyAviate();

		if (id == 11) fragment.applyInspire();

		if (id == 12) fragment.applyKkLauncher();
	}
}
