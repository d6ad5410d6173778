/*
 * Shows a dialog asking the user to rate the app: the positive button opens the app's store
 * listing, and the negative button only dismisses the dialog.
 */
package com.pelvavo.detroitnewshub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class AppRater {

	public static void showRateDialog(final Activity activity) {
		String appName = activity.getString(R.string.app_name);
		new AlertDialog.Builder(activity)
		.setTitle("Rate " + appName)
		.setMessage("If you enjoy using " + appName + ", please take a moment to rate it. Thanks for your support!")
		.setPositiveButton("Rate " + appName, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				try {
					// Only an installed app that handles the market: scheme can open this; without
					// one, startActivity throws, and the catch just logs the trace so the click
					// cannot crash the activity.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pelvavo.detroitnewshub")));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		})
		.setNegativeButton("No, thanks", null)
		.show();
	}
}
