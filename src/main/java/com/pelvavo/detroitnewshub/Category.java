/*
 * Main menu screen of the news app: a full-screen grid of category buttons, each of which opens a
 * dialog listing sites, and picking a site starts NewsWebView with the site's display name and
 * address as extras. onCreate wires every button to the single onClick switch, which calls one
 * display method per category and then logs an analytics event through EasyTracker. Each display
 * method builds an ArrayAdapter of Item rows whose getView marks favourites through
 * FavouriteManager, stores its AlertDialog.Builder in currentNewsBuilder and shows it. onResume
 * shows that builder again, so the list comes back when the user returns from a site. Recent views
 * and favourites are loaded at creation and shown from their managers' maps with a leading Clear
 * All row, and recent views are saved through RecentViewsManager when Back is pressed.
 */
package com.pelvavo.detroitnewshub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Map;

/**
 * The activity is its own click listener, so taps on every toolbar and category button arrive in
 * onClick and are told apart only by view id.
 */
public class Category extends Activity implements View.OnClickListener {
	/**
	 * Builder of the last category, recent-views or favourites dialog. It is null until one of
	 * those opens, and Help, About and Share set it back to null so onResume does not reopen a
	 * list after those screens. Each display method overwrites it, so only the most recently
	 * opened list is remembered.
	 */
	AlertDialog.Builder currentNewsBuilder = null;
	ImageButton btnHome, btnAbout, btnHelp, btnShare, btnFav;
	Button btnPopular, btnDailyNews, btnWeeklyNews, btnForeignNews, btnBusiness, btnRealtors, btnWeather;
	Button btnOthers, btnRecipes, btnReligious, btnTourism, btnAuto, btnSports, btnMag, btnTech, btnEducation, btnHealth;
	Button btnMyFav, btnRecentViews, btnEntertaiment;
	/**
	 * Filled when a row is picked in the share dialog; for the email row messageToPost also
	 * becomes the message body.
	 */
	private String messageToPost;
	private String descriptionToPost;
	private String quizLevelStr;
	private static final String[] PERMISSIONS = new String[]
			{"publish_stream"};
	
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-credentials";
	
	/**
	 * Top layout and scroll view are looked up in onCreate; the code shown keeps the references
	 * but does not read them.
	 */
	RelativeLayout mainMenuTopView;
	ScrollView sv;
	/**
	 * Banner ad view from the layout; its listener and its first request are set up in onCreate.
	 */
	AdView adView;

	/**
	 * Analytics tracker fetched in onCreate. onClick and MainMenuAdListener send events through
	 * this field, so they rely on onCreate having assigned it.
	 */
	private EasyTracker easyTracker = null;

