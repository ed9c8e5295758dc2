/*
 * A checked exception; a given message goes to Exception's constructor.
 */
package braroza.project.hera.moonshine.launcher.theme;

public final class ThemeException extends Exception {

    public ThemeException() {

    }

    public ThemeException(String error) {
        super(error);
    }

}
