/*
 * Shows one newspaper's site full screen in a WebView, with a bar of navigation, reload, favourite
 * and share buttons and a banner ad. onCreate reads the paper name and URL from the launching
 * intent, sets up and loads the WebView, and records the visit with RecentViewsManager. If no
 * network is connected, it swaps in a bundled error page and opens the report dialog.
 * MyWebViewClient keeps links inside the WebView and tracks the current URL used by sharing and
 * error reports. On a load error it sets the internetError flag, which onBackPressed reads to
 * choose between closing the screen and going back in history.
 */
package com.pelvavo.detroitnewshub;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressLint({"SetJavaScriptEnabled","NewApi"})
public class NewsWebView extends Activity implements View.OnClickListener {

	// Set once in onCreate from the active network. It is true only when a network exists, is
	// available and is connected.
	boolean connected = false;
	// Set in onCreate when offline and in MyWebViewClient.onReceivedError, and never reset. Once
	// true, back closes the activity instead of stepping through WebView history.
	boolean internetError=false;
	
    WebView wv;
    
    LinearLayout webopt;

    RelativeLayout webRelativeLayout;
    
    private TextView toastText;
    
    TextView wmark1,wmark2;

    ImageButton btnhome,btnback,btn3dback,btnfow,btnreload,btnfav,btnshare;
 
    private String baseUrl;

    ProgressBar pBar;
    Animation favBtnAnimation;
    // currentUrl is updated on every page start. After the user follows links it can differ from
    // newsUrl, and it is the value that sharing and error reports send.
    String newsPaperName,newsUrl,currentUrl;
    
    private String tempUrl = "/tmp";
    
    // Assigned in onCreate. Every analytics call in this class depends on onCreate having run
    // first.
    private EasyTracker easyTracker = null;

    AdView adView;
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the platform throws. Together
        // with the fullscreen flag, it hides the title and status bars.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.newsweb);
		wmark1=(TextView)findViewById(R.id.wmark1);
		wmark2=(TextView)findViewById(R.id.wmark2);
		adView = (AdView)findViewById(R.id.adView);
		
		btnhome=(ImageButton)findViewById(R.id.homebtn);
		btnback=(ImageButton)findViewById(R.id.backbtn);
		btn3dback=(ImageButton)findViewById(R.id.back3dbtn);
		btnfow=(ImageButton)findViewById(R.id.fowbtn);
		// An alpha of 120 out of 255 draws the button at a little under half opacity.
		btnfow.setAlpha(120);
		btnreload=(ImageButton)findViewById(R.id.reloadbtn);
		btnfav=(ImageButton)findViewById(R.id.favbtnn);
		btnshare=(ImageButton)findViewById(R.id.sharebtn);
		
		btnback.setOnClickListener(this);
		btnback.setAlpha(120);
		btn3dback.setOnClickListener(this);
		btnfow.setOnClickListener(this);
		btnreload.setOnClickListener(this);
		btnfav.setOnClickListener(this);
		btnshare.setOnClickListener(this);
		btnhome.setOnClickListener(this);
		
