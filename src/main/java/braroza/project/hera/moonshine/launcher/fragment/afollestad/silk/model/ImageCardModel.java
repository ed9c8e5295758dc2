/*
 * An item of a SilkAdapter: a card with a title and an image.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.model;

public interface ImageCardModel {

    String getTitle();
}
