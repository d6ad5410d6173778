/*
 * Keeps favorites as name-to-URL pairs in one static map sorted by name and mirrors them in a
 * shared-preferences file. Loading merges stored pairs into the map without removing any, saving
 * writes every map pair back, and clearing empties both after the user confirms; the two-argument
 * addFavourite changes only the map until saveAllFavourites runs.
 */
package com.pelvavo.detroitnewshub;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

@SuppressLint("WorldReadableFiles")
public class FavouriteManager {

	private static FavouriteManager _instance = null;
	private static final String PREFS_NAME = "DetroitMediaPrefs";
	/**
	 * Shared by all callers for the life of the process; TreeMap keeps iteration in name order.
	 */
	private	static TreeMap<String, String> favMap = new TreeMap<String, String>();

	/**
	 * Returns the live map, not a copy, so changes made through it change the favorites state.
	 */
	public static Map<String, String> getFavMap(){
		
		return favMap;
	}

	public static Map loadFavourites(Activity activity) {
		SharedPreferences myPrefs = activity
				.getSharedPreferences(PREFS_NAME, Context.MODE_WORLD_READABLE);

		Map<String, ?> keys = myPrefs.getAll();

		// Map entries are overwritten by stored values, and entries missing from the file stay in
		// the map.
		for (Map.Entry<String, ?> entry : keys.entrySet()) {
			favMap.put(entry.getKey(), entry.getValue().toString());
		}
		
		return favMap;
	}

	public static void clearAllFavourites(final Activity activity) {
		final SharedPreferences myPrefs = activity
				.getSharedPreferences(PREFS_NAME, Context.MODE_WORLD_READABLE);
				new AlertDialog.Builder(activity)
				.setTitle("Clear Favorites")
				.setMessage("Do you want to clear all favorites?")
				.setIcon(R.drawable.cancel_red)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					// File and map are cleared only when Yes is pressed; No just closes the
					// dialog.
					public void onClick(DialogInterface dialog, int which) {
						SharedPreferences.Editor prefsEditor = myPrefs.edit();
						prefsEditor.clear();
						favMap.clear();
						prefsEditor.commit();
					}
				}).setNegativeButton("No", null).show();
	}

	public static void saveAllFavourites(Activity activity) {
		SharedPreferences myPrefs = activity
				.getSharedPreferences(PREFS_NAME, Context.MODE_WORLD_READABLE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		for (Map.Entry<String, String> entry : favMap.entrySet()) {
			prefsEditor.putString(entry.getKey(), entry.getValue());
		}
		prefsEditor.commit();
	}

	public static void addFavourite(Activity activity, String newspaperName, String newsUrl){
		SharedPreferences myPrefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_WORLD_READABLE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// "NA" marks a missing key, so an existing name keeps its first URL: adding X with u1 then
		// X with u2 leaves u1. A name stored with the value "NA" counts as missing and is
		// replaced.
		if (myPrefs.getString(newspaperName, "NA").equals("NA")) {
			prefsEditor.putString(newspaperName, newsUrl);			
		}
		prefsEditor.commit();

		
		// Reloading pulls the new pair into the static map so isFavourite sees it.
		loadFavourites(activity);
	}

	public static boolean isFavourite(String key){
		return favMap.containsKey(key);
	}

	/**
	 * Keeps the first link for a name, like the stored variant, but writes nothing to the file.
	 */
	public static void addFavourite(String name, String link) {
		if (!favMap.containsKey(name)) {
			favMap.put(name,link);	
		}	
	}
	
	public static void main(String args[]) {

	}
}
