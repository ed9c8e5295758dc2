/*
 * A card of a CardAdapter: its title; subclasses bring the image.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.model.ImageCardModel;

public class CardItem implements ImageCardModel {

    private final String title;

    public CardItem(String title) {
        this.title = title;
    }

    @Override
    public final String getTitle() {
        return title;
    }
}
