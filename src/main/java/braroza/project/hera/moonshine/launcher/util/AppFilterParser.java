/*
 * Reads the raw XML resource R.raw.appfilter and collects one "package/activity" string per item
 * element into the static componentNames list. AppLoader later reads this list to skip the apps
 * named in it, so loadAppFilter must run before AppLoader.loadLaunchableApps for that filtering to
 * take effect. Each call appends to the same list, so calling it twice stores every entry twice.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;

import braroza.project.hera.moonshine.launcher.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parser to return the component names listed in appfilter.xml
 * as "package/activity". These are used to filter out the apps
 * that already have an icon override.
 */
public final class AppFilterParser {

    /**
     * Static and shared; getComponentNames returns this same list object, so changes made through
     * either reference are seen by every reader.
     */
    public static ArrayList componentNames = new ArrayList();

	public static void loadAppFilter(Context context) {
		
		InputStream inputStream = null;
		try {
		    XmlPullParserFactory pullParserFactory;
		    pullParserFactory = XmlPullParserFactory.newInstance();
		    XmlPullParser parser = pullParserFactory.newPullParser();
		    inputStream = context.getResources().openRawResource(R.raw.appfilter);
		     
		    parser.setInput(inputStream, null);
		     
		    // The parser starts on START_DOCUMENT, and each next() call advances one event until
		    // END_DOCUMENT ends the loop.
		    int eventType = parser.getEventType();
 			while (eventType != XmlPullParser.END_DOCUMENT) {
				
		             String tagname = parser.getName();
				   	 switch (eventType) {
				     // Only the opening tag of "item" is handled: attributes are readable there
				     // alone.
				     case XmlPullParser.START_TAG:
				                 if (tagname.equals("item")) {
                                     try {
                                             String classPart;
                                             // A component value without a slash makes index 1
                                             // throw ArrayIndexOutOfBoundsException, which the
                                             // empty catch below swallows so that only this item
                                             // is skipped.
                                             classPart = (parser.getAttributeValue(null, "component").split("/")[1]);
                                             // Drops the last character of the part after the
                                             // slash.
                                             String compName = classPart.substring(0,classPart.length()-1);
                                             String packagePart = (parser.getAttributeValue(null, "component").split("/")[0]);
                                             // Keeps the part before the slash from its fifteenth
                                             // character on, dropping the first 14.
                                             String packageName = packagePart.substring(14, packagePart.length());
                                             componentNames.add(packageName+"/"+compName);
										} catch (ArrayIndexOutOfBoundsException e) {
										}
				                 }
				                 break;
				     }
				    eventType = parser.next();
					}
 			} catch (IOException e1) {
            } catch (XmlPullParserException e1) {
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                }
            }
		}

    public static ArrayList getComponentNames() {
        return componentNames;
    }
}
