/*
 * Fills the ten instruction rows of an expanded card with step-by-step text for applying the theme
 * in one named launcher. The launcher label is stored by the constructor and matched
 * case-insensitively in a(View) against thirteen names. The matching block writes a string
 * resource into each row, and either writes a note into the tenth row or hides it. Rows with a
 * launcher-specific step get their own string, and rows without one get the shared use_change_na
 * string. A label that matches none of the blocks leaves every row as the layout defines it.
 */
package braroza.project.hera.moonshine.launcher.fragment.cards.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;

import it.gmariotti.cardslib.library.a.k;

public final class LauncherCardAction extends k {

    /**
     * Compared with equalsIgnoreCase in every block, so it must be non-null; a null label makes
     * a(View) throw NullPointerException as soon as it gets a non-null view.
     */
    String themeName;

    public LauncherCardAction(Context context, String themeLabel) {
        // The superclass constructor runs first; the label is only stored here and is not read
        // until a(View).
        super(context, R.layout.card_launcher_expand);
        themeName = themeLabel;
    }

    @Override
    public final void a(View view) {

        // A null view means there is nothing to fill, so the method returns without touching any
        // row.
        if (view != null) {
            // Each lookup returns null when the layout lacks that id, which is why every write
            // below is guarded on its own; a missing row does not stop the others from being
            // filled.
            TextView text1 = (TextView) view.findViewById(R.id.expand_text1);
            TextView text2 = (TextView) view.findViewById(R.id.expand_text2);
            TextView text3 = (TextView) view.findViewById(R.id.expand_text3);
            TextView text4 = (TextView) view.findViewById(R.id.expand_text4);
            TextView text5 = (TextView) view.findViewById(R.id.expand_text5);
            TextView text6 = (TextView) view.findViewById(R.id.expand_text6);
            TextView text7 = (TextView) view.findViewById(R.id.expand_text7);
            TextView text8 = (TextView) view.findViewById(R.id.expand_text8);
            TextView text9 = (TextView) view.findViewById(R.id.expand_text9);
            // All ten ids are looked up once, before the label tests, so each block only writes
            // and never searches the view hierarchy again.
            TextView text10 = (TextView) view.findViewById(R.id.expand_text10);

            // The blocks are separate if statements rather than an else-if chain, but the labels
            // are distinct, so at most one block runs; for example, "ADW" or "adw" selects this
            // block and "adw2" selects none. In every block text1 gets use, text2 use_change_dock,
            // text4 use_change_wallpaper, text5 use_change_wallpaper2, text6 use_change_folder and
            // text8 use_change_icons. Only text3, text7, text9 and text10 vary by label.
            if (themeName.equalsIgnoreCase("adw")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    // text3 holds the dock detail; it is label-specific here and in the "apex",
                    // "go", "nova" and "inspire" blocks, while every other block writes
                    // use_change_na.
                    text3.setText(l().getString(R.string.useadw_dock));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    // text7 holds the folder detail; it is label-specific here and in the "apex",
                    // "nova", "tsf" and "inspire" blocks, and use_change_na elsewhere.
                    text7.setText(l().getString(R.string.useadw_folder));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    // text9 is the one row that differs in every block: each label has its own
                    // icon string.
                    text9.setText(l().getString(R.string.useadw_icons));
                }
                if (text10 != null) {
                    // text10 gets a note only in the "adw", "action", "next" and "inspire" blocks;
                    // every other block hides it.
                    text10.setText(l().getString(R.string.useadw_icons_note));
                }
            }

            // This block and the "nova" block write label-specific strings for dock, folder and
            // icons, then hide the tenth row instead of writing a note.
            if (themeName.equalsIgnoreCase("apex")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.useapex_dock));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.useapex_folder));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.useapex_icons));
                }
                if (text10 != null) {
                    // INVISIBLE rather than GONE keeps the row's space in the layout, so the card
                    // height stays the same across labels. Nothing in this method sets text10 back
                    // to VISIBLE, so a note written by another block shows only on a view that has
                    // not been hidden.
                    text10.setVisibility(View.INVISIBLE);
                }
            }

            // This block has its own dock and icon strings, but its folder detail in text7 is the
            // shared use_change_na string.
            if (themeName.equalsIgnoreCase("go")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.usego_dock));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    // use_change_na is written rather than hiding the row, so text7 stays visible
                    // with the shared text.
                    text7.setText(l().getString(R.string.use_change_na));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.usego_icons));
                }
                if (text10 != null) {
                    text10.setVisibility(View.INVISIBLE);
                }
            }

            // Same shape as the "apex" block: label-specific dock, folder and icon detail, with
            // the tenth row hidden.
            if (themeName.equalsIgnoreCase("nova")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.usenova_dock));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.usenova_folder));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.usenova_icons));
                }
                if (text10 != null) {
                    text10.setVisibility(View.INVISIBLE);
                }
            }

            // This block has no dock or folder string of its own, so text3 and text7 both get
            // use_change_na; only the icon detail in text9 and the note in text10 are specific to
            // it.
            if (themeName.equalsIgnoreCase("action")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.use_change_na));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.use_change_na));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.useaction_icons));
                }
                if (text10 != null) {
                    text10.setText(l().getString(R.string.useaction_icons_note));
                }
            }

            // This block has a folder string in text7 but none for the dock, which gets
            // use_change_na in text3.
            if (themeName.equalsIgnoreCase("tsf")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.use_change_na));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.usetsf_folder));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.usetsf_icons));
                }
                if (text10 != null) {
                    // Hidden like the "apex" and "go" blocks, since this label has no note.
                    text10.setVisibility(View.INVISIBLE);
                }
            }

            // use_change_na fills both the dock and folder detail here, and, as in the "action"
            // block, text10 gets a note.
            if (themeName.equalsIgnoreCase("next")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.use_change_na));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.use_change_na));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.usenext_icons));
                }
                if (text10 != null) {
                    text10.setText(l().getString(R.string.usenext_icons_note));
                }
            }

            // The "smart", "atom", "solo", "aviate" and "kklauncher" blocks share one shape:
            // use_change_na for the dock and folder detail, a label-specific icon string in text9,
            // and text10 hidden.
            if (themeName.equalsIgnoreCase("smart")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.use_change_na));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.use_change_na));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.usesmart_icons));
                }
                if (text10 != null) {
                    text10.setVisibility(View.INVISIBLE);
                }
            }

            // Same shape as the "smart" block; only the text9 string differs.
            if (themeName.equalsIgnoreCase("atom")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.use_change_na));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.use_change_na));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    // Traced for a label "Atom": equalsIgnoreCase matches here, so text9 gets
                    // useatom_icons and text10 becomes invisible, while text3 and text7 show
                    // use_change_na.
                    text9.setText(l().getString(R.string.useatom_icons));
                }
                if (text10 != null) {
                    text10.setVisibility(View.INVISIBLE);
                }
            }

            // Same shape as the "smart" block, with usesolo_icons in text9.
            if (themeName.equalsIgnoreCase("solo")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.use_change_na));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.use_change_na));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.usesolo_icons));
                }
                if (text10 != null) {
                    text10.setVisibility(View.INVISIBLE);
                }
            }

            // Same shape as the "smart" block, with useaviate_icons in text9.
            if (themeName.equalsIgnoreCase("aviate")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.use_change_na));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.use_change_na));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.useaviate_icons));
                }
                if (text10 != null) {
                    text10.setVisibility(View.INVISIBLE);
                }
            }

            // Apart from the "adw" block, this is the only block that writes label-specific
            // strings to text3, text7 and text9 and also writes a note to text10.
            if (themeName.equalsIgnoreCase("inspire")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.useinspire_dock));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.useinspire_folder));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.useinspire_icons));
                }
                if (text10 != null) {
                    text10.setText(l().getString(R.string.useinspire_icons_note));
                }
            }

            // Last block tested. A label such as "themer", which LauncherCardHeader handles,
            // matches nothing in this method and leaves the rows unchanged.
            if (themeName.equalsIgnoreCase("kklauncher")) {
                if (text1 != null) {
                    text1.setText(l().getString(R.string.use));
                }
                if (text2 != null) {
                    text2.setText(l().getString(R.string.use_change_dock));
                }
                if (text3 != null) {
                    text3.setText(l().getString(R.string.use_change_na));
                }
                if (text4 != null) {
                    text4.setText(l().getString(R.string.use_change_wallpaper));
                }
                if (text5 != null) {
                    text5.setText(l().getString(R.string.use_change_wallpaper2));
                }
                if (text6 != null) {
                    text6.setText(l().getString(R.string.use_change_folder));
                }
                if (text7 != null) {
                    text7.setText(l().getString(R.string.use_change_na));
                }
                if (text8 != null) {
                    text8.setText(l().getString(R.string.use_change_icons));
                }
                if (text9 != null) {
                    text9.setText(l().getString(R.string.usekklauncher_icons));
                }
                if (text10 != null) {
                    text10.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
