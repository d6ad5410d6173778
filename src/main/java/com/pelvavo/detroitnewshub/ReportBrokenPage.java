/*
 * Shows a two-item dialog that lets the user email a report about a page that failed to load, or
 * cancel. The report names the newspaper, the failing URL, the app name and version strings, and
 * the device brand and model. Choosing Cancel, or starting the mail chooser successfully, calls
 * the activity's onBackPressed. In NewsWebView, internetError is already true at that point, so
 * this closes the news screen.
 */
package com.pelvavo.detroitnewshub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvavo.detroitnewshub.Category.Item;

public class ReportBrokenPage {
	/**
	 * Holds the report text most recently built in the Email branch.
	 */
	private String messageToPost="";
	
	public void displayShareDialog(final Activity activity, final String newspaperName, final String broken_url) {

		 // The click handler relies on this order: index 0 is Email and index 1 is Cancel.
		 final Item[] items ={
							new Item("Email",R.drawable.mail, true),
							new Item("Cancel",R.drawable.stop, true)
							};				
			ListAdapter adapter = new ArrayAdapter<Item>(activity,
				    android.R.layout.activity_list_item, 
				    android.R.id.text1, 
				    items){ 
				        @Override
				        public View getView(int position, View convertView, ViewGroup parent) {
				            //User super class to create the View
				            View v = super.getView(position, convertView, parent);
				            TextView tv = (TextView)v.findViewById(android.R.id.text1);
				            tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);
				 
				            //Add margin between image and text (support various screen densities)
				            int dp5 = (int) (5 * activity.getResources().getDisplayMetrics().density + 0.5f);
				            tv.setCompoundDrawablePadding(dp5);
				            tv.setGravity(Gravity.FILL);
				            tv.setGravity(Gravity.NO_GRAVITY);
				            return v;
				        }
				    };
				    
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);            
	        builder.setTitle("Report Error!");
	        builder.setIcon(R.drawable.title);
	        builder.setAdapter(adapter,new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int item) {
	        if(item==0){
	        	final Intent i=new Intent(Intent.ACTION_SEND);
            	i.setType("message/rfc822"); //  Set the type as email
            	i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@newsapp.example"});
            	i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name)+" : Error reading NEWS");
            	messageToPost= " I am unable to read Newspaper: " + newspaperName + ": " + broken_url +
            			"\nusing Android App ' "+ activity.getString(R.string.app_name) +" '  " + activity.getString(R.string.version)  + "\non my mobile  " + Build.BRAND + " "
            			 + Build.MODEL + "\nRegards.";
            	i.putExtra(Intent.EXTRA_TEXT,messageToPost);
            	try {
                	activity.startActivity(Intent.createChooser(i, "Send mail..."));
                	// Runs as soon as the chooser starts, not after mail is sent. If the catch
                	// below is reached, only the toast is shown and the screen stays open.
                	activity.onBackPressed();
                	
                   } 
            	catch (ActivityNotFoundException ex) {
            	Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            	
                   		                   	}
	        }
	        else if(item==1)
	        	activity.onBackPressed();
	        }}).show();              
      
	   
	}
		
}
