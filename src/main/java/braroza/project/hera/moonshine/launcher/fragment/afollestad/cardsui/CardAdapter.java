/*
 * Shows each CardItem as a row of fragment_apply_item: its title in titleTextColor and its image,
 * which subclasses bind in bindImage (a row whose image is not bound hides the image view). During
 * a fling the image is left empty until the list rebinds its rows.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.adapters.SilkAdapter;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.model.ImageCardModel;

public class CardAdapter extends SilkAdapter {

    protected final Context context;
    protected int titleTextColor;

    /** The shrunk build's constructor; the byte carries nothing. */
    public CardAdapter(Context context, byte unused) {
        this.context = context;
    }

    @Override
    public View getView(int index, View recycled, ImageCardModel item) {
        View view = recycled != null ? recycled
                : LayoutInflater.from(context).inflate(R.layout.fragment_apply_item, null);
        TextView title = (TextView) view.findViewById(R.id.card_title);
        title.setText(item.getTitle());
        title.setTextColor(titleTextColor);
        ImageView image = (ImageView) view.findViewById(R.id.card_image);
        image.setImageDrawable(null);
        if (!isFlinging()) image.setVisibility(bindImage(image, (CardItem) item) ? View.VISIBLE : View.GONE);
        return view;
    }

    /** Binds the card's image to view; true when it has one. */
    protected boolean bindImage(ImageView view, CardItem item) {
        return false;
    }
}
