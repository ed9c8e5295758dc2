package braroza.project.hera.moonshine.launcher.fragment;

/**
 * Card action listener that passes the selected card position on to the
 * matching action of the theme dialog host.
 */
final class CardActionListener implements braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.i {

	final ThemeDialogHost fragment;

	CardActionListener(ThemeDialogHost fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void a(int id) {
		
		if (id == 0) fragment.handleFirstCard();

		if (id == 1) fragment.handleSecondCard();

		if (id == 2) fragment.handleThirdCard();
		
		if (id == 3) fragment.handleFourthCard();
		
		if (id == 4) fragment.handleFifthCard();
		
		if (id == 5) fragment.handleSixthCard();
		
		if (id == 6) fragment.handleSeventhCard();
		
		if (id == 7) fragment.handleEighthCard();
		
		if (id == 8) fragment.handleNinthCard();
		
		if (id == 9) fragment.handleTenthCard();

		if (id == 10) fragment.handleEleventhCard();

		if (id == 11) fragment.handleTwelfthCard();

		if (id == 12) fragment.handleThirteenthCard();
	}
}
