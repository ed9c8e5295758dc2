package braroza.project.hera.moonshine.launcher.fragment.icons;

/**
 * Process-wide flag read by the icon fragments when they set up their grids.
 */
public final class IconsFlags {
	public static boolean loaded;

	/**
	 * Once set, loaded stays true for the process; nothing here clears it.
	 */
	public static void markLoaded() {
		IconsFlags.loaded = true;
	}
}
