/*
 * Holds app-wide static flags, event label strings, two int constants and a lookup table from news
 * source display name to drawable resource id, filled once in a static initializer when the class
 * is first used. Callers look up an icon by the exact name string, and HashMap.get returns null
 * for any name not listed.
 */
package com.pelvavo.detroitnewshub;

import java.util.HashMap;
import java.util.Map;

public class MediaUtil {

	/**
	 * A compile-time constant, so it cannot be switched at run time.
	 */
	public static final boolean isTestMode = false;
	/**
	 * These flags are not final and are shared by every class in the process, so a change made by
	 * one screen is seen by all others until the process ends.
	 */
	public static boolean isFirstTime = true;
	public static boolean isNewspaperFirstTime= true;
	public static boolean enableOnBackAnimation = false;
	/**
	 * Not final, so the labels can be reassigned at run time; code reading them later gets
	 * whatever value was set last.
	 */
	public static String EVENT_CATEGORY_MAIN_PAGE = "Main Page";
	public static String EVENT_CATEGORY_NEWS_PAGE= "News Page";
	public static String EVENT_ACTION_MENU = "Menu Clicked";
	public static String EVENT_ACTION_NEWS = "News Event";
	public static String EVENT_ACTION_ERROR = "News Error";
	public static String EVENT_ACTION_NEWSPAPER_START = "Newspaper Load Event";
	public static String EVENT_ACTION_NEWSPAPER_AD = "Ad News";
	public static String EVENT_ACTION_MAINMENU_AD = "Ad Main Menu";
	public static String EVENT_ACTION_NEWSPAPER_STOP = "Newspaper Stop Event";
	public static final int LESS_TRANSPARENT = 180;
	public static final int MORE_TRANSPARENT = 90;
	/**
	 * Keys must match display names exactly, including case and spacing. The block issues 51 put
	 * calls, but three names are put twice with the same drawable, so the map holds 48 entries.
	 */
	public static final Map<String, Integer> NewsIcons = new HashMap<String, Integer>();
	static{
		// The group comments below are only for reading; all entries land in one flat map with no
		// category.
		NewsIcons.put("CLICK ON Detroit", R.drawable.clickondetroit);
		// This drawable is reused by later keys for other sections of the same source; several
		// keys may share one id.
		NewsIcons.put("Detroit Free Press", R.drawable.detroitfreepress);
		NewsIcons.put("Detroit News", R.drawable.detroitnews);
		NewsIcons.put("Macomb Daily", R.drawable.macombdaily);
		NewsIcons.put("Mlive Detroit", R.drawable.mlivedetroit);
		NewsIcons.put("my FOX detroit", R.drawable.myfoxdetroit);
		
		NewsIcons.put("The Mirror Newspapers (Observer and Eccentric)", R.drawable.observerandeccentric);
		NewsIcons.put("Topix Detroit", R.drawable.topixdetroit);
		NewsIcons.put("Voice of Detroits", R.drawable.voiceofdetroit);
		NewsIcons.put("WXYZ 7 Action News", R.drawable.abcactionnews);
		
		//Food
		
		NewsIcons.put("Detroit Recipes", R.drawable.detroitrecipes);
		
		
	
		//Weather
		NewsIcons.put("my FOX detroit", R.drawable.myfoxdetroit);
		
		
		
		
		//Detroit Arts & Culture
		NewsIcons.put("Detroit Jewish News", R.drawable.detroitjewishnews);
		NewsIcons.put("Michigan Catholic", R.drawable.michigancatholic);
		NewsIcons.put("Latino Press", R.drawable.latino);
		NewsIcons.put("Metro Times", R.drawable.metrotimes);
		NewsIcons.put("Michigan Chronicle", R.drawable.michiganchronicle);
		NewsIcons.put("Michigan Citizen", R.drawable.michigancitizen);
		NewsIcons.put("Real Detroit Weekly", R.drawable.realdetroit);
		
		
//Sports
		NewsIcons.put("Detroit Free Press - Sports", R.drawable.detroitfreepress);
		NewsIcons.put("Detroit News - Sports", R.drawable.detroitnews);
		NewsIcons.put("Detroit Sports", R.drawable.detroitsportsorg);
		
		//WeatherForecast
		NewsIcons.put("Detroit Weather Forecast", R.drawable.wunderground);
	
		
			//Education
				NewsIcons.put("Great Schools", R.drawable.greatschools);
				NewsIcons.put("Wayne State University", R.drawable.waynestate);
				
		//Technology
		NewsIcons.put("Crain's Detroit Business", R.drawable.crainsdetroitbusiness);
		NewsIcons.put("Techweek - Detroit" , R.drawable.techweek);	
		
		//Teen & Parenting
		NewsIcons.put("Detroit News", R.drawable.detroitnews);
		// The put just above repeats a key from the first group with the same drawable, so it
		// leaves the map unchanged.
		NewsIcons.put("AmericaJR", R.drawable.americajr);
		
		
		//Shopping
		NewsIcons.put("Look up Detroit", R.drawable.lookupdetroit);
		NewsIcons.put("Neighbourhood Values", R.drawable.neighborhoodvalues);
		
		
//ethnic groups
		NewsIcons.put("City Search Detroit", R.drawable.citysearch);
		NewsIcons.put("Arab American News", R.drawable.arabamerican);
		NewsIcons.put("Chinese Association of Greater Detroit", R.drawable.caga);
		NewsIcons.put("Italian Tribune", R.drawable.italiantribune);
		
		
//Business News
		NewsIcons.put("Crain's Detroit Business", R.drawable.crainsdetroitbusiness);
		// The put just above also repeats an earlier key with the same drawable; a repeated key
		// with a different drawable would replace the icon for every lookup of that name.
		NewsIcons.put("Detroit Free Press - Business", R.drawable.detroitfreepress);
	
	
		
//Travel
		NewsIcons.put("Visit Detroit", R.drawable.visitdetroit);
		NewsIcons.put("Pure Michigan - Detroit", R.drawable.puremichigan);
		
		
//Automobile News
		NewsIcons.put("Automotive News", R.drawable.automotivenews);
		
	
//Real Estate
	
	NewsIcons.put("Curbed Detroit", R.drawable.curbed);
	NewsIcons.put("Realtor.com - Detroit Homes for Sales", R.drawable.realtor);
	NewsIcons.put("Zillow -  Detroit Real Estate Listings", R.drawable.zillow);
	
	
//Entertainment
	NewsIcons.put("Detroit Free Press - Entertainment", R.drawable.detroitfreepress);
	NewsIcons.put("Detroit News - Entertainment", R.drawable.detroitnews);
	NewsIcons.put("MGM Grand Detroit", R.drawable.mgmgranddetroit);
	 NewsIcons.put("Blac Detroit", R.drawable.blacdetroit);
	
	
//Other
NewsIcons.put("dbusiness", R.drawable.dbusiness);
NewsIcons.put("Detroit Home", R.drawable.detroithome);
NewsIcons.put("Hour Detroit", R.drawable.hourdetroit);
NewsIcons.put("Model D Home", R.drawable.modeld);

}
}
