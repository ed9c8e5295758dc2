/*
 * Home screen fragment: it inflates fragment_home, reports its screen name to the tracker in e(),
 * and in c() wires the two drawer arrows and five layout buttons to click listeners. Each listener
 * gets a back-reference to this fragment. The drawer listeners cast k() to DrawerHost.
 * NavigationTourListener reads and writes tourState here, so that field is state shared between
 * the fragment and that listener, and it starts over at 0 with each new HomeFragment instance.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

public final class HomeFragment extends Fragment
{
    /**
     * Passed as the "&cd" value on every e() call, not only the first.
     */
    final String screenName = "HomeFrag";
    //drawer arrow buttons
    ImageButton arrowLeftButton;
    ImageButton arrowRightButton;
    
    /**
     * Read and flipped by NavigationTourListener: 0 means the next press calls openLeftDrawer,
     * 1 means openRightDrawer.
     */
    int tourState = 0;    

    public HomeFragment()
    {
        super();
    }

    @Override
    public final void e()
    {
        super.e();
        
        //Send Screen Name to Google Analytics
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b()
        		.a("&cd", screenName)
        		.a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }
    
    @Override
    public final void c(Bundle savedInstanceState)
    {
        super.c(savedInstanceState);
        // Every id looked up here must exist in the hierarchy reached through C, or findViewById
        // gives null and the setOnClickListener call right after it throws.
        arrowLeftButton = (ImageButton)C.findViewById(R.id.drawer_arrow_left);
        arrowLeftButton.setOnClickListener(new ArrowLeftListener(this));
        arrowRightButton = (ImageButton)C.findViewById(R.id.drawer_arrow_right);
        arrowRightButton.setOnClickListener(new ArrowRightListener(this));
        
        // One variable serves all five buttons because each listener is attached right after its
        // lookup and the reference is not needed later.
        RelativeLayout holoBtn;
        holoBtn = (RelativeLayout)C.findViewById(R.id.button1);
        holoBtn.setOnClickListener(new StartTourListener(this));
		holoBtn = (RelativeLayout)C.findViewById(R.id.button2);
        holoBtn.setOnClickListener(new NavigationTourListener(this));
		holoBtn = (RelativeLayout)C.findViewById(R.id.button3);
        holoBtn.setOnClickListener(new MuzeiListener(this));
		holoBtn = (RelativeLayout)C.findViewById(R.id.button4);
        holoBtn.setOnClickListener(new ScreensListener(this));
		holoBtn = (RelativeLayout)C.findViewById(R.id.button5);
        holoBtn.setOnClickListener(new NewThemeListener(this));
    }
}
