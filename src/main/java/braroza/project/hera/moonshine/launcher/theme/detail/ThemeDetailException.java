/*
 * Checked exception with no state beyond Exception's optional message.
 */
package braroza.project.hera.moonshine.launcher.theme.detail;

public final class ThemeDetailException extends Exception {

    public ThemeDetailException() {

    }

    public ThemeDetailException(String message) {
        super(message);
    }

}
