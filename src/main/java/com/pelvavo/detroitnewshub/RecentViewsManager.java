package com.pelvavo.detroitnewshub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
* RecentViewsManager<br>
* This handles Recent view NewsWebViews and their corresponding URLs list.
* The data is stored in a preference.
*/
public class RecentViewsManager {

	/** The name of the preferences file. */
	private static final String PREFS_NAME = "indianNewsRecentViewsPrefs";

	/** The internal map of recent view News Papers, etc. */
	private static Map<String, String> recentViewsMap = new LinkedHashMap<String, String>(
			10, 2, true);
	
	/**
	 * The most papers kept in the recent list. The oldest entry is dropped once this is reached.
	 */
	private static int MAX_SIZE = 5;
	
	public static Map<String, String> getRecentViewsMap() {
		// Returns the live map, not a copy, so callers see and can change the stored state.
		return recentViewsMap;
	}

	/**
	* Load all recent view News Papers m.
	* 
	* @param activity The activity.
	*/
	public static Map loadRecentViews(Activity activity) {

		SharedPreferences myPrefs = activity.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		// Entries are merged into the map already in memory. Null values are skipped, and other
		// values are stored through toString().
		Map<String, ?> keys = myPrefs.getAll();
		
		for (Entry<String, ?> entry : keys.entrySet()) {
	        if (entry.getValue() != null) {
	        	recentViewsMap.put(entry.getKey(), entry.getValue().toString());
	        }
	    }
		return recentViewsMap;

	}

	/**
	* Add Recent view News Paper
	* @param activity The activity.
	* @param newsPaperName The NewsPaper name.
	* @param newsPaperLink The NewsPaper link.
	*/
	public static void addRecentView(Activity activity, String newsPaperName, String newsPaperLink) {
		// Access-ordered LinkedHashMap: the first key is the least recently used entry. The map is
		// non-empty here, so getFirstKey cannot fail.
		if (recentViewsMap.size() >= MAX_SIZE) {
			recentViewsMap.remove(getFirstKey());
		}
		
		// Putting an existing name updates its link and moves it to the most-recent end.
		recentViewsMap.put(newsPaperName, newsPaperLink);

	}
	
    private static String getFirstKey() {
        List<String> keysList = new ArrayList<String>(recentViewsMap.keySet());
		return keysList.get(0);
    }
    
	/**
	* Save all Recent view News Papers.
	* 
	* @param activity The activity.
	*/
	public static void saveAllRecentViews(Activity activity) {

		SharedPreferences myPrefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// Cleared first so the file matches the in-memory map exactly, with removed entries gone.
		prefsEditor.clear();
		for (Entry<String, String> entry : recentViewsMap.entrySet()) {
			
			prefsEditor.putString(entry.getKey(), entry.getValue());
		}
		prefsEditor.commit();

	}
	
	/**
	* Clear all recent View Preferences.
	* 
	* @param activity The activity.
	*/
	public static void clearAllRecentViews(Activity activity) {
		
		final SharedPreferences myPrefs = activity.getSharedPreferences(PREFS_NAME,
	    		  Context.MODE_PRIVATE);
		
		//ask yes, no here
	    AlertDialog.Builder adb = new AlertDialog.Builder(activity);
	    adb.setTitle("Clear Recently Viewed List");
	    adb.setMessage("Do you want to clear Recently Viewed List?");
	    adb.setIcon(R.drawable.cancel_red);
	    adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	    
	    public void onClick(DialogInterface dialog, int which) {

	    	// Memory and the preferences file are cleared only on Yes. No leaves both untouched.
	    	SharedPreferences.Editor prefsEditor = myPrefs.edit();
	        prefsEditor.clear();
	        recentViewsMap.clear();
	        prefsEditor.commit();
	        	
	        }});
	    adb.setNegativeButton("No", null);
	    adb.show();
	
		}
	
}