	/**
	 * Builds the menu in a fixed order: window features, layout, view lookups, the one-time
	 * entrance animation, listeners and button transparency, the ad request, and finally the
	 * stored recent views and favourites.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature only works before content is added, so the no-title request and the
		// fullscreen flag come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Every findViewById below depends on this layout being inflated first; a cast fails or
		// returns null if the layout lacks a matching id.
		setContentView(R.layout.mainmenu);
	
		// One Animation object is shared by every category button, so they all run the same
		// accelerate-decelerate entrance in step.
		Animation myAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.accelerate_decelerate);
		mainMenuTopView = (RelativeLayout)findViewById(R.id.relativeLayoutTop);
		sv = (ScrollView)findViewById(R.id.scrollView1);
		btnRecentViews = (Button)findViewById(R.id.btnRecentViews);
		btnMyFav = (Button)findViewById(R.id.btnMyFav);
		btnPopular = (Button)findViewById(R.id.popularbtn);
		btnDailyNews = (Button)findViewById(R.id.newsbtn);
		btnWeeklyNews = (Button)findViewById(R.id.engnewsbtn);
		btnForeignNews = (Button)findViewById(R.id.foreignbtn);
		btnBusiness = (Button)findViewById(R.id.busbtn);
		btnSports = (Button)findViewById(R.id.sportsbtn);
		btnMag = (Button)findViewById(R.id.magbtn);
		btnAuto = (Button)findViewById(R.id.autobtn);
		btnTech = (Button)findViewById(R.id.techbtn);
		btnWeather = (Button)findViewById(R.id.weatherbtn);
		btnEducation = (Button)findViewById(R.id.educationbtn);
		btnRealtors = (Button)findViewById(R.id.realtorsbtn);
		btnEntertaiment = (Button)findViewById(R.id.entertainmentbtn);
		btnRecipes = (Button)findViewById(R.id.recipesbtn);
		btnHealth = (Button)findViewById(R.id.healthbtn);
		btnTourism = (Button)findViewById(R.id.tourismbtn);
		btnReligious = (Button)findViewById(R.id.religiousbtn);
		btnOthers = (Button)findViewById(R.id.othersbtn);
		// getInstance with this activity returns the tracker used by onClick and the ad listener;
		// it must be assigned before any button can be tapped.
		easyTracker = EasyTracker.getInstance(this);
		
		// The entrance animation plays only while the static MediaUtil.isFirstTime flag is true.
		// The flag is cleared right after, and again in onPause, so later creations of this screen
		// in the same process show the buttons without the animation.
		if(MediaUtil.isFirstTime==true) {
			btnPopular.startAnimation(myAnimation);
			btnDailyNews.startAnimation(myAnimation);		
			btnWeeklyNews.startAnimation(myAnimation);
			btnForeignNews.startAnimation(myAnimation);
			btnBusiness.startAnimation(myAnimation);
			btnSports.startAnimation(myAnimation);
			btnAuto.startAnimation(myAnimation);
			btnMag.startAnimation(myAnimation);
			btnTech.startAnimation(myAnimation);
			btnWeather.startAnimation(myAnimation);
			btnEducation.startAnimation(myAnimation);
			btnRealtors.startAnimation(myAnimation);
			btnEntertaiment.startAnimation(myAnimation);
			btnRecipes.startAnimation(myAnimation);
			btnTourism.startAnimation(myAnimation);
			btnReligious.startAnimation(myAnimation);
			btnOthers.startAnimation(myAnimation);
			MediaUtil.isFirstTime = false;
		}
		
		btnHome = (ImageButton)findViewById(R.id.chomee);
		btnAbout = (ImageButton)findViewById(R.id.caboutt);
		btnHelp = (ImageButton)findViewById(R.id.chelpp);
		btnFav = (ImageButton)findViewById(R.id.favbtn);
		adView = (AdView) this.findViewById(R.id.adView);
		// Ad opens and closes are reported by MainMenuAdListener. The listener is attached here,
		// before loadAd runs further down, so events from the first load are reported.
		adView.setAdListener(new MainMenuAdListener());
		btnShare = (ImageButton)findViewById(R.id.cshare);


		// Each category button gets this activity as listener and a background alpha from
		// MediaUtil. From the Popular button on, the alpha switches between LESS_TRANSPARENT and
		// MORE_TRANSPARENT from one button to the next, giving the grid a striped look.
		// getBackground must return a drawable, so each button needs a background in the layout.
		btnRecentViews.setOnClickListener(this);		
		btnRecentViews.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnMyFav.setOnClickListener(this);		
		btnMyFav.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnPopular.setOnClickListener(this);
		btnPopular.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnDailyNews.setOnClickListener(this);
		btnDailyNews.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnWeeklyNews.setOnClickListener(this);
		btnWeeklyNews.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnForeignNews.setOnClickListener(this);
		btnForeignNews.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnBusiness.setOnClickListener(this);
		btnBusiness.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnSports.setOnClickListener(this);
		btnSports.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnMag.setOnClickListener(this);	
		btnMag.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnAuto.setOnClickListener(this);	
		btnAuto.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnEntertaiment.setOnClickListener(this);		
		btnEntertaiment.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnRealtors.setOnClickListener(this);	
		btnRealtors.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnTourism.setOnClickListener(this);	
		btnTourism.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnRecipes.setOnClickListener(this);	
		btnRecipes.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnReligious.setOnClickListener(this);
		btnReligious.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnWeather.setOnClickListener(this);
		btnWeather.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnTech.setOnClickListener(this);	
		btnTech.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnEducation.setOnClickListener(this);	
		btnEducation.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		btnHealth.setOnClickListener(this);
		btnHealth.getBackground().setAlpha(MediaUtil.LESS_TRANSPARENT);
		
		btnOthers.setOnClickListener(this);	
		btnOthers.getBackground().setAlpha(MediaUtil.MORE_TRANSPARENT);
		
		// The toolbar image buttons share the same onClick switch as the category buttons.
		btnHome.setOnClickListener(this);
		btnAbout.setOnClickListener(this);
		btnHelp.setOnClickListener(this);
		btnFav.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		// A default AdRequest with no extra targeting; the banner starts loading here and the
		// outcome goes to the listener set above.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Recent views and favourites are read into their managers before any dialog can open.
		// Every category row later asks FavouriteManager.isFavourite, and displayRecentViews and
		// displayFavourites read the managers' maps, so both loads must finish here.
		RecentViewsManager.loadRecentViews(this);
		FavouriteManager.loadFavourites(this);
		
		
	}
	
	/**
	 * Pairs with onStop: activityStart and activityStop tell EasyTracker when this screen becomes
	 * visible and when it stops being visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	
	/**
	 * Reopens the last list when the activity comes back, for example after the user closes a site
	 * page in NewsWebView. A fresh dialog is built from the kept builder every time. On the first
	 * resume after onCreate the field is still null, so nothing appears.
	 */
	@Override
	protected void onResume() {
		if(currentNewsBuilder!=null) {
			currentNewsBuilder.show();
		}

		super.onResume();
	}

	
	/**
	 * Counterpart of onStart; the superclass runs first, then the tracker is told the screen is no
	 * longer visible.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	/**
	 * Dispatches by view id. Each case first opens its screen or dialog and then sends one
	 * analytics event with the main-page category, the menu action, a short label and no value. A
	 * view id with no case does nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		// Rating leaves currentNewsBuilder as it is, so a category list opened earlier reopens in
		// onResume if the rating flow takes the user away from this screen.
		case R.id.favbtn:	
			AppRater.showRateDialog(this);
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"rate", 
					null).build());
			break;
		case R.id.cshare:
			// The builder is cleared after the chooser starts; when the share sheet closes and
			// onResume runs, the previous category list is not shown again.
			shareAppLink();
			currentNewsBuilder = null;
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"shareapp", 
					null).build());
			break;		
		case R.id.chelpp:
			// Help and About also clear the builder, so coming back from those screens shows the
			// bare menu rather than the last category list.
			Intent i = new Intent(Category.this, Help.class);
			startActivity(i);
			currentNewsBuilder = null;
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"help", 
					null).build());
			break;			
		case R.id.caboutt:			
			Intent intent = new Intent(Category.this, About.class);
			startActivity(intent);
			currentNewsBuilder = null;
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"about", 
					null).build());
			break;			
		
		case R.id.btnRecentViews:
			// Recent views and favourites store their own builder in currentNewsBuilder, so these
			// lists also reappear after a site page is closed.
			displayRecentViews();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"recentnews", 
					null).build());
			break;
			
		case R.id.btnMyFav:
			displayFavourites();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"myfavourite", 
					null).build());
			break;
		
		case R.id.popularbtn:		
			// The label string is the only value that tells these menu events apart in analytics,
			// so each case sends its own label.
			displayPopularNews();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"popular", 
					null).build());
			break;

		case R.id.newsbtn:		
			displayDailyNews();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"dailynews", 
					null).build());
			break;

		case R.id.engnewsbtn:		
			displayWeeklyNews();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"engnews", 
					null).build());
			break;

		case R.id.foreignbtn:		
			// Foreign-language sources open from this button.
			displayForeign();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"foreign", 
					null).build());
			break;

		case R.id.busbtn:		
			displayBusinessNews();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"businessnews", 
					null).build());
			break;

		case R.id.sportsbtn:		
			displaySportsNews();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"sportsnews", 
					null).build());
			break;

		case R.id.magbtn:		
			displayMag();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"mag", 
					null).build());
			break;

		case R.id.autobtn:		
			displayAuto();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"auto", 
					null).build());
			break;

		case R.id.entertainmentbtn:		
			displayEntertainment();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"entertainment", 
					null).build());
			break;

		case R.id.realtorsbtn:		
			displayRealtors();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"realtors", 
					null).build());
			break;

		case R.id.tourismbtn:		
			displayTourism();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"tourism", 
					null).build());
			break;

		case R.id.recipesbtn:		
			displayRecipes();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"recipes", 
					null).build());
			break;

		case R.id.religiousbtn:		
			displayReligious();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"religious", 
					null).build());
			break;

		case R.id.weatherbtn:		
			displayWeather();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"weather", 
					null).build());
			break;

		case R.id.techbtn:
			displayTech();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"tech", 
					null).build());
			break;

		case R.id.educationbtn:		
			displayEducation();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"education", 
					null).build());
			break;

		case R.id.healthbtn:		
			displayHealth();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"health", 
					null).build());
			break;

		case R.id.othersbtn:
			displayOthers();
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MENU, 
					"others", 
					null).build());
			break;			
		}		
	}

	/**
	 * Shares a fixed recommendation text through any app that accepts plain text. createChooser
	 * always shows the app picker titled "Share via" instead of going straight to a default app.
	 */
	private void shareAppLink() {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		String shareBody = "Dear friend, Enjoy Detroit News using the FREE Android App 'Detroit News Hub' by clicking on http://play.google.com/store/apps/details?id=com.pelvavo.detroitnewshub \n\n\nBest Regards. \n";
		String shareSubjectMsg = "I recommend the Android News App 'Detroit News' ";
		String shareTitleMsg = "Recommend App"; 
		// The plain-text MIME type decides which apps appear in the picker; subject and title are
		// extras that the receiving app may use or ignore, while EXTRA_TEXT carries the body.
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubjectMsg);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);	
		sharingIntent.putExtra(Intent.EXTRA_TITLE, shareTitleMsg);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));		
	}	

	/**
	 * Offers two share channels in a dialog with an icon per row. Row 0 fills messageToPost and
	 * descriptionToPost with a recommendation that names the device's brand and model; row 1
	 * builds an email with a similar text and opens a mail chooser.
	 */
	private void displayShareDialog()
	{
		// Row order matters: the click handler below recognises the rows only by index 0 and 1, so
		// reordering this array changes which action runs.
		Item[] items = 
		{  new Item("Facebook",R.drawable.facebook,true),
				new Item("Email",R.drawable.mail,true)
		};

		// activity_list_item supplies an icon-and-text row; the adapter keeps its text1 TextView
		// and draws the Item's icon as a left compound drawable on it.
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.activity_list_item,
				android.R.id.text1,
				items){
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v =super.getView(position, convertView, parent);
				TextView tv =(TextView)v.findViewById(android.R.id.text1);
				tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);
				// Converts 5 dp to pixels with rounding: at density 2.0 this is 5 × 2 + 0.5 =
				// 10.5, truncated to 10 px; at 1.5 it is 7.5 + 0.5 = 8.0, so 8 px.
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				// The second setGravity call replaces the first, so the row text ends up with
				// NO_GRAVITY.
				tv.setGravity(Gravity.FILL);
				tv.setGravity(Gravity.NO_GRAVITY);
				return v;
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);		
		AlertDialog dialog = builder
		.setTitle("Share this Application!")	
		.setIcon(R.drawable.title)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {   

				if(item==0) {

					// Build.BRAND and Build.MODEL are read when the row is tapped, so the text
					// names the device the app is running on.
					messageToPost = "Reading News using Android App 'Detroit News' on my mobile  "+Build.BRAND+" "+Build.MODEL+"\nThis is one of the best Detroit News app on Android Play store!"+
					"\nYou must try this App. You will surely like this App!";
					descriptionToPost = "Detroit News now at your finger tips...\nNewspapers are divided into different categories like Daily News, Weekly News, Foreign Language News, " +
					"Business, Sports, Detroit Magazines, Auto, Entertainment, Technology, Weather, Education, Realtors, Recipes, Tourism, Religious and Others for easy and quick access."+
					"\nYou can group all your Favorite Newspapers for one click access using the Favorite button."+
					"A superb App with simple and beautiful user interface...";


				}

				if(item==1) {
					// message/rfc822 limits the chooser to apps that handle email. EXTRA_EMAIL
					// holds a single empty address, so the recipient is left for the user to fill
					// in.
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
					i.putExtra(Intent.EXTRA_SUBJECT, " Detroit News App");
					messageToPost = "Reading News using Android App 'Detroit News' on my mobile  "+Build.BRAND+" "+Build.MODEL+"\nThis is one of the best Detroit News app on Android Play store!"+
					"\nTo download this App, please click on below link ! \nhttp://play.google.com/store/apps/details?id=com.pelvavo.detroitnewshub";
					i.putExtra(Intent.EXTRA_TEXT   , messageToPost);
					// When no app can take the intent, startActivity throws
					// ActivityNotFoundException; the catch turns that into a short toast instead
					// of a crash.
					try {
						startActivity(Intent.createChooser(i, "Send mail..."));
					} catch (ActivityNotFoundException ex) {
						Toast.makeText(Category.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
					}
				}		    	
			}   		    	 		    	
		})   		    	
		.show();
		// Tapping outside the dialog dismisses it. This is set on the dialog object returned by
		// show(), so it takes effect on the one already on screen.
		dialog.setCanceledOnTouchOutside(true);
	}


	/**
	 * Shows the popular sources in a dialog with rows in alternating colours and a favourite badge
	 * per row, and opens the chosen site in NewsWebView.
	 */
	private void displayPopularNews() {
		// The same display name appears twice in this array. getView asks FavouriteManager by row
		// text, so both rows always show the same favourite badge.
		Item[] items=
		{		    	  
				new Item ("Detroit Free Press - Sports",R.drawable.detroitfreepress,true),
				new Item ("Detroit News",R.drawable.detroitnews,true),	
				new Item ("Detroit Free Press",R.drawable.detroitfreepress,true),	
				new Item ("Detroit News",R.drawable.detroitnews,true),	
				new Item ("CLICK ON Detroit",R.drawable.clickondetroit,true),	
				new Item ("Macomb Daily",R.drawable.macombdaily,true)

		};
		// select_dialog_item is the platform's single-line dialog row; its text1 view shows
		// Item.toString and receives the compound drawables set in getView.
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){	
			// getView runs for every row each time the list binds or scrolls, so the badge,
			// colours and animation are applied again every time and reflect FavouriteManager's
			// state at that moment.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View vSubMenu = super.getView(position, convertView, parent);
				TextView tv = (TextView)vSubMenu.findViewById(android.R.id.text1);
				// The favourite lookup uses the displayed text, which ArrayAdapter took from
				// Item.toString, that is Item.text.
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					// The left drawable is the source logo from the Item at this position; the
					// right one is the favourite badge when the name is a favourite and the enter
					// arrow otherwise.
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);
				// Even positions 0, 2 and 4 get magenta text with an Aquamarine shadow, odd
				// positions 1, 3 and 5 blue text with a LemonChiffon shadow, so neighbouring rows
				// always differ.
				if(position%2==0) {
					tv.setTextColor(Color.MAGENTA);
					tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.Aquamarine));
				} else {
					tv.setTextColor(Color.BLUE);
					tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				}
				// The row background is cleared so the carpet image set on the parent list shows
				// through. The parent's background is set again from every row, which repeats work
				// but gives the same result.
				vSubMenu.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				// grow_from_middle is loaded and started on each bind, so rows animate when they
				// first appear and again when scrolled back into view.
				Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.grow_from_middle);
				tv.startAnimation(animation);   		  
				return vSubMenu;
			}

		};

		// Stored in the field before show(), so onResume can show this same list again after a
		// site page is closed.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Popular")	
		.setIcon(R.drawable.popular)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) { 
				// The if-chain must stay in the same order as the items array: index 0 here is the
				// first Item above. Each branch starts NewsWebView with a NewsPaperName extra and
				// a url extra.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Free Press - Sports");
					intent.putExtra("url", "http://www.freep.com/sports/");		
					// The request code is Activity.RESULT_OK, which is -1. Android delivers no
					// result for a negative request code, so this behaves like a plain
					// startActivity.
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit News - Sports");
					intent.putExtra("url", "http://www.detroitnews.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Free Press");
					intent.putExtra("url", "http://www.freep.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==3) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit News");
					intent.putExtra("url", "http://m.detnews.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==4) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "CLICK ON Detroit");
					intent.putExtra("url", "http://m.clickondetroit.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==5) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Macomb Daily");
					intent.putExtra("url", "http://www.macombdaily.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	 		    	
		})  
		.show();		
	}

	/**
	 * Lists the daily papers with the same row pattern as the popular list, but every row is blue
	 * with a LemonChiffon shadow and the slide-in animation depends on a flag.
	 */
	private void displayDailyNews() {

		// Ten entries, indices 0 to 9, matched one to one by the branches in onClick below; adding
		// a source needs both an Item here and a branch there.
		Item[] items={		    	  
				new Item ("CLICK ON Detroit",R.drawable.clickondetroit,true),	
				new Item ("Detroit Free Press",R.drawable.detroitfreepress,true),
				new Item ("Detroit News",R.drawable.detroitnews,true),	
				new Item ("Macomb Daily",R.drawable.macombdaily,true),	
				new Item ("Mlive Detroit",R.drawable.mlivedetroit,true),
				new Item ("my FOX detroit",R.drawable.myfoxdetroit,true),
				new Item ("The Mirror Newspapers (Observer and Eccentric)",R.drawable.observerandeccentric,true),
				new Item ("Topix Detroit",R.drawable.topixdetroit,true),
				new Item ("Voice of Detroits",R.drawable.voiceofdetroit,true),							
				new Item ("WXYZ 7 Action News",R.drawable.abcactionnews,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View vSubMenu = super.getView(position, convertView, parent);
				TextView tv = (TextView)vSubMenu.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				// No alternating colours here: every row uses the same text colour and shadow,
				// unlike the popular list.
				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));

				vSubMenu.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				// The rightslide animation runs only while MediaUtil.enableOnBackAnimation is
				// true; the static flag is read on each bind, so changing it affects rows bound
				// afterwards.
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return vSubMenu;
			}

		};

		// Kept in currentNewsBuilder so this list, rather than an older one, comes back in
		// onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Daily News")	
		.setIcon(R.drawable.dailynews)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {			
				// The branches are separate ifs, not else-ifs, but item is a single index, so
				// exactly one branch starts an activity for any row tapped.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "CLICK ON Detroit");
					intent.putExtra("url", "http://m.clickondetroit.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Free Press");
					intent.putExtra("url", "http://m.freep.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit News");
					intent.putExtra("url", "http://m.detnews.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==3) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Macomb Daily");
					intent.putExtra("url", "http://m.macombdaily.com/macombdaily/index.htm");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==4) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Mlive Detroit");
					intent.putExtra("url", "http://www.mlive.com/detroit/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==5) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "my FOX detroit");
					intent.putExtra("url", "http://www.myfoxdetroit.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==6) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "The Mirror Newspapers (Observer and Eccentric)");
					intent.putExtra("url", "http://m.hometownlife.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==7) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Topix Detroit");
					intent.putExtra("url", "http://m.topix.com/detroit");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==8) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Voice of Detroits");
					intent.putExtra("url", "http://voiceofdetroit.net/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==9) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "WXYZ 7 Action News");
					intent.putExtra("url", "http://wxyz.m0bl.net/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	 		    	
		})  
		.show();		
	}

	/**
	 * Two-entry recipes list; the rows follow the category pattern with a LightBlue shadow.
	 */
	private void displayRecipes() {

		// The second row uses the same display name as a row in the daily list; both rows pass
		// that name to isFavourite, so they show the same badge.
		Item[] items={
				new Item ("Detroit Recipes",R.drawable.detroitrecipes,true),							
				new Item ("my FOX detroit",R.drawable.myfoxdetroit,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				// LightBlue shadow instead of LemonChiffon; this is the only styling difference
				// from the daily list.
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));

				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};

		// Replaces any earlier builder, so onResume now reopens the recipes list.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Recipes")	
		.setIcon(R.drawable.recipes)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Index 0 and index 1 each open their own recipes address in NewsWebView; the
				// NewsPaperName extra matches the row text.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Recipes");
					intent.putExtra("url", "http://allrecipes.com/recipes/usa-regional-and-ethnic/midwest/michigan/detroit/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "my FOX detroit");
					intent.putExtra("url", "http://www.myfoxdetroit.com/category/237310/recipes");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}			    	
			}   		    	 		    	
		})
		.show();							
	}

	/**
	 * Two-entry religious list built the same way; positions 0 and 1 of the items array line up
	 * with the two branches in onClick.
	 */
	private void displayReligious() {

		Item[] items=
		{		    	  
				new Item ("Detroit Jewish News",R.drawable.detroitjewishnews,true),				
				new Item ("Michigan Catholic",R.drawable.michigancatholic,true)				

		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				// Badge choice works as in every category list: the favourite drawable on the
				// right when the name is stored as a favourite, otherwise the enter arrow.
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));

				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		}; 		
		// The builder is stored before show(), keeping the reopen-on-resume behaviour for this
		// list.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Religious")	
		.setIcon(R.drawable.religious)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Only indices 0 and 1 exist in this list, so these two branches cover every row.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Jewish News");
					intent.putExtra("url", "http://www.thejewishnews.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Michigan Catholic");
					intent.putExtra("url", "http://themichigancatholic.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 		    	
			}   		    	 		    	
		})  
		.show();							
	}

	/**
	 * Five weekly papers, indices 0 to 4, each opened in NewsWebView with its own address.
	 */
	private void displayWeeklyNews() {

		// The onClick branches below rely on this exact order; for example index 3 is the fourth
		// Item.
		Item[] items={
				new Item ("Latino Press",R.drawable.latino,true),
				new Item ("Metro Times",R.drawable.metrotimes,true),
				new Item ("Michigan Chronicle",R.drawable.michiganchronicle,true),
				new Item ("Michigan Citizen",R.drawable.michigancitizen,true),
				new Item ("Real Detroit Weekly",R.drawable.realdetroit,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				// Same optional slide-in as the other category lists, read at each bind.
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};

		// From here on onResume reopens the weekly list.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Weekly News")	
		.setIcon(R.drawable.weeklynews)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Each branch passes the row's display name as NewsPaperName, so what NewsWebView
				// receives matches what the user tapped.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Latino Press");
					intent.putExtra("url", "http://www.latinodetroit.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Metro Times");
					intent.putExtra("url", "http://m.metrotimes.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Michigan Chronicle");
					intent.putExtra("url", "http://michronicleonline.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 
				if(item==3) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Michigan Citizen");
					intent.putExtra("url", "http://michigancitizen.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 
				if(item==4) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Real Detroit Weekly");
					intent.putExtra("url", "http://m.realdetroitweekly.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 
			}   		    	 		    	
		})   		    	
		.show();							
	}


	/**
	 * Three sports sources; the first has the same display name and address as the first popular
	 * row, so both rows share one favourite badge.
	 */
	private void displaySportsNews() {

		Item[] items={
				new Item ("Detroit Free Press - Sports",R.drawable.detroitfreepress,true),
				new Item ("Detroit News - Sports",R.drawable.detroitnews,true),
				new Item ("Detroit Sports",R.drawable.detroitsportsorg,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Rows are styled like the other category lists: favourite badge or enter arrow on the
			// right, blue text, LightBlue shadow, transparent row over the carpet background.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));					
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume like the other category builders.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Sports")	
		.setIcon(R.drawable.ispo)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Indices 0 to 2 match the three Items above in order.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Free Press - Sports");
					intent.putExtra("url", "http://www.freep.com/sports/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit News - Sports");
					intent.putExtra("url", "http://www.detroitnews.com/section/sports");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Sports");
					intent.putExtra("url", "http://detroitsports.org/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	 		    	
		})  
		.show();
	}

	/**
	 * Single-row weather list; the dialog can only report index 0, which is the one branch below.
	 */
	private void displayWeather() {

		Item[] items={
				new Item ("Detroit Weather Forecast",R.drawable.wunderground,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Even with one row, getView still checks the favourite state and applies the slide-in
			// flag.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Stored so the weather list reopens on resume.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Weather")	
		.setIcon(R.drawable.weather)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Opens the forecast page for the city in NewsWebView.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Weather Forecast");
					intent.putExtra("url", "http://www.wunderground.com/weather-forecast/US/MI/Detroit.html");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	
		})  
		.show();
	}

	/**
	 * Two-entry education list following the category pattern.
	 */
	private void displayEducation() {

		Item[] items=
		{
				new Item ("Great Schools",R.drawable.greatschools,true),
				new Item ("Wayne State University",R.drawable.waynestate,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// getView as in the other lists: favourite badge by name, 5 dp padding, blue text with
			// a LightBlue shadow.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Education")	
		.setIcon(R.drawable.education)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Index 0 and index 1 map to the two Items in the order they were declared.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Great Schools");
					intent.putExtra("url", "http://www.greatschools.org/michigan/detroit/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Wayne State University");
					intent.putExtra("url", "http://wayne.edu/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	
		})  
		.show();
	}

	/**
	 * Three technology sources; the third reuses a display name that also appears in the popular
	 * and daily lists but passes a technology address, and since isFavourite is asked by name
	 * these rows share one badge.
	 */
	private void displayTech() {
		Item[] items=
		{
				new Item ("Crain's Detroit Business",R.drawable.crainsdetroitbusiness,true),
				new Item ("Techweek - Detroit",R.drawable.techweek,true),
				new Item ("Detroit News",R.drawable.detroitnews,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// The LemonChiffon shadow here matches the daily list rather than the LightBlue lists.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));					
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Technology")	
		.setIcon(R.drawable.itech)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {								
				// Indices 0 to 2 follow the items array; the NewsPaperName for index 2 is the
				// shared display name, not a section-specific one.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Crain's Detroit Business");
					intent.putExtra("url", "http://www.crainsdetroit.com/topic/1277/Technology-Life-Sciences-R-D");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Techweek - Detroit");
					intent.putExtra("url", "http://techweek.com/detroit/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit News");
					intent.putExtra("url", "http://www.detroitnews.com/section/technology");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	
		})  
		.show();							
	}

	/**
	 * Four miscellaneous sources, indices 0 to 3.
	 */
	private void displayOthers() {

		Item[] items=
		{
				new Item ("AmericaJR",R.drawable.americajr,true),
				new Item ("Look up Detroit",R.drawable.lookupdetroit,true),
				new Item ("Neighborhood Values",R.drawable.neighborhoodvalues,true),
				new Item ("City Search Detroit",R.drawable.citysearch,true)				
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Same row treatment as the other category lists, with a LemonChiffon shadow.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Others")	
		.setIcon(R.drawable.others)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Each branch opens its source's address; adding a fifth Item needs a matching
				// item==4 branch, or tapping it does nothing.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "AmericaJR");
					intent.putExtra("url", "http://www.americajr.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Look up Detroit");
					intent.putExtra("url", "http://lookupdetroit.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Neighborhood Values");
					intent.putExtra("url", "http://www.neighborhoodvalues.com/index.htm");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==3) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "City Search Detroit");
					intent.putExtra("url", "http://www.citysearch.com/guide/detroit-mi-metro");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}

			}   		    	
		})  
		.show();							
	}

	/**
	 * Three foreign-language community sources, indices 0 to 2.
	 */
	private void displayForeign() {
		Item[] items=
		{
				new Item ("Arab American News",R.drawable.arabamerican,true),
				new Item ("Chinese Association of Greater Detroit",R.drawable.caga,true),
				new Item ("Italian Tribune",R.drawable.italiantribune,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Styled like the technology list, with blue text on a LemonChiffon shadow.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));							
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Foreign Language News")	
		.setIcon(R.drawable.world)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Each index opens the matching source's address in NewsWebView.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Arab American News");
					intent.putExtra("url", "http://www.arabamericannews.com/news/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Chinese Association of Greater Detroit");
					intent.putExtra("url", "http://cagd-us.org/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Italian Tribune");
					intent.putExtra("url", "http://www.italian-tribune.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 
			}   		    	
		})  
		.show();					
	}

	/**
	 * Single-row health list; the one Item's icon is what the left drawable shows for that row.
	 */
	private void displayHealth() {
		Item[] items=
		{
				new Item ("Detroit Health",R.drawable.arabamerican,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Favourite badge and styling as in the other category lists.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};

		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);
		currentNewsBuilder
		.setTitle("Health")	
		.setIcon(R.drawable.ihealth)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {								
				// The only index the dialog can report.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Health");
					intent.putExtra("url", "http://www.detroithealth.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	 		    	
		})  
		.show();
	}

	/**
	 * Two business sources, indices 0 and 1.
	 */
	private void displayBusinessNews() {
		Item[] items=
		{
				new Item ("Crain's Detroit Business",R.drawable.crainsdetroitbusiness,true),
				new Item ("Detroit Free Press - Business",R.drawable.detroitfreepress,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Same styling as the other LemonChiffon-shadow lists.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);
		currentNewsBuilder
		.setTitle("Business")	
		.setIcon(R.drawable.ibus)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {								
				// Index 0 opens a mobile address and index 1 the business section of a general
				// paper.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Crain's Detroit Business");
					intent.putExtra("url", "http://www.crainsdetroit.com/mobile");
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Free Press - Business");
					intent.putExtra("url", "http://www.freep.com/business/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	 		    	
		})  
		.show();

	}

	/**
	 * Two tourism sources, indices 0 and 1.
	 */
	private void displayTourism() {
		Item[] items=
		{
				new Item ("Visit Detroit",R.drawable.visitdetroit,true),
				new Item ("Pure Michigan - Detroit",R.drawable.puremichigan,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Rows use the LightBlue shadow and the optional slide-in.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);
		currentNewsBuilder
		.setTitle("Tourism")	
		.setIcon(R.drawable.itrav)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {								
				// Each branch passes the row text as NewsPaperName, keeping it equal to the name
				// favourites are checked by.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Visit Detroit");
					intent.putExtra("url", "http://www.visitdetroit.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Pure Michigan - Detroit");
					intent.putExtra("url", "http://www.michigan.org/hot-spots/detroit/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	 		    	
		})  
		.show();

	}

	/**
	 * Single-row auto list.
	 */
	private void displayAuto() {
		Item[] items=
		{
				new Item ("Automotive News",R.drawable.automotivenews,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Same row styling as the other LightBlue lists.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);
		currentNewsBuilder
		.setTitle("Auto")	
		.setIcon(R.drawable.auto)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {								
				// The only branch, for index 0.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Automotive News");
					intent.putExtra("url", "http://www.autonews.com/section/mobile");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	       		    	
		})  
		.show();

	}

	/**
	 * Three property listing sources, indices 0 to 2.
	 */
	private void displayRealtors() {
		Item[] items=
		{
				new Item ("Curbed Detroit",R.drawable.curbed,true),
				new Item ("Realtor.com - Detroit Homes for Sales",R.drawable.realtor,true),
				new Item ("Zillow -  Detroit Real Estate Listings",R.drawable.zillow,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Favourite badge and styling as in the other category lists.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};

		// Kept for onResume.
		currentNewsBuilder  = new AlertDialog.Builder(this);
		currentNewsBuilder
		.setTitle("Realtors")	
		.setIcon(R.drawable.realtors)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {		
				// Index 1 passes an address with a fragment part; it goes to NewsWebView as given.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Curbed Detroit");
					intent.putExtra("url", "http://m.detroit.curbed.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}						
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Realtor.com - Detroit Homes for Sales");
					intent.putExtra("url", "http://m.realtor.com/#results?loc=Detroit,MI");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Zillow -  Detroit Real Estate Listings");
					intent.putExtra("url", "http://www.zillow.com/Detroit-MI/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 


			}   		    	
		})  
		.show();					
	}

	/**
	 * Three entertainment sources, indices 0 to 2.
	 */
	private void displayEntertainment() {
		Item[] items=
		{
				new Item ("Detroit Free Press - Entertainment",R.drawable.detroitfreepress,true),
				new Item ("Detroit News - Entertainment",R.drawable.detroitnews,true),
				new Item ("MGM Grand Detroit",R.drawable.mgmgranddetroit,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Same styling as the other LightBlue lists.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Entertainment")	
		.setIcon(R.drawable.ientr)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Each branch opens the matching entertainment page.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Free Press - Entertainment");
					intent.putExtra("url", "http://www.freep.com/entertainment/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit News - Entertainment");
					intent.putExtra("url", "http://www.detroitnews.com/section/ent");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "MGM Grand Detroit");
					intent.putExtra("url", "http://mobile.mgmgranddetroit.com/content_cache_of_server_query_response/li/entertainment_li.html");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	 		    	
		})  
		.show();							
	}

	/**
	 * Five magazines, indices 0 to 4.
	 */
	private void displayMag() {

		Item[] items=
		{
				new Item ("Blac Detroit",R.drawable.blacdetroit,true),
				new Item ("dbusiness",R.drawable.dbusiness,true),
				new Item ("Detroit Home",R.drawable.detroithome,true),
				new Item ("Hour Detroit",R.drawable.hourdetroit,true),
				new Item ("Model D Home",R.drawable.modeld,true)
		};
		ListAdapter adapter = new ArrayAdapter<Item>(this,
				android.R.layout.select_dialog_item,
				android.R.id.text1, 
				items){
			// Same row treatment as the other LightBlue lists.
			public View getView(int position, View convertView, ViewGroup parent) {
				//Use super class to create the View
				View v = super.getView(position, convertView, parent);
				TextView tv = (TextView)v.findViewById(android.R.id.text1);
				String favNews = tv.getText().toString();
				if(FavouriteManager.isFavourite(favNews)) {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.faver, 0);
				} else {
					tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, R.drawable.enter, 0);
				}
				int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				tv.setTextColor(Color.BLUE);
				tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LightBlue));
				v.setBackgroundColor(Color.TRANSPARENT);		    		
				parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
				if(MediaUtil.enableOnBackAnimation==true) {
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rightslide);
					tv.startAnimation(animation);
				}
				return v;
			}

		};
		// Kept for onResume.
		currentNewsBuilder = new AlertDialog.Builder(this);		
		currentNewsBuilder
		.setTitle("Magazines")	
		.setIcon(R.drawable.magazine)		
		.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
			public void onClick(DialogInterface dialog, int item) {
				// Indices 0 to 4 follow the items array in declaration order.
				if(item==0) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Blac Detroit");
					intent.putExtra("url", "http://www.blacdetroit.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==1) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "dbusiness");
					intent.putExtra("url", "http://www.dbusiness.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==2) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Detroit Home");
					intent.putExtra("url", "http://www.detroithomemag.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				} 
				if(item==3) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Hour Detroit");
					intent.putExtra("url", "http://www.hourdetroit.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
				if(item==4) {
					Intent intent = new Intent(Category.this,NewsWebView.class);
					intent.putExtra("NewsPaperName", "Model D Home");
					intent.putExtra("url", "http://www.modeldmedia.com/");		
					Category.this.startActivityForResult(intent, Activity.RESULT_OK);

				}
			}   		    	
		})  
		.show();									
	}

	/**
	 * Shows the recently viewed sites from RecentViewsManager's map of display name to address,
	 * with a Clear All row on top; an empty map shows a message dialog instead. Both branches
	 * store their builder, so either dialog reopens on resume.
	 */
	private void displayRecentViews() {
		Map<String,String> favMap = RecentViewsManager.getRecentViewsMap();
		// Keys are captured once into an array; the click handler maps row k (k ≥ 1) to
		// recentViews[k-1], so the map must not change between building the list and the tap.
		final Object[] recentViews = favMap.keySet().toArray();
		if(recentViews.length!=0) {					 
			// One slot more than the number of entries, because slot 0 is Clear All. With three
			// recent sites the array has four slots: 0 is Clear All and 1 to 3 are the sites.
			Item[] items = new Item[recentViews.length+1];
			Item clrItem = new Item ("    Clear All",R.drawable.trash_red,true);
			items[0]= clrItem;
			final Item[] menuItems = items;	
			int arrIndex = 1;
			// keySet and entrySet of the same unchanged map iterate in the same order, so
			// menuItems[k] and recentViews[k-1] name the same site.
			for (Map.Entry<String, String> entry : favMap.entrySet()) {
				int newsIcon = -1;
				String newspaperName= entry.getKey();  
				String value= entry.getValue();
				// The logo is looked up by display name in MediaUtil.NewsIcons. A name with no
				// entry gives null, newsIcon stays -1, and the faver drawable is used as the logo
				// instead.
				Integer newsIconInt = MediaUtil.NewsIcons.get(newspaperName);
				if(newsIconInt!=null) newsIcon = newsIconInt;
				if(newsIcon != -1) {
					menuItems[arrIndex++] = new Item(newspaperName,newsIcon,true);
				} else {
					menuItems[arrIndex++] = new Item(newspaperName,R.drawable.faver,true);
				}
			}
			ListAdapter adapter = new ArrayAdapter<Item>(this,
					android.R.layout.select_dialog_item,
					android.R.id.text1, 
					menuItems){
				public View getView(int position, View convertView, ViewGroup parent) {
					//Use super class to create the View
					View v = super.getView(position, convertView, parent);
					// Unlike the category lists, every row including Clear All gets the enter
					// arrow on the right; there is no favourite check here.
					TextView tv = (TextView)v.findViewById(android.R.id.text1);;
					int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
					tv.setCompoundDrawablePadding(dp5);
					tv.setCompoundDrawablesWithIntrinsicBounds(menuItems[position].icon, 0, R.drawable.enter, 0);
					// Clear All is recognised by its exact text, four leading spaces included, so
					// this comparison has to change together with the label given to clrItem.
					if(tv.getText().equals("    Clear All")) {
						tv.setTextColor(Color.RED);
						tv.setShadowLayer(4, 6, 6, getResources().getColor(R.color.Black));
					}
					else {
						tv.setTextColor(Color.BLUE);
						tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
					}
					v.setBackgroundColor(Color.TRANSPARENT);		    		
					parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
					// grow_from_middle runs on every bind here, with no flag, as in the popular
					// list.
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.grow_from_middle);
					tv.startAnimation(animation);   		          
					return v;
				}

			};

			// Stored before show(), so this list comes back in onResume like the category lists.
			currentNewsBuilder = new AlertDialog.Builder(this);			
			AlertDialog dialog = currentNewsBuilder
			.setTitle("Recently Viewed")	
			.setIcon(R.drawable.recentlyviewed)		
			.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
				public void onClick(DialogInterface dialog, int item) {
					// Row 0 clears the stored recent views through RecentViewsManager. The dialog
					// closes on the tap, and the cleared state shows the next time this list is
					// opened.
					if(item==0) {
						RecentViewsManager.clearAllRecentViews(Category.this);						
					} else {
						Intent intent = new Intent(Category.this,NewsWebView.class);
						intent.putExtra("NewsPaperName", (String)recentViews[item-1]);
						// The address comes from the map by the same key, so the site opens with
						// the address recorded for it.
						intent.putExtra("url", (String)favMap.get((String)recentViews[item-1]));		
						Category.this.startActivityForResult(intent, Activity.RESULT_OK);

					}
				}   		    	
			})  
			.show();
			// Set on the shown dialog so a tap outside the list dismisses it.
			dialog.setCanceledOnTouchOutside(true);

		}
		else
		{      

			// With no entries the builder still goes into currentNewsBuilder, so this notice also
			// reappears on resume; the OK handler does nothing beyond the default dismissal.
			currentNewsBuilder = new AlertDialog.Builder(this) ; 
			currentNewsBuilder.setTitle("Recently Viewed").setMessage("Your Recently viewed list is empty. ") 
			.setIcon(R.drawable.recentlyviewed) 
			.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
				public void onClick(DialogInterface dialog, int whichButton) 
				{ 
				} 
			}) 
			.show(); 

		}
	}

	/**
	 * Same structure as displayRecentViews, but the map comes from FavouriteManager and row 0
	 * clears favourites.
	 */
	private void displayFavourites() {
		Map<String,String> favMap = FavouriteManager.getFavMap();
		final Object[] favNews = favMap.keySet().toArray();
		if(favNews.length!=0) {					 
			// One extra slot for Clear All: two favourites give three rows, where row 1 is
			// favNews[0] and row 2 is favNews[1].
			Item[] items = new Item[favNews.length+1];
			Item clrItem = new Item ("    Clear All",R.drawable.trash_red,true);
			items[0]= clrItem;
			final Item[] menuItems = items;	
			int arrIndex = 1;
			// Iterates the same map as the key array above, so rows and keys stay in step.
			for (Map.Entry<String, String> entry : favMap.entrySet()) {
				int newsIcon = -1;
				String newspaperName= entry.getKey();  
				String value= entry.getValue();
				// Names without an entry in MediaUtil.NewsIcons show the faver drawable in place
				// of a logo.
				Integer newsIconInt = MediaUtil.NewsIcons.get(newspaperName);
				if(newsIconInt!=null) newsIcon = newsIconInt;
				if(newsIcon != -1) {
					menuItems[arrIndex++] = new Item(newspaperName,newsIcon,true);
				} else {
					menuItems[arrIndex++] = new Item(newspaperName,R.drawable.faver,true);
				}
			}

			ListAdapter adapter = new ArrayAdapter<Item>(this,
					android.R.layout.select_dialog_item,
					android.R.id.text1, 
					menuItems){
				public View getView(int position, View convertView, ViewGroup parent) {
					//Use super class to create the View
					View v = super.getView(position, convertView, parent);
					TextView tv = (TextView)v.findViewById(android.R.id.text1);;
					int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
					tv.setCompoundDrawablePadding(dp5);
					tv.setCompoundDrawablesWithIntrinsicBounds(menuItems[position].icon, 0, R.drawable.enter, 0);
					// The same exact-text match as in the recent-views list picks out the Clear
					// All row for red text and a black shadow.
					if(tv.getText().equals("    Clear All")) {
						tv.setTextColor(Color.RED);
						tv.setShadowLayer(4, 6, 6, getResources().getColor(R.color.Black));
					}
					else {
						tv.setTextColor(Color.BLUE);
						tv.setShadowLayer(2, 2, 2, getResources().getColor(R.color.LemonChiffon));
					}
					v.setBackgroundColor(Color.TRANSPARENT);		    		
					parent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_carp));
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.grow_from_middle);
					tv.startAnimation(animation);   		          
					return v;
				}

			};

			// Stored for onResume like every other list builder.
			currentNewsBuilder = new AlertDialog.Builder(this);			
			AlertDialog dialog = currentNewsBuilder
			.setTitle("Favorites")	
			.setIcon(R.drawable.favsfolderheart)		
			.setAdapter(adapter, new DialogInterface.OnClickListener() {   			   		
				public void onClick(DialogInterface dialog, int item) {
					if(item==0) {
						// Clears favourites through FavouriteManager. Category rows pick this up
						// on their next bind, because their getView asks FavouriteManager every
						// time.
						FavouriteManager.clearAllFavourites(Category.this);
					} else {
						Intent intent = new Intent(Category.this,NewsWebView.class);
						// Row k opens favNews[k-1] with its address from favMap.
						intent.putExtra("NewsPaperName", (String)favNews[item-1]);
						intent.putExtra("url", (String)favMap.get((String)favNews[item-1]));		
						Category.this.startActivityForResult(intent, Activity.RESULT_OK);

					}
				}   		    	
			})  
			.show();
			dialog.setCanceledOnTouchOutside(true);

		}
		else
		{      

			// Empty favourites: the message tells the user where favourites are added, and the
			// builder is kept so the notice reappears on resume.
			currentNewsBuilder = new AlertDialog.Builder(this) ; 
			currentNewsBuilder.setTitle("Favorites").setMessage("Your Favorite list is empty. " +
					"\nPlease click the + Button in the top toolbar in News page to add it to favorite list.") 
					.setIcon(R.drawable.favsfolderheart)
					.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
						public void onClick(DialogInterface dialog, int whichButton) 
						{ 
						} 
					}) 
					.show(); 

		}
	}


	private void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Row model for every list dialog. ArrayAdapter shows toString, which returns text, and each
	 * getView reads icon by position to draw the logo.
	 */
	public static class Item{
		public final String text;
		public final int icon;
		public final boolean animation;  
		/**
		 * icon and animation arrive as boxed Integer and Boolean and are unboxed on assignment, so
		 * passing null for either throws NullPointerException.
		 */
		public Item(String text, Integer icon,Boolean animation) {
			this.text = text;
			this.icon = icon;
			this.animation = animation;
		}
		/**
		 * ArrayAdapter fills text1 from this value, and both the favourite lookup and the Clear
		 * All check read that displayed text back.
		 */
		@Override
		public String toString() {
			return text;
		}
	}  

	/**
	 * Keeps the static first-time flag false once this screen has been paused, so a later creation
	 * of the menu in the same process skips the entrance animation.
	 */
	@Override
	protected void onPause() {
		MediaUtil.isFirstTime = false;
		super.onPause();
	}

	/**
	 * On Back, recent views are saved through RecentViewsManager before the activity finishes; any
	 * other key goes straight to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {	    
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			RecentViewsManager.saveAllRecentViews(this);
			this.finish();
			this.onDestroy();
		 }
		// The key event is still passed to the superclass, for Back as well as for every other
		// key.
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Reports banner ad opens and closes as analytics events under the main-menu ad action. Each
	 * override sends its event first and then calls the base AdListener method.
	 */
	private class MainMenuAdListener extends AdListener {
		@Override
		public void onAdOpened() {
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MAINMENU_AD, 
					"ad clicked", 
					null).build());


			super.onAdOpened();
		}

		@Override
		public void onAdClosed() {
			easyTracker.send(MapBuilder.createEvent(
					MediaUtil.EVENT_CATEGORY_MAIN_PAGE, 
					MediaUtil.EVENT_ACTION_MAINMENU_AD, 
					"ad closed", 
					null).build());
			super.onAdClosed();
		}

	}
	
	private void requestNewInterstitial() {
	     // Initiate a generic request.
	     AdRequest adRequest = new AdRequest.Builder().build();
	 }
}
