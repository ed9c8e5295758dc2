package braroza.project.hera.moonshine.launcher.fragment.icons;

/**
 * Process-wide flag, set when a launcher asks for an icon, read by the icon fragments when they set up their grids.
 */
public final class IconsFlags {
	public static boolean pickerRequested;

	/**
	 * Once set, pickerRequested stays true for the process; nothing here clears it.
	 */
	public static void markPickerRequested() {
		IconsFlags.pickerRequested = true;
	}
}
