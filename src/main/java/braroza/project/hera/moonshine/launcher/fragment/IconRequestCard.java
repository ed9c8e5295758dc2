/*
 * Card for one launchable app in the request list. It holds the app's title, package name and
 * class name, and shows them in three TextViews when the card library calls a(ViewGroup, View).
 * initCard() attaches a thumbnail from AppIconProvider plus select and deselect listeners. All
 * three helpers keep a reference to this card and read packageName or owner from it at event time,
 * so those fields must be set before the thumbnail bitmap is requested or a selection fires.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;

public final class IconRequestCard extends it.gmariotti.cardslib.library.a.a_2
{
    
    protected TextView titleView;
    protected TextView secondaryTitleView;
    protected TextView classTitleView;

    protected String title;
    protected String packageName;
    protected String className;
    
    /**
     * Fragment whose selectedIcons list the select and deselect listeners update through this
     * reference.
     */
    final IconRequestFragment owner;

    public IconRequestCard(IconRequestFragment owner, Context context) {
        this(owner, context, R.layout.fragment_icon_request_inner_content);
    }

    //CONSTRUCTOR FOR INNER CONTENT
    private IconRequestCard(IconRequestFragment owner, Context context, int innerLayout) {
        super(context, innerLayout);
        this.owner = owner;
        initCard();
    }

    final void initCard(){
    		       
       
        //SET CARD THUMBNAIL
        //Add ThumbnailView
        it.gmariotti.cardslib.library.a.q cardThumbnail = new it.gmariotti.cardslib.library.a.q(l());
                
        // AppIconProvider reads packageName only when its b() runs, so a package name assigned
        // after this line is still the one drawn.
        cardThumbnail.a(new AppIconProvider(this));

        //Set card thumbnail
        a(cardThumbnail);

        //SET OTHER PROPERITES
        a(true);
       
        //ENABLE DESELECT AND SELECT LISTENER
        a(new CardDeselectListener(this));
        
        a(new CardSelectListener(this));
    }
    

    //INNER VIEW SET TEXT AND ETC.
    @Override
    public final void a(ViewGroup parent, View view) {
        titleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_title);
        secondaryTitleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_secondaryTitle);
        classTitleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_classTitle);

        // Each view may be missing from the inner layout, so the null checks let the card bind
        // whichever of the three ids exist.
        if (titleView != null)
            titleView.setText(title);
        
        if (secondaryTitleView != null)
            secondaryTitleView.setText(packageName);
        
        if (classTitleView != null)
            classTitleView.setText(className);
    }
    
    //SETTER FOR TITLE -------------------------------

    @Override
    public final void a(String title){    	
        // Only stores the value; it reaches the screen the next time a(ViewGroup, View) binds the
        // views.
        this.title = title;
    }
}
