/*
 * Inflates fragment_contact, then in c() attaches a listener from this package to the send button
 * and to the website, gplus, twitter and blog image buttons. Each listener holds this fragment so
 * it can reach resources and start activities. e() reports the tag to ThemeApp's tracker.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import braroza.project.hera.moonshine.launcher.ThemeApp;

public final class ContactFragment extends Fragment {
	
	/**
	 * Paired with key "&cd" in the value e() hands to the tracker.
	 */
	final String tag = "ContactFrag";
	/**
	 * Reassigned for each of the four image buttons, so after c() it refers to the blog button.
	 */
	public ImageButton imageButton;
	public Button sendButton;
	
	public ContactFragment() { }
	
	@Override
	public final void e() {
		super.e();
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", tag).a());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false: container only lends layout parameters, and the framework
		// attaches the returned view.
		return inflater.inflate(braroza.project.hera.moonshine.launcher.R.layout.fragment_contact, container, false);
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		
			super.c(savedInstanceState);
			// The send listener keeps this EditText to read and clear it; any id absent from the
			// layout makes the following setOnClickListener throw NullPointerException.
			EditText messageText =(EditText)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.editText);			
			sendButton = (Button) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.button);
			sendButton.setOnClickListener(new SendEmailClickListener(this, messageText));
			
			imageButton = (ImageButton) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.website);
			imageButton.setOnClickListener(new WebsiteClickListener(this));
			
			imageButton = (ImageButton) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.gplus);
			imageButton.setOnClickListener(new ContactGplusClickListener(this));
				
			imageButton = (ImageButton) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.twitter);
			imageButton.setOnClickListener(new ContactTwitterClickListener(this));
			
			imageButton = (ImageButton) C.findViewById(braroza.project.hera.moonshine.launcher.R.id.blog);
			imageButton.setOnClickListener(new BlogClickListener(this));
			
	}
}
