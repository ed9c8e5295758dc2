/*
 * Builds the static appList with one IconInfo for each launchable activity whose
 * "package/activity" key is not in AppFilterParser's list. Results accumulate across calls.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppLoader {

	
static final ArrayList appList = new ArrayList();

public static void loadLaunchableApps(Context context){
		ArrayList componentNames = AppFilterParser.getComponentNames();
		PackageManager packageManager = context.getPackageManager();
	    
	    Intent intent = new Intent(Intent.ACTION_MAIN, null);
	    intent.addCategory(Intent.CATEGORY_LAUNCHER);
	    // Flag 0 asks for every activity that handles ACTION_MAIN with CATEGORY_LAUNCHER.
	    List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);
	    
	    //nothing to load if no launchable activities were found
	    if(apps == null || apps.isEmpty()) return;
	    
	    ResolveInfo app = null;
        // Any exception ends the loop silently, and entries added before it stay in appList.
        try{
	    for(Iterator<ResolveInfo> iter = apps.iterator(); iter.hasNext();){
	    	app = iter.next();
	    	
	    	//filter out icons which already have an override
            if (!componentNames.contains(app.activityInfo.packageName+"/"+app.activityInfo.name)){
                // The icon is the whole application's icon from getApplicationIcon, not the
                // activity's own icon.
                IconInfo icon = new IconInfo(app.loadLabel(packageManager).toString(), app.activityInfo.packageName, app.activityInfo.name,
                        packageManager.getApplicationIcon(app.activityInfo.packageName), false);
                appList.add(icon);
            }
	    }
	    }catch(Exception e){
	    }
	}
	
	public static ArrayList getAppList(){
		return appList;
	}
}
