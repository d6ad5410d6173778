// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves.
// Like the SDK's banner it is a ViewGroup that wraps what it holds; it fetches no ad, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
