/*
 * A TextView that sets its typeface from the asset "Roboto-Light.ttf" in every constructor. If
 * Typeface.createFromAsset throws a RuntimeException, for example because the asset is missing,
 * construction fails with a new RuntimeException that adds a hint about the assets folder.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SilkTextView extends TextView {

    public SilkTextView(Context context) {
        super(context);
        applyRobotoFont(context);
    }

    public SilkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRobotoFont(context);
    }

    public SilkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyRobotoFont(context);
    }

    private void applyRobotoFont(Context context) {
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf"));
        } catch (RuntimeException e) {
            // The original exception is not chained as the cause; only its message is kept in the
            // new one.
            throw new RuntimeException("Make sure you copied the 'assets' folder from Silk to your own project; " + e.getMessage());
        }
    }
}
