/*
 * Lists every launchable app as a selectable card and sends app details to a remote address. In
 * c() it fills AppLoader's list once through AppFilterParser and AppLoader, then builds one
 * IconRequestCard and one new IconInfo per app. The cards and selectedIcons entries are paired by
 * position for the select listeners. The send menu item starts SendIconsTask, while
 * sendIconsInBackground runs sendIconRequests on a new thread. The static helpers delete a file
 * tree and zip a folder.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.util.AppFilterParser;
import braroza.project.hera.moonshine.launcher.util.AppLoader;
import braroza.project.hera.moonshine.launcher.util.IconInfo;

import it.gmariotti.cardslib.library.view.CardListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public final class IconRequestFragment extends Fragment
{
	//icon request files folder location
	private static final String STORAGE_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * Built once when the class loads, from the external storage root and three string resources,
	 * so ThemeApp.getAppContext() must already return a context by then. The files path is
	 * ICON_REQUEST_PATH followed by "/files".
	 */
	static final String ICON_REQUEST_FILES_PATH = STORAGE_ROOT + "/" + ThemeApp.getAppContext().getResources().getString(R.string.main_external_storage_folder) + "/" + ThemeApp.getAppContext().getResources().getString(R.string.theme_external_storage_folder) + "/" + ThemeApp.getAppContext().getResources().getString(R.string.iconrequest_external_storage_folder) + "/files";
	public static final String ICON_REQUEST_PATH = STORAGE_ROOT + "/" + ThemeApp.getAppContext().getResources().getString(R.string.main_external_storage_folder) + "/" + ThemeApp.getAppContext().getResources().getString(R.string.theme_external_storage_folder) + "/" + ThemeApp.getAppContext().getResources().getString(R.string.iconrequest_external_storage_folder);
	
	/**
	 * Made visible when the view is created and hidden at the end of c(), so it shows while the
	 * app list loads.
	 */
	public ProgressBar progressSpinner;
	/**
	 * Finished by c() when it is non-null.
	 */
	ActionMode actionMode;	
	CardListView cardListView;
	it.gmariotti.cardslib.library.a.h cardAdapter;
	
	/**
	 * Each card's IconInfo, added in card order; the select and deselect listeners index it by the
	 * card's y() value, so the positions only match when the list starts empty before the loop in
	 * c().
	 */
	ArrayList selectedIcons = new ArrayList();
	/**
	 * Replaced in c() by the list AppLoader.getAppList() returns.
	 */
	ArrayList icons = new ArrayList();
	IconInfo currentIcon;	
	/**
	 * Holds the host activity from onAttach until c() clears it.
	 */
	IconRequestCallbacks callbacks; 
	
	
	public IconRequestFragment() {
		super();
	}
	
	@Override
	public final void a(Bundle savedInstanceState) {    	 	
        super.a(savedInstanceState);
        
        r();
        q();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	 	
        View v = inflater.inflate(
                R.layout.fragment_icon_request_list, container, false);
        if (v!=null) {        	
        	// The spinner is found through C rather than through v, so base_progressSpinner must
        	// already be reachable there; v is only returned.
        	progressSpinner = (ProgressBar)C.findViewById(R.id.base_progressSpinner);
        	progressSpinner.setVisibility(View.VISIBLE);
        	
        }
        return v;
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);        
        
        // The shared lists only grow, so the apps are loaded once, on the first visit.
        if (AppLoader.getAppList().isEmpty()) {
        	AppFilterParser.loadAppFilter(C);
        	AppLoader.loadLaunchableApps(C);
        }
        icons = AppLoader.getAppList();                
        
        ArrayList cards = new ArrayList();
                
        // For app i, the card receives String.valueOf(i) through b() and selectedIcons gains an
        // entry at the matching position. For example, with three apps and an empty list, cards
        // "0", "1" and "2" pair with entries 0, 1 and 2.
        for (int i = 0; i < icons.size(); i++) {
        	IconRequestCard card = new IconRequestCard(this, C);
        	card.title = ((IconInfo) icons.get(i)).title;
        	card.packageName = ((IconInfo) icons.get(i)).packageName;
        	card.className = ((IconInfo) icons.get(i)).className;
        	// A new IconInfo is built from the app's fields, so selection flags change this object
        	// rather than the entry held in icons.
        	currentIcon = new IconInfo(((IconInfo) icons.get(i)).title, ((IconInfo) icons.get(i)).packageName, ((IconInfo) icons.get(i)).className, ((IconInfo) icons.get(i)).data, true);
        	selectedIcons.add(currentIcon);
        	card.b(String.valueOf(i));
        	card.initCard();
        	cards.add(card);            
        }
           
        cardAdapter = new it.gmariotti.cardslib.library.a.h(C, cards);
        
        cardAdapter.b();
        	
        cardListView = (CardListView) C.findViewById(R.id.icon_request_card_listview);
            
        com.c.a.b.a_2 animationAdapter = new com.c.a.b.a.a_2(cardAdapter);
        animationAdapter.a(cardListView);
            
        cardListView.a(animationAdapter, cardAdapter);
            
        // Hidden only after the list is attached; an exception earlier in c() leaves it visible.
        progressSpinner.setVisibility(View.GONE);
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement IconRequestCallbacks, or this cast throws
        // ClassCastException during attach.
        callbacks = (IconRequestCallbacks) activity;
    }
    
    @Override
    public final void c() {
        super.c();
        // Closes an action mode that is still open and drops the activity reference taken in
        // onAttach.
        if (actionMode != null)
        	actionMode.finish();
        callbacks = null;
    }
    
    @Override
    public final void a(Menu menu) {
        C.getMenuInflater().inflate(R.menu.icon_request, menu);
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        // Only menu_send is handled here; any other item returns the superclass result.
        switch (menuItem.getItemId()) {
            case R.id.menu_send:
        		//start a task to send icon requests
                new SendIconsTask(this).execute();

                return true;
        }
        return super.a(menuItem);
    }

	/**
	 * Runs sendIconRequests on a new thread through IconRequestRunnable; nothing here waits for
	 * the thread or learns when it ends.
	 */
	public final void sendIconsInBackground() 
    {
    	new Thread(new IconRequestRunnable(this)).start();    	
	}

	/**
	 * Queries every launcher-category activity and, for each one, fills seven named values and
	 * passes them with a fixed http address to client.a(post). It returns early on a null or empty
	 * query result. An exception for one app goes to com.a.a.d.a and the loop moves on to the next
	 * app; only an exception outside that inner try ends the loop.
	 */
	public final void sendIconRequests()
	{
		
		PackageManager pm = C.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
        if(apps == null || apps.isEmpty())
        	return;
        try
        {
        	int num = apps.size();
        	// Capacity 7 matches the seven values added per app; the list is cleared and refilled
        	// on each pass, so one list is reused.
        	ArrayList nameValuePairs = new ArrayList(7);
        	//get current date time with Calendar()
        	Calendar cal = Calendar.getInstance();
        	System.out.println("Current time => " + cal.getTime());

        	// Every date is formatted from the one Calendar read before the loop, so all apps in a
        	// run carry the same day string.
        	SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
      
        	for (int i=0; i < num; i++) {
            	ResolveInfo ri = apps.get(i);
        		String name = ri.loadLabel(pm).toString();
        		String packageName = ri.activityInfo.packageName;
                String className = ri.activityInfo.name;
                String device = Build.DEVICE;
                String version = Build.VERSION.RELEASE;
                String theme = ThemeApp.getAppContext().getResources().getString(R.string.app_name);
        		String date = df.format(cal.getTime());
        		
	            // Add name/value pairs: this app's alone
        		nameValuePairs.clear();
        		nameValuePairs.add(new a.a.a.i.l("name", name));
        		nameValuePairs.add(new a.a.a.i.l("activity", packageName));
        		nameValuePairs.add(new a.a.a.i.l("class", className));
        		nameValuePairs.add(new a.a.a.i.l("device", device));
                nameValuePairs.add(new a.a.a.i.l("version", version));
                nameValuePairs.add(new a.a.a.i.l("theme", theme));
                nameValuePairs.add(new a.a.a.i.l("date", date));
                
                //Create a new HttpClient and Post Header
                try
                {
                	// A new client and request object are made for each app.
                	a.a.a.c.j client = new a.a.a.g.b.i();
                	a.a.a.c.b.h post = new a.a.a.c.b.h("http://themes.example/usericons.php");               	                	                	
                	post.a(new a.a.a.c.a.a_2(nameValuePairs));
                	// The string is not kept, so only the call's side effects matter.
                	client.a(post).a().toString();
                }
                catch(Exception e)
                {
                	com.a.a.d.a(e);
                }                
            }
        	
        }
        catch (Exception e)
        {                                    
        	com.a.a.d.a(e);
        }
	}
	   
    /**
     * Deletes children depth first, then the given path. The return value comes from that last
     * delete alone, so a child that could not be removed surfaces as false for its non-empty
     * parent. For a plain file, listFiles() is null and the loop is skipped. A missing path skips
     * everything and returns what delete() gives for it.
     */
    public static boolean deleteRecursive(File fileOrDirectory) 
    {
        if (fileOrDirectory.exists()) {
            File[] files = fileOrDirectory.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteRecursive(files[i]);
                }
                else
                {
                    files[i].delete();
                }
            }
        }
        return(fileOrDirectory.delete());
    }
    
    /**
     * Zips source into target and returns true only when addFolderToZip and close both finish
     * without an exception. A source that is not both readable and writable returns false without
     * opening target, and a logged IOException also gives false.
     */
    public static boolean zipFolder(String source, String target) {
        boolean result = false;
    	File srcDir = new File(source);
 
        //check for folder access
        if (srcDir.canRead() && srcDir.canWrite())
        {
            try
            {
                // The file stream is buffered in 2048-byte blocks; closing zipOut in the finally
                // below also closes the streams it wraps.
                ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target), 2048));            
                
                try {
                    addFolderToZip(source, zipOut, "");
                } finally {
                    zipOut.close();
                }
            	
                result = true;
            }
            catch (FileNotFoundException fnfe)
            {
            	com.a.a.d.a(fnfe);
            } 
            catch (IOException ioe)
            {
            	com.a.a.d.a(ioe);
            }
            		
        }
        return result;
    }

    /**
     * Recursive walk: a file becomes one entry named baseName plus its name, and a directory
     * passes entryName plus "/" as the base to each child. Example: source /x/files holding a.txt
     * and sub/b.txt yields entries files/a.txt and files/sub/b.txt. Empty directories add no
     * entry, and a path that does not exist adds nothing.
     */
    private static void addFolderToZip(String folder, ZipOutputStream zip, String baseName)  throws IOException  
    {
        File file = new File(folder);
        if(file.exists())
        {
            String entryName = baseName + file.getName();
            byte[] buffer = new byte[1024];
            String[] children = file.list();
                        
            if(file.isFile())
            {
            	FileInputStream fi = new FileInputStream(file.getAbsolutePath());
            	try
            	{
	                zip.putNextEntry(new ZipEntry(entryName));
                        
	                int length;
	                // read() returns -1 at end of file, so the > 0 test stops the copy there; each
	                // pass writes at most 1024 bytes.
	                while((length = fi.read(buffer)) > 0)
	                {
	                    zip.write(buffer, 0, length);
	                }
	                zip.closeEntry();
	                fi.close();
            	}
            	catch (ZipException ze)
            	{
            		//skip files with same name
            		com.a.a.d.a(ze);
            	}
            	finally
            	{
            		if(zip != null)
            			zip.closeEntry();
            		fi.close(); //<-throws IOException
            	}
            }
            else if(children.length > 0)
            {
                for(int i=0;i < children.length; i++)
                {
                    addFolderToZip(folder + "/" + children[i], zip, entryName + "/");
                }       
            }
        }
                        
    }    
  	
}
