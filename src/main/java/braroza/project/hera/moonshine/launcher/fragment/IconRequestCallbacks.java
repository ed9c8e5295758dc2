/*
 * Callbacks to show the icon dialog and send a built request.
 */
package braroza.project.hera.moonshine.launcher.fragment;

public interface IconRequestCallbacks {

    public void showIconDialog();

    public void sendIconRequest(StringBuilder requested);

}
