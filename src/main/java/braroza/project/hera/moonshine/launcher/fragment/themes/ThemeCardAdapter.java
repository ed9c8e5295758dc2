/*
 * Binds theme cards to a card list: each item's image is the ThemeCard's own icon, and the title
 * text color is chosen once, at construction, from the saved theme position. Both getView and
 * bindImage narrow the generic card types to ThemeCard, so every item handed to this adapter must
 * be one.
 */
package braroza.project.hera.moonshine.launcher.fragment.themes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.CardAdapter;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.CardItem;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.ThemeCard;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.model.ImageCardModel;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.cache.ImageCache;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image.SilkImageView;
import braroza.project.hera.moonshine.launcher.util.ThemeManager;

public final class ThemeCardAdapter extends CardAdapter {

    private int lastPosition = -1;
    private ImageCache imageCache;

    @Override
    public final View getView(int position, View convertView, ImageCardModel cardModel) {
        // Throws ClassCastException for any model that is not a ThemeCard.
        return super.getView(position, convertView, (ThemeCard) cardModel);
    }

	@Override
	protected final boolean bindImage(ImageView view, CardItem item) {
		final ThemeCard themeCard = (ThemeCard)item;

		// prepareIcon runs before getIcon is read, and the view must be a SilkImageView or the
		// cast below throws.
		themeCard.prepareIcon();
		
        SilkImageView image = (SilkImageView)view;

        image.setImageDrawable(themeCard.getIcon());
        
        return true;
	} 

    public ThemeCardAdapter(Context context) {
        super(context, (byte) 0);
        // Also refreshes the static ThemeManager.themePosition, so other readers of that field see
        // this value. Positions 1 and 3 give card_title_light, and 0, 2 or any other value give
        // card_title_dark; for example, 3 yields the light color.
        ThemeManager.themePosition = ThemeManager.getThemePosition(this.context);
        int titleColor;
        if (ThemeManager.themePosition == 0) {
            titleColor = R.color.card_title_dark;
        } else if (ThemeManager.themePosition == 1) {
            titleColor = R.color.card_title_light;
        } else if (ThemeManager.themePosition == 2) {
            titleColor = R.color.card_title_dark;
        } else if (ThemeManager.themePosition == 3) {
            titleColor = R.color.card_title_light;
        } else {
            titleColor = R.color.card_title_dark;
        }
        // this.context and titleTextColor are not declared here, so they are inherited and usable
        // only after super(...) has run.
        titleTextColor = this.context.getResources().getColor(titleColor);
        imageCache = new ImageCache(context);
    }
}
