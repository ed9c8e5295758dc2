/*
 * Stand-in for the Android support library (v4) class FragmentManager (the app also knows it as w).
 * Runs the activity's fragments synchronously: each fragment follows the activity's level, or
 * goes down to nothing when removed.
 */
package android.support.v4.app;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {

    /** Levels: 1 created, 2 view made and activity created, 3 started, 4 resumed. */
    static final int CREATED = 1, ACTIVITY_CREATED = 2, STARTED = 3, RESUMED = 4;
    static final String SAVED = "android:support:fragments";

    final FragmentActivity activity;
    final ArrayList<Fragment> added = new ArrayList<Fragment>();
    int state;
    /** The fragment last put into the content frame; the one saved and restored. */
    Fragment shown;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction a() {
        return new FragmentTransaction(this);
    }

    /** The added fragment with this tag, the latest if several. */
    public Fragment a(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /** Removes every fragment shown in a view (all but dialogs) and shows f in the content frame. */
    void replace(Fragment f, String tag) {
        for (Fragment old : new ArrayList<Fragment>(added)) {
            if (old.containerId != 0) {
                remove(old);
            }
        }
        shown = f;
        add(f, activity.getResources().getIdentifier("content_frame", "id", activity.getPackageName()), tag);
    }

    void add(Fragment f, int containerId, String tag) {
        f.containerId = containerId;
        f.tag = tag;
        added.add(f);
        moveTo(f, state);
    }

    void remove(Fragment f) {
        if (added.remove(f)) {
            moveTo(f, 0);
            if (f.menu) {
                activity.invalidateOptionsMenu();
            }
        }
    }

    /** Brings every added fragment to the activity's new level. */
    void dispatch(int level) {
        state = level;
        for (Fragment f : new ArrayList<Fragment>(added)) {
            if (added.contains(f)) {
                moveTo(f, level);
            }
        }
    }

    /**
     * Steps f up or down to the level, one hook per step. A step runs only from the level the
     * previous one left, so a fragment removed inside one of its own hooks takes no further step.
     */
    void moveTo(Fragment f, int level) {
        if (f.state == 0 && level >= CREATED) {
            f.state = CREATED;
            f.C = activity;
            f.a(activity);
            f.a(f.saved);
        }
        if (f.state == CREATED && level >= ACTIVITY_CREATED) {
            f.state = ACTIVITY_CREATED;
            if (f.containerId != 0) {
                ViewGroup container = (ViewGroup) activity.findViewById(f.containerId);
                f.view = f.a(activity.getLayoutInflater(), container, f.saved);
                if (f.view != null) {
                    container.addView(f.view);
                }
            }
            f.c(f.saved);
            f.saved = null;
        }
        if (f.state == ACTIVITY_CREATED && level >= STARTED) {
            f.state = STARTED;
            f.e();
        }
        if (f.state == STARTED && level >= RESUMED) {
            f.state = RESUMED;
            f.w();
        }
        if (f.state == RESUMED && level < RESUMED) {
            f.state = STARTED;
            f.x();
        }
        if (f.state == STARTED && level < STARTED) {
            f.state = ACTIVITY_CREATED;
            f.onStop();
        }
        if (f.state == ACTIVITY_CREATED && level < ACTIVITY_CREATED) {
            f.state = CREATED;
            if (f.view != null) {
                ((ViewGroup) f.view.getParent()).removeView(f.view);
                f.view = null;
            }
        }
        if (f.state == CREATED && level < CREATED) {
            f.state = 0;
            f.c();
        }
    }

    /** Saves the shown fragment: its class, tag, arguments and the state its d(Bundle) writes. */
    void save(Bundle outState) {
        if (added.contains(shown)) {
            Bundle saved = new Bundle();
            shown.d(saved);
            Bundle record = new Bundle();
            record.putString("class", shown.getClass().getName());
            record.putString("tag", shown.tag);
            record.putBundle("arguments", shown.q);
            record.putBundle("state", saved);
            outState.putBundle(SAVED, record);
        }
    }

    /** Shows again the fragment save() recorded, when the activity is recreated. */
    void restore(Bundle savedInstanceState) {
        Bundle record = savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED);
        if (record != null) {
            Fragment f;
            try {
                f = (Fragment) Class.forName(record.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            f.q = record.getBundle("arguments");
            f.saved = record.getBundle("state");
            replace(f, record.getString("tag"));
        }
    }
}
