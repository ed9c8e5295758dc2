/*
 * Turns the installed app icon of the card's package into a Bitmap for the card thumbnail, and
 * returns that same package name from a(). It reads card.packageName at the moment b() or a() is
 * called, not when the provider is built.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class AppIconProvider implements it.gmariotti.cardslib.library.a.r
{
	final IconRequestCard card;
	
	AppIconProvider(IconRequestCard card)
	{
		this.card = card;
	}

	@Override
	public final Bitmap b() 
	{			    	
		// Stays null when the package is not installed, so the caller gets null instead of an
		// exception.
		Bitmap apkIcon = null;
		PackageManager manager = card.z.getPackageManager();
		try
		{
			Drawable icon = manager.getApplicationIcon(card.packageName);
			// A BitmapDrawable already wraps a bitmap and is returned as is; any other drawable is
			// painted at its intrinsic size into a new ARGB_8888 bitmap.
			if (icon instanceof BitmapDrawable) {
				apkIcon = ((BitmapDrawable)icon).getBitmap();
			}
			else
			{
				apkIcon = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(apkIcon);
				icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				icon.draw(canvas);
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// package not installed: no icon
		}
		return apkIcon;
	}

	@Override
	public final String a() 
	{
		return card.packageName;
	}

}
