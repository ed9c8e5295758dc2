/*
 * Supplies seven pages for an icon browser: pages 0 to 5 each show an IconsGridFragment over one
 * of IconSyncManager's six static icon sections, and page 6 shows a DocksFragment. a(int) builds
 * the fragment for a page, b() reports the page count and b(int) returns the page's title from
 * string resources. All three must agree on the same seven positions, so adding or reordering a
 * page means changing each of them together.
 */
package braroza.project.hera.moonshine.launcher.fragment.themes;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.ac;
import android.support.v4.app.w;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.DocksFragment;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.IconsGridFragment;
import braroza.project.hera.moonshine.launcher.icons.core.IconSyncManager;

public final class IconsPagerAdapter extends ac {

    w fragmentManager;
    /**
     * Read only by b(int) to resolve page titles, so it must be non-null before titles are
     * requested.
     */
    Context context;

    public IconsPagerAdapter(w fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public final Fragment a(int i) {
        Fragment result;
        // A new fragment is built on every call; for example, i = 2 gives a grid over
        // section3Icons, and any index outside 0 to 6 returns null.
        switch (i) {
            case 0:
                result = new IconsGridFragment(IconSyncManager.section1Icons);
                break;
            case 1:
                result = new IconsGridFragment(IconSyncManager.section2Icons);
                break;
            case 2:
                result = new IconsGridFragment(IconSyncManager.section3Icons);
                break;
            case 3:
                result = new IconsGridFragment(IconSyncManager.section4Icons);
                break;
            case 4:
                result = new IconsGridFragment(IconSyncManager.section5Icons);
                break;
            case 5:
                result = new IconsGridFragment(IconSyncManager.section6Icons);
                break;
            case 6:
                result = new DocksFragment();
                break;
            default:
                result = null;
        }
        return result;
    }

    @Override
    public final int b() {
        // Fixed at 7 to match the positions handled by a(int) and b(int); raising it without new
        // cases would hand out null fragments and titles.
        return 7;
    }

    @Override
    public final CharSequence b(int position) {
        String title = null;
        // Index 6 maps to icon_section7, the title for the DocksFragment page; any position
        // outside 0 to 6 leaves title null.
        switch (position) {
            case 0:
                title = context.getString(R.string.icon_section1);
                break;
            case 1:
                title = context.getString(R.string.icon_section2);
                break;
            case 2:
                title = context.getString(R.string.icon_section3);
                break;
            case 3:
                title = context.getString(R.string.icon_section4);
                break;
            case 4:
                title = context.getString(R.string.icon_section5);
                break;
            case 5:
                title = context.getString(R.string.icon_section6);
                break;
            case 6:
                title = context.getString(R.string.icon_section7);
                break;
        }
        return title;
    }
}
