/*
 * Shows the about screen full-screen with a banner ad and a row of buttons whose clicks all go to
 * one onClick switch on the view id. Home and help start their screens and finish this one, share
 * and feedback open system choosers, and the back key finishes the activity.
 */
package com.pelvavo.detroitnewshub;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class About extends Activity implements View.OnClickListener {

	ImageButton btnHome, btnAbout, btnFav, btnShare, btnHelp;
	 Button feed;
		private static final String EXPIRES = "expires_in";
		private static final String KEY = "facebook-credentials";
		private static final String TOKEN = "access_token";
		private static final String[] PERMISSIONS =
				new String[] {"publish_stream"};
		private String messageToPost;
		private String descriptionToPost;
		private String quizLevelStr;
		  private AdView adView;
     
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState); 
	          
			 // The title feature must be requested before setContentView below or the framework
			 // throws; the fullscreen flag hides the status bar.
			 requestWindowFeature(Window.FEATURE_NO_TITLE);  
			 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					 WindowManager.LayoutParams.FLAG_FULLSCREEN);
			 setContentView(R.layout.about); //loading about layout
			 
			 // These ids must exist in the about layout, since a missing view gives null here and
			 // the setOnClickListener calls below would then throw.
			 btnHome = (ImageButton) findViewById(R.id.ahome);
			 btnAbout = (ImageButton) findViewById(R.id.aabout);
			 btnHelp = (ImageButton) findViewById(R.id.ahelp);
			 btnFav =(ImageButton) findViewById(R.id.favbtn);
			 btnShare =(ImageButton) findViewById(R.id.cshare);
			 feed = (Button) findViewById(R.id.feedback);
			 
			 adView = (AdView) findViewById(R.id.adView);
			 
			//initializing clicklisteners on main buttons
			 btnHome.setOnClickListener(this);
			 btnAbout.setOnClickListener(this);
			 btnHelp.setOnClickListener(this);
			 btnFav.setOnClickListener(this);
			 btnShare.setOnClickListener(this);
			 feed.setOnClickListener(this);
			 
			 
			  // A default request with no extra options is enough for the banner view placed in
			  // the layout.
			  AdRequest adRequest = new AdRequest.Builder()
			   .build();
			   // Start loading the ad in the background.
			   adView.loadAd(adRequest);
	         
			 
		}



		@Override
		public void onClick(View v) {
		// Only the ids listed here react; the about button is registered above but has no case, so
		// clicking it does nothing.
		switch(v.getId()){
		
		
		
		// finish after startActivity takes this screen off the back stack, so back from the
		// category screen does not return here.
		case R.id.ahome:                                      
		Intent inten = new Intent(this,Category.class);
		startActivity(inten);
		finish();
		
		break;
		
		// Only shows a short toast and closes this screen; no favorite is stored.
		case R.id.favbtn:
			Toast.makeText(getBaseContext(), "Clicked", Toast.LENGTH_SHORT).show();
			finish();
			break;
			
		case R.id.ahelp:
			Intent in = new Intent(this,Help.class);
			startActivity(in);
			finish();
			
			break;
		case R.id.cshare:
			shareAppLink();
			break;
		case R.id.feedback:
		
			
			
			    // The message/rfc822 type asks for apps that handle email, and the extras fill
			    // recipient, subject and body.
			    Intent i = new Intent(Intent.ACTION_SEND);
			    i.setType("message/rfc822");
			    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"support@northgateapps.example"});
			    i.putExtra(Intent.EXTRA_SUBJECT, " Feedback on Detroit News Hub App");
			    i.putExtra(Intent.EXTRA_TEXT   , "My important Feedback!\n");
			    try {
			        // The chooser lets the user pick a mail app each time; if no app can take the
			        // intent, the catch shows a toast instead of crashing.
			        startActivity(Intent.createChooser(i, "Send mail..."));
			    } catch (ActivityNotFoundException ex) {
			        Toast.makeText(About.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			    }
			
			
			break;
		
			
		}
		
		}
		
		
		
		private void showToast(String message){
			Toast toast = Toast.makeText(getApplicationContext(), message,
					Toast.LENGTH_SHORT);
			toast.show();
		}

		
		
		/**
		 * Builds a plain-text ACTION_SEND with subject, body and title and hands it to a share
		 * chooser.
		 */
		private void shareAppLink()
		{
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			String shareBody = "Dear friend, Enjoy Detroit News using the FREE Android App 'Detroit News Hub' by clicking on http://play.google.com/store/apps/details?id=com.pelvavo.detroitnewshub \n\n\nBest Regards. \n";        
			String shareSubjectMsg = "I recommend the Android News App 'Detroit News' ";
			String shareTitleMsg = "Recommend App";
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubjectMsg);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			sharingIntent.putExtra(Intent.EXTRA_TITLE, shareTitleMsg);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
		}
		
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			
			// finish runs first, then the event still goes to the superclass, so other keys keep
			// their default handling.
			if(keyCode==KeyEvent.KEYCODE_BACK)
				{
				finish();
				}
			    return super.onKeyDown(keyCode, event);
		    }
		
	
		
	

	}
