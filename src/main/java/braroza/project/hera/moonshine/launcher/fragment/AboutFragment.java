/*
 * Inflates the about layout and, in c, gives each of four text views in that layout its own click
 * listener object, built with this fragment. e reports the "AboutFrag" tag to the tracker from
 * ThemeApp. The four views are found through getView, so the lookups in c need the layout returned
 * by onCreateView to be in place already.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.ThemeApp;

/**
 * Fragment showing the about page and its links.
 */
public final class AboutFragment extends Fragment {

    final String tag = "AboutFrag";

    @Override
    public final void e() {

        super.e();

        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", tag).a());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false: the container supplies only layout parameters, and the fragment
        // framework adds the returned view itself.
        return inflater.inflate(braroza.project.hera.moonshine.launcher.R.layout.fragment_about, container, false);
    }

    @Override
    public final void c(final Bundle savedInstanceState) {

        super.c(savedInstanceState);

        TextView linkClick = (TextView) getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.visitbigdxblog);

        linkClick.setOnClickListener(new BlogClickListener(this));

        linkClick = (TextView) getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.visitbigdxthemes);

        linkClick.setOnClickListener(new PaypalClickListener(this));

        linkClick = (TextView) getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.followbigdx);

        linkClick.setOnClickListener(new TwitterClickListener(this));

        linkClick = (TextView) getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.gplusbigdx);

        linkClick.setOnClickListener(new GooglePlusClickListener(this));

    }

}
