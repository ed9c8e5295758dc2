package braroza.project.hera.moonshine.launcher.icons.core;

import java.util.ArrayList;

/**
 * Holds the icon pack for the whole process: the drawable ids of the six icon sections and of the
 * dock icons (dockIcons), filled by the sync task ThemeApp starts.
 */
public final class IconSyncManager {
    public static IconSyncTask syncTask;
    public static ArrayList<Integer> section1Icons;
    public static ArrayList<Integer> section2Icons;
    public static ArrayList<Integer> section3Icons;
    public static ArrayList<Integer> section4Icons;
    public static ArrayList<Integer> section5Icons;
    public static ArrayList<Integer> section6Icons;
    public static ArrayList<Integer> dockIcons;
}
