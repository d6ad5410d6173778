/*
 * Shows the help screen full-screen with a banner ad and routes each registered button click
 * through one switch on the view id. Home and about start their screens and finish this one, share
 * opens a text share chooser, the more button opens a store search, and the back key finishes the
 * activity.
 */
package com.pelvavo.detroitnewshub;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

public class Help extends Activity implements View.OnClickListener {


    Button more;
	ImageButton btnHome, btnAbout, btnFav, btnHelp, btnShare ;
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-credentials";
	private static final String TOKEN = "access_token";
	private static final String[] PERMISSIONS =
			new String[] {"publish_stream"};
	private AdView adView;
	private String messageToPost;
	private String descriptionToPost;
	private String quizLevelStr;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requested before setContentView, which the framework requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.help); //loading help layout
		

		// These ids differ from the about screen's and must exist in the help layout, or the
		// listener calls below throw on null.
		btnHome = (ImageButton) findViewById(R.id.hhomee);
		btnAbout = (ImageButton) findViewById(R.id.haboutt);
		btnHelp = (ImageButton) findViewById(R.id.hhelpp);
		btnFav =(ImageButton) findViewById(R.id.favbtn);
		btnShare =(ImageButton) findViewById(R.id.cshare);
		 more = (Button) findViewById(R.id.more);
		 adView = (AdView)findViewById(R.id.adView);

		//initializing clicklisteners on main buttons
		btnHome.setOnClickListener(this);
		btnAbout.setOnClickListener(this);
		btnHelp.setOnClickListener(this);
		btnFav.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		more.setOnClickListener(this);
		
		  AdRequest adRequest = new AdRequest.Builder()
		   .build();
		   // Start loading the ad in the background.
		   adView.loadAd(adRequest);
    
    


	}

	
	
	
	
	



	@Override
	public void onClick(View v) {
		// The help button is registered but has no case, so clicking it does nothing.
		switch(v.getId()){

		

		// Unlike the about screen, this only shows a toast and leaves the activity open.
		case R.id.favbtn:
			Toast.makeText(getBaseContext(), "Clicked", Toast.LENGTH_SHORT).show();

			break;

		case R.id.cshare:
			shareAppLink();
			break;

			
		
			
	
		case R.id.hhomee:
		    Intent i = new Intent(this,Category.class);
		startActivity(i);
		// Finishing leaves only the started screen on the back stack, so back does not return to
		// help.
		finish();
		
	
			break;
			
		case R.id.haboutt:
			Intent in = new Intent(this,About.class);
				startActivity(in);
				finish();
				
			
			break;
			
		case R.id.more:
			// The market URI needs an installed store app; the broad catch only logs a failure, so
			// the user sees no message if nothing can open it.
			try {
		        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=northgateapps")));
		    } catch (Exception ex) {
		        ex.printStackTrace();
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
	 * Builds the same plain-text share intent as the about screen and always goes through a
	 * chooser.
	 */
	private void shareAppLink()
	{
		 String shareSubjectMsg = "I recommend the Android News App 'Detroit News' ";
		String shareBody = "Dear friend, Enjoy Detroit News using the FREE Android App 'Detroit News Hub' by clicking on http://play.google.com/store/apps/details?id=com.pelvavo.detroitnewshub \n\n\nBest Regards. \n";        
		String shareTitleMsg = "Recommend App";
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubjectMsg);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		sharingIntent.putExtra(Intent.EXTRA_TITLE, shareTitleMsg);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// finish is called first and the event is still passed to the superclass.
		if(keyCode==KeyEvent.KEYCODE_BACK)
			{
			finish();
			}
		    return super.onKeyDown(keyCode, event);
	    }
	

	
}
