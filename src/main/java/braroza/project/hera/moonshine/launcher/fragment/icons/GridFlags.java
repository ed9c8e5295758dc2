/*
 * Static flag shared by the whole process, false by default.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons;

public final class GridFlags {
    public static boolean enabled;
}
