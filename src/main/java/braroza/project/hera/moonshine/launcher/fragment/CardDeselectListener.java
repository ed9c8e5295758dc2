/*
 * When a card is deselected, clears the selected flag on the owner's selectedIcons entry whose
 * position equals the card's y() value; that value must line up with the entry's position.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import braroza.project.hera.moonshine.launcher.util.IconInfo;

final class CardDeselectListener implements it.gmariotti.cardslib.library.a.f
{
	final IconRequestCard card;
	
	CardDeselectListener(IconRequestCard card)
	{
		this.card = card;
	}
	
	@Override
	public final void a(it.gmariotti.cardslib.library.a.a_2 deselectedcard) 
	{				
        // Deselect The Icons We Selected
		((IconInfo)card.owner.selectedIcons.get(Integer.valueOf(deselectedcard.y()))).selected = false;
	}

}
