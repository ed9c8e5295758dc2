/*
 * When a card is selected, sets the selected flag on the owner's selectedIcons entry whose
 * position equals the card's y() value; a value outside the list makes get() throw.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import braroza.project.hera.moonshine.launcher.util.IconInfo;

final class CardSelectListener implements it.gmariotti.cardslib.library.a.g
{
	
	final IconRequestCard card;
	
	CardSelectListener(IconRequestCard card)
	{
		this.card = card;
	}

	@Override
	//mark the icon behind the selected card as selected
	public final void a(it.gmariotti.cardslib.library.a.a_2 selectedcard) 
	{
		((IconInfo)card.owner.selectedIcons.get(Integer.valueOf(selectedcard.y()))).selected = true;
	}

}
