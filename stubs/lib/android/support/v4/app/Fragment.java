/*
 * Stand-in for the Android support library (v4) class Fragment, under the short member names the
 * app calls. Each short-named hook calls its real-named twin, so a subclass may override either;
 * FragmentManager calls the short names, each once.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /** The activity the fragment is attached to. */
    public FragmentActivity C;
    /** The arguments. */
    public Bundle q;
    /** Lifecycle level reached, one of FragmentManager's levels. */
    int state;
    /** Id of the view group the fragment's view goes into; 0 for dialogs. */
    int containerId;
    String tag;
    View view;
    /** State saved by d(Bundle) before the activity was recreated, until the view is made. */
    Bundle saved;
    /** Set by r(): the fragment adds to the options menu and gets its item selections. */
    boolean menu;

    public FragmentActivity k() {
        return C;
    }

    public FragmentActivity getActivity() {
        return C;
    }

    public View getView() {
        return view;
    }

    public void e(Bundle args) {
        q = args;
    }

    public void setArguments(Bundle args) {
        q = args;
    }

    public Bundle getArguments() {
        return q;
    }

    public Resources l() {
        return C.getResources();
    }

    public Resources getResources() {
        return C.getResources();
    }

    public String a(int id) {
        return C.getString(id);
    }

    public String getString(int id) {
        return C.getString(id);
    }

    public void a(Intent intent) {
        C.startActivity(intent);
    }

    public void startActivity(Intent intent) {
        C.startActivity(intent);
    }

    public w n() {
        return C.b_3;
    }

    public FragmentManager getFragmentManager() {
        return C.b_3;
    }

    /** Turns the fragment's options menu on. */
    public void r() {
        menu = true;
    }

    /** Has the activity build its options menu again. */
    public void q() {
        C.invalidateOptionsMenu();
    }

    public void a(Activity activity) {
        onAttach(activity);
    }

    public void onAttach(Activity activity) {
    }

    public void a(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void c(Bundle savedInstanceState) {
        onActivityCreated(savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void e() {
        onStart();
    }

    public void onStart() {
    }

    public void w() {
        onResume();
    }

    public void onResume() {
    }

    public void x() {
        onPause();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void c() {
        onDetach();
    }

    public void onDetach() {
    }

    public void d(Bundle outState) {
        onSaveInstanceState(outState);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Adds the fragment's items to the options menu as it is prepared. */
    public void a(Menu menu) {
    }

    /** Handles a selected options item; true when handled. */
    public boolean a(MenuItem item) {
        return false;
    }
}
