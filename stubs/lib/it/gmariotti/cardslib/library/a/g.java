// Stand-in for the card library's select listener (cardslib, shrunk name g): told when a tap
// selects a card.
package it.gmariotti.cardslib.library.a;

public interface g {
    void a(a_2 card);
}