        Intent sender = getIntent();
        // getExtras() is used without a check, so the launching intent must carry a bundle with
        // the NewsPaperName and url keys.
        newsPaperName = sender.getExtras().getString("NewsPaperName");
        newsUrl = sender.getExtras().getString("url");       
        adView.setAdListener(new NewsAdListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
                    
        easyTracker = EasyTracker.getInstance(this);
				
		// A paper already in favourites gets a disabled, greyed add button. Otherwise the hint
		// toast appears only while the shared first-time flag is true, and the flag is cleared
		// right after so the hint does not repeat.
		if (FavouriteManager.isFavourite(newsPaperName)){
			btnfav.setEnabled(false);
			btnfav.setImageResource(R.drawable.addfav_dis);
		}
		else{
		if(MediaUtil.isNewspaperFirstTime){
			Toast toast=Toast.makeText(NewsWebView.this,"Click on + Button to add this Newspaper to your favorite list.", Toast.LENGTH_LONG);
		    toast.getView().setBackgroundResource(R.drawable.woodenn);
			toast.setGravity(Gravity.TOP, btnfav.getLeft(), btnfav.getBottom()+80);
			toast.show();
		}
		MediaUtil.isNewspaperFirstTime=false;
		}

		// initialize the progress bar instance
		pBar = (ProgressBar) findViewById(R.id.progress);


        // webView initialization
		wv = (WebView)findViewById(R.id.webView1);
		// Setting up inside a NoSuchMethodError catch means that a platform lacking one of these
		// setters does not crash. The settings after the failing call are skipped, and the error
		// goes to analytics.
		try{			
		wv.getSettings().setJavaScriptEnabled(true); // enable javascript
		wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(false); // no javascript pop-ups
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // do not use the cache
		wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		wv.getSettings().setEnableSmoothTransition(true);
		wv.getSettings().setLoadsImagesAutomatically(true);
		wv.getSettings().setBuiltInZoomControls(true);
		// With a wide viewport and overview mode off, pages lay out at their own width without
		// being shrunk to fit. The built-in zoom controls then let the user pan and pinch.
		wv.getSettings().setLoadWithOverviewMode(false);	
		wv.getSettings().setUseWideViewPort(true);		
		}
		catch (NoSuchMethodError e) {
			easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
					MediaUtil.EVENT_ACTION_ERROR,"no such method error", null).build());
			e.printStackTrace();
		}
		// The client is installed before loadUrl so that the first page's start and finish
		// callbacks reach the progress bar and the tracker.
		wv.setWebViewClient(new MyWebViewClient());			
		wv.loadUrl(newsUrl);
		
		webopt=(LinearLayout)findViewById(R.id.webopt);	
		//Creating the instance for the left slide animation
		 Animation slideLeft=AnimationUtils.loadAnimation(getBaseContext(),
	                R.anim.leftslide);
	         //Adding the slide animation to the options bar
	        webopt.startAnimation(slideLeft);

	                
	         webRelativeLayout = (RelativeLayout)findViewById(R.id.webLayoutView);		
		
	         //Creating the instance for the right slide animation
			 Animation slideRight=AnimationUtils.loadAnimation(getBaseContext(),
		               R.anim.rightslide);
		         //Adding the slide animation to the web layout
		        webRelativeLayout.startAnimation(slideRight);		
		 
							// This toast is shown in every case, even when the offline branch
							// below replaces the page.
							Toast toast=Toast.makeText(NewsWebView.this,"Please wait while loading..!", Toast.LENGTH_SHORT);
							toast.show();	
							
		// Records the starting URL, not pages reached later by following links.
		RecentViewsManager.addRecentView(this, newsPaperName, newsUrl);
		
		ConnectivityManager connectivitymanager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	      
	      NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();

	/*   Checking for the availability of the network. */
	      
			connected = ((networkinfo != null) && networkinfo.isAvailable() && networkinfo.isConnected());
			// The check runs after newsUrl has already been requested, so loading the error page
			// replaces that request. Overview mode is switched on so the local page fits the
			// screen. The report uses newsUrl because no page start may have set currentUrl yet.
			if(!connected)
			{
				internetError = true;
				wv.getSettings().setLoadWithOverviewMode(true);
				wv.loadUrl("file:///android_asset/errorpage.html");
				easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
						MediaUtil.EVENT_ACTION_ERROR,"internet error", null).build());
				new ReportBrokenPage().displayShareDialog(NewsWebView.this, newsPaperName, newsUrl);

			}
    }
    
    @Override
	protected void onStop()
    {
    	super.onStop();
    	// Ends EasyTracker's activity tracking for this screen when it leaves the foreground.
    	EasyTracker.getInstance(this).activityStop(this);
    }
    
	@Override
	public void onBackPressed()
	{
		// After an error the screen closes outright. Without one, back walks the WebView history
		// first and finishes the activity only when there is nothing left to go back to.
		if(internetError)
		{
			MediaUtil.enableOnBackAnimation=false;
			// Passing true clears cached files on disk as well as the in-memory cache.
			wv.clearCache(true);
			easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
					MediaUtil.EVENT_ACTION_ERROR,"internet error", null).build());
			finish();
		}
		else if(wv.canGoBack())
			wv.goBack();
		else 
		{
			MediaUtil.enableOnBackAnimation=false;
			wv.clearCache(true);
			easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
					MediaUtil.EVENT_ACTION_NEWS,"back pressed", null).build());
			finish();
		}
		
	}

	/**
     * setting all buttons onClick event listener  
     */
    public void onClick(View v) 
    {

        switch (v.getId())
        {
	    	case R.id.back3dbtn:
	    		MediaUtil.enableOnBackAnimation=false;
	    		easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
						MediaUtil.EVENT_ACTION_NEWS,"backtopbutton", null).build());
	    		// Calls onBackPressed so the on-screen back button follows the same error and
	    		// history rules as the hardware back key.
	    		onBackPressed();
	    		
	    		break;
	    	case R.id.homebtn:
	    		 displayinterstitialAds();
	    		MediaUtil.enableOnBackAnimation=false;	    		
	    		easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
						MediaUtil.EVENT_ACTION_NEWS,"home", null).build());
	    		finish();
            	break;
	    	case R.id.favbtnn:
	    		// The button is disabled right after adding, so a second tap cannot add the same
	    		// paper again while this screen is open.
	    		FavouriteManager.addFavourite(this, newsPaperName, newsUrl);	    		
	    		btnfav.setEnabled(false);
	    		btnfav.setImageResource(R.drawable.addfav_dis);	    		
	    		
	    		Toast toast=Toast.makeText(NewsWebView.this, " Added to favorites" , Toast.LENGTH_SHORT);
				// Casts the default toast view to a LinearLayout and takes its first child as the
				// message TextView. This depends on the platform's default toast layout.
				LinearLayout toastLayout = (LinearLayout) toast.getView();
				toastText = (TextView) toastLayout.getChildAt(0);
				toastText.setTextSize(20);
				toastText.setTextColor(Color.YELLOW);
				toastText.setGravity(Gravity.CENTER_HORIZONTAL);
				// Places the toast 60 px below the top edge with no horizontal offset.
				toast.setGravity(Gravity.TOP, 0, 60);
				toast.show();
				easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
						MediaUtil.EVENT_ACTION_NEWS,"add favorite", null).build());
	    		
	    		break;
	    	case R.id.reloadbtn:
	    		wv.reload();
	    		easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
						MediaUtil.EVENT_ACTION_NEWS,"reload", null).build());
	    		break;  
	    	case R.id.sharebtn:
	    		shareNewsLink();
	    		easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
						MediaUtil.EVENT_ACTION_NEWS,"share news", null).build());
	    		break;
	    	case R.id.backbtn:			
	    		wv.goForward();
	    		easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
						MediaUtil.EVENT_ACTION_NEWS,"forward", null).build());
			break;
	    	case R.id.fowbtn:
	    		wv.goBack();
	    		easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
						MediaUtil.EVENT_ACTION_NEWS,"back", null).build());
	    		break;
	    	 default:
		         	break;
        }//end of switch        
    }
    
    // Sends currentUrl as plain text through the system chooser. If no page has started yet,
    // string concatenation puts the word null in the message.
    private void shareNewsLink() {    	
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		String shareBody = "I am reading following news @ "+ currentUrl +"\n\nRead such more News articles using the FREE Android App"  
				+" 'Detroit News' by \n"
				+ "clicking on https://play.google.com/store/apps/details?id=com.pelvavo.detroitnewshub"
				+ " \n\n\n" +
				"Best Regards. \n";
								
		String shareSubjectMsg = "News shared by Android News App 'Detroit News' ";
		String shareTitleMsg = "Share News";
		
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,shareSubjectMsg);
		sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
		sharingIntent.putExtra(Intent.EXTRA_TITLE,shareTitleMsg);		
		 startActivity(Intent.createChooser(sharingIntent, "Share via"));

	}
    
    // Hides the toolbar, navigation buttons and ad, and shows the watermark. It then captures the
    // root view, stamps two lines of text on the image with mcreateBitmap, stores it in the
    // MediaStore and shares its content URI as image/png. The hidden views are shown again
    // afterwards.
    private void shareNewsImage() {
    	webopt.setVisibility(View.INVISIBLE);
		btnback.setVisibility(View.INVISIBLE);
		btnfow.setVisibility(View.INVISIBLE);
		adView.setVisibility(View.INVISIBLE);
		wmark1.setVisibility(View.VISIBLE);
		
				View v1 = findViewById(android.R.id.content).getRootView();				 
				v1.setDrawingCacheEnabled(true);
			    // create bitmap screen capture
				Bitmap screenshot = Bitmap.createBitmap(v1.getDrawingCache());
				screenshot = mcreateBitmap(screenshot,
                        "Download this App from Google Play Store",
                        "Shared by Android App 'Detroit News'"
                        );
				v1.setDrawingCacheEnabled(false);				
				 String path = MediaStore.Images.Media.insertImage(getContentResolver(), screenshot, "title", null);				 
				 Uri screenshotUri = Uri.parse(path);
				
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);	             
	             String shareBody ="Shared by the Android Application \"Detroit News\"\n. Please click on below link to download this application:\nhttps://play.google.com/store/apps/details?id=com.pelvavo.detroitnewshub";
	             String shareSubjectMsg = "Interesting News shared by 'Detroit News'";
	             
	             sharingIntent.setType("image/png");
	             sharingIntent.putExtra(Intent.EXTRA_STREAM,screenshotUri);
	             sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
	             sharingIntent.putExtra(Intent.EXTRA_SUBJECT,shareSubjectMsg);
	             startActivity(Intent.createChooser(sharingIntent, "Share image using"));
		 
		  webopt.setVisibility(View.VISIBLE);
		  btnback.setVisibility(View.VISIBLE);
		  btnfow.setVisibility(View.VISIBLE);
		  adView.setVisibility(View.VISIBLE);
		  wmark1.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onPause() {
	  super.onPause();
	  // Forwards the activity lifecycle to the WebView so it pauses its extra processing while
	  // hidden. onResume reverses this.
	  wv.onPause();
	  
	}

	@Override
	public void onResume() {
	  super.onResume();
	  wv.onResume();
	}	

