/*
 * Fragment whose d() builds the changelog dialog from the dialog_changelog layout, with a Close
 * button and the BuildInfo version name as its text. The integer resource changelogicons picks one
 * of two paths. At 0, an icon size is derived from the screen size and density names ScreenUtil
 * reports, and an IconLoadTask is started on the grid; otherwise the grid is hidden. The screen
 * queries use the activity captured in the constructor.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.m;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.MainActivity;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.dialog.task.IconLoadTask;
import braroza.project.hera.moonshine.launcher.util.BuildInfo;
import braroza.project.hera.moonshine.launcher.util.ScreenUtil;

public final class ChangelogDialogFragment extends m
{
    public int iconSize;
    public IconLoadTask iconTask;
    final String tag = "ChangelogDialog";
    /**
     * Captured from MainActivity.currentActivity when the fragment is constructed, not when d()
     * runs, and used only for the ScreenUtil size and density lookups.
     */
    private Activity activity;
    private GridView iconGrid;
    private TextView changelogView;

    public ChangelogDialogFragment()
    {
        super();
        activity = MainActivity.currentActivity;
    }

    @Override
    public final Dialog d()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(C);
        View view = C.getLayoutInflater().inflate(R.layout.dialog_changelog, null, false);
        builder.setView(view).setNeutralButton("Close", new DismissClickListener(this));
        // A changelogicons value of 0 shows the icon grid; any other value hides it and leaves
        // only the version-name text.
        if(l().getInteger(R.integer.changelogicons) == 0)
        {
            if(view != null)
            {
                changelogView = (TextView)view.findViewById(R.id.changelog);
                iconGrid = (GridView)view.findViewById(R.id.icon_grid);
            }
            // icon size chosen from screen size and density
            if(ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("small") && (ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi") || ScreenUtil.getDensityName(activity).equalsIgnoreCase("mdpi")))
                iconSize = 48;
            else
                if(ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("normal") && (ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi") || ScreenUtil.getDensityName(activity).equalsIgnoreCase("mdpi")))
                    iconSize = 72;
                else
                    if(ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("normal") && ScreenUtil.getDensityName(activity).equalsIgnoreCase("xhdpi"))
                        iconSize = 96;
                    else
                        if(ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("normal") && ScreenUtil.getDensityName(activity).equalsIgnoreCase("xxhdpi"))
                            iconSize = 144;
                        else
                            if(ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("large") && ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi"))
                                iconSize = 72;
                            else
                                if(ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("large") && (ScreenUtil.getDensityName(activity).equalsIgnoreCase("xxhdpi") || ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi")))
                                    iconSize = 96;
                                else
                                    if(ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("xlarge") && ScreenUtil.getDensityName(activity).equalsIgnoreCase("hdpi"))
                                        iconSize = 96;
                                    else
                                        if(ScreenUtil.getScreenSizeName(activity).equalsIgnoreCase("xlarge") && (ScreenUtil.getDensityName(activity).equalsIgnoreCase("xxhdpi") || ScreenUtil.getDensityName(activity).equalsIgnoreCase("xhdpi")))
                                            iconSize = 144;
                                        else
                                            iconSize = 96;
            // iconSize was set by the chain above, tested in order with the first match winning.
            // Small/mdpi gives 48, normal/hdpi 72, normal/xxhdpi 144, large/xxhdpi 96 and
            // xlarge/xhdpi 144; any unlisted pair, such as small/xhdpi, falls to 96.
            changelogView.setText(BuildInfo.getVersionName(C));
            // The column count comes from the column_count_icon integer resource, so it can differ
            // per resource configuration.
            iconGrid.setNumColumns(l().getInteger(R.integer.column_count_icon));
            // The task gets the grid and a context before it starts, and stays reachable through
            // the public iconTask field.
            iconTask = new IconLoadTask(iconGrid);
            iconTask.setContext(C);
            iconTask.execute(new Void[0]);
        } else
        {
            if(view != null)
            {
                changelogView = (TextView)view.findViewById(R.id.changelog);
                iconGrid = (GridView)view.findViewById(R.id.icon_grid);
            }
            iconGrid.setVisibility(View.GONE);
            changelogView.setText(BuildInfo.getVersionName(C));
        }
        return builder.create();
    }
}
