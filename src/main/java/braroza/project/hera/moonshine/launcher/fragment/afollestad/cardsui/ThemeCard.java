/*
 * A card whose image is a drawable resource; prepareIcon loads it once, and getIcon gives it.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ThemeCard extends CardItem {

    private final Context context;
    private final int iconRes;
    private Drawable icon;

    public ThemeCard(Context context, String title, int iconRes) {
        super(title);
        this.context = context;
        this.iconRes = iconRes;
    }

    public final void prepareIcon() {
        if (icon == null) icon = context.getResources().getDrawable(iconRes);
    }

    public final Drawable getIcon() {
        return icon;
    }
}