// Copies src into a new bitmap of the same size in RGB_565, which drops any alpha. It then draws
// mstrTitle, and subText 40 px below it, in grey 25 px bold text tilted by -45 degrees. The src
// bitmap is not drawn on.
public Bitmap mcreateBitmap(Bitmap  src, String subText, String mstrTitle) {
	int w = src.getWidth();
	int h = src.getHeight();

	Bitmap bmpTemp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

	Canvas canvas = new Canvas(bmpTemp);
	Paint photoPaint = new Paint();
	photoPaint.setDither(true);
	photoPaint.setFilterBitmap(true);

	Rect s = new Rect(0, 0, src.getWidth(), src.getHeight());
	Rect d = new Rect(0, 0, w, h);

	canvas.drawBitmap(src, s, d, photoPaint);

	String familyName = "new";

	Rect rectText = new Rect();


	// Measures the title with the paint's size at this point, before it is set to 25. The bounds
	// only set where the rotation pivot falls.
	photoPaint.getTextBounds(mstrTitle, 0, mstrTitle.length(), rectText);
	// The canvas is moved by (x, y), and the text is then drawn at that same (x, y), so the
	// offsets add up. For a 720x1280 capture, y is 426 and the title baseline lands at (40, 852)
	// before rotation.
	int x=20,y=h/3;
	canvas.translate(x,y);
	// Rotates about a point beside the measured title bounds, in the already translated
	// coordinates.
	canvas.rotate(-45, x + rectText.exactCenterX(), y + rectText.exactCenterY());
	
/* Draw WaterMark/quoted text   */

	Typeface font = Typeface.create(familyName, Typeface.BOLD);

	photoPaint.setColor(Color.GRAY);
	photoPaint.setTypeface(font);
	photoPaint.setTextSize(25);
	photoPaint.setStyle(Paint.Style.FILL);

	
	canvas.drawText(mstrTitle, x, y, photoPaint);

	photoPaint.setTypeface(font);
	photoPaint.setTextSize(25);


	canvas.drawText(subText, x, y+40, photoPaint);

	canvas.save(Canvas.ALL_SAVE_FLAG);
	canvas.restore();

	return bmpTemp;
		}


 // Keeps navigation inside this WebView and drives the progress bar, currentUrl and error
 // handling.
 @SuppressLint("NewApi")
 class MyWebViewClient extends WebViewClient 
    { 
	@SuppressLint("NewApi")
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
		 {
					
					webopt.setVisibility(View.INVISIBLE);
					btnback.setVisibility(View.INVISIBLE);
					btnfow.setVisibility(View.INVISIBLE);
					wv.getSettings().setBuiltInZoomControls(false);
					wv.getSettings().setLoadWithOverviewMode(true);
					
					internetError = true;
					easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
							MediaUtil.EVENT_ACTION_ERROR,"internet error", null).build());
					wv.loadUrl("file:///android_asset/errorpage.html");
					new ReportBrokenPage().displayShareDialog(NewsWebView.this, newsPaperName, currentUrl);
				 
			 }
	
	/**
	 * This runs for every page start, including redirects and the local error page. currentUrl
	 * therefore always names the latest load.
	 */
	public void onPageStarted(WebView view, String url,  Bitmap favicon) 
		{
		currentUrl = url;
		baseUrl= url;
		pBar.setVisibility(View.VISIBLE);
	
		super.onPageStarted(view, url, favicon);
		easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
				MediaUtil.EVENT_ACTION_NEWSPAPER_START,url, null).build());
		}
	
	/**
	 * Loading the URL here and returning true makes the WebView itself follow every link instead
	 * of handing it to another app.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
		
		view.loadUrl(url); // otherwise the web view launches the activity
                            // outside the app
		return true;
		}
	
	@Override
    public void onPageFinished(WebView view, String url) 
		{
		easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
				MediaUtil.EVENT_ACTION_NEWSPAPER_STOP, url, null).build());
		  super.onPageFinished(view, url);
	
                    // Only a finished load hides the progress bar; the next onPageStarted shows it
                    // again.
                    pBar.setVisibility(View.GONE);
		}
	
    }
    
    public void displayinterstitialAds() {
    	
    }
    
    // Sends analytics events when the banner ad opens or closes, then defers to the base listener.
    private class NewsAdListener extends AdListener
	{
		public NewsAdListener()
		{
			super();
		}
		@Override
		public void onAdOpened()
		{
			easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
					MediaUtil.EVENT_ACTION_NEWSPAPER_AD,"ad clicked", null).build());
			super.onAdOpened();
		}
		public void onAdClosed()
		{
			easyTracker.send(MapBuilder.createEvent(MediaUtil.EVENT_CATEGORY_NEWS_PAGE,  
					MediaUtil.EVENT_ACTION_NEWSPAPER_AD,"ad closed", null).build());
			super.onAdClosed();
		}
	}

}//end of class
