// Stand-in for the Google Mobile Ads SDK's ad listener, which no registry here serves.
// The stand-in AdView shows no ad, so nothing calls these back.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}
}
