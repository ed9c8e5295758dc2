/*
 * Declares an empty final class with no fields or methods, only the implicit public constructor.
 */
package braroza.project.hera.moonshine.launcher;

public final class AppConstants
{
}
