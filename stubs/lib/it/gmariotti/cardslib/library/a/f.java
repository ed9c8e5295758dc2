// Stand-in for the card library's deselect listener (cardslib, shrunk name f): told when a tap
// deselects a card.
package it.gmariotti.cardslib.library.a;

public interface f {
    void a(a_2 card);
}
