package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public final class FontOverrider
{
    /**
     * Puts the font from the assets in place of one of Typeface's static typefaces (DEFAULT,
     * DEFAULT_BOLD, MONOSPACE, SANS_SERIF, SERIF), so views that use it show that font. Where the
     * runtime refuses, the failure is logged and the platform font stays.
     */
    public static void overrideFont(Context context, String staticTypefaceFieldName, String assetName)
    {
        try
        {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        }
        catch(Exception e)
        {
            Log.w("FontOverrider", "Cannot replace " + staticTypefaceFieldName + " with " + assetName + ": " + e);
        }
    }
}
