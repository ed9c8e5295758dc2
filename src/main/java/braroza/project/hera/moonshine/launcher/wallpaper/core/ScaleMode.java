package braroza.project.hera.moonshine.launcher.wallpaper.core;

/**
 * FIT draws the whole source, CROP only its centre at the target's aspect ratio.
 */
public enum ScaleMode {
    FIT, CROP
}
