package braroza.project.hera.moonshine.launcher.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;

import braroza.project.hera.moonshine.launcher.util.IconInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Writes each selected app's icon and appfilter entry under ICON_REQUEST_FILES_PATH, zips them to
 * ICON_REQUEST_PATH/DEVICE-RELEASE.zip, then hands the request text to the activity's mail and
 * posts the app list to the request server.
 */
final class SendIconsTask extends AsyncTask {

	final IconRequestFragment fragment;

	SendIconsTask(IconRequestFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute() {
		fragment.callbacks.showIconDialog();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		StringBuilder request = new StringBuilder();
		StringBuilder appfilter = new StringBuilder("<resources>\n");
		File filesDir = new File(IconRequestFragment.ICON_REQUEST_FILES_PATH);
		// Files of an earlier send go first, so apps deselected since then are left out.
		IconRequestFragment.deleteRecursive(filesDir);
		filesDir.mkdirs();
		try {
			for (Object o : fragment.selectedIcons) {
				IconInfo icon = (IconInfo) o;
				if (!icon.selected)
					continue;
				// The drawable name is the class name in lower case, '_' for anything but letters and digits.
				String drawable = icon.className.toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "_");
				request.append("Name: ").append(icon.title).append("\nPackage: ").append(icon.packageName)
						.append("\nClass: ").append(icon.className).append("\n\n");
				appfilter.append("<item component=\"ComponentInfo{").append(icon.packageName).append('/')
						.append(icon.className).append("}\" drawable=\"").append(drawable).append("\" />\n");
				writePng(icon.data, new File(filesDir, drawable + ".png"));
			}
			FileOutputStream out = new FileOutputStream(new File(filesDir, "appfilter.xml"));
			out.write(appfilter.append("</resources>\n").toString().getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			com.a.a.d.a(e);
		}
		IconRequestFragment.zipFolder(filesDir.getPath(), IconRequestFragment.ICON_REQUEST_PATH + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
		return request;
	}

	@Override
	protected void onPostExecute(Object result) {
		fragment.callbacks.sendIconRequest((StringBuilder) result);
		fragment.sendIconsInBackground();
	}

	/**
	 * Draws the icon at its own size and saves it as PNG.
	 */
	private static void writePng(Drawable icon, File file) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		icon.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
