package braroza.project.hera.moonshine.launcher.dialog.listener;

/**
 * Implemented by the activity that hosts ThemeRadioDialog; it stores the chosen app theme
 * position and applies it.
 */
public interface ThemeChangeListener
{
    public void saveThemePosition(int position);
}
