package com.pelvavo.detroitnewshub;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Android gives a text toast its view when the app targets API 29 or lower;
 * Robolectric's Toast shadow does not. This does as Android does.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		// Built as Robolectric builds it. Only the view is added.
		Toast toast = ShadowToast.makeText(context, text, duration);
		// R is API 30, so this covers targets of 29 and lower.
		if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
			toast.setView(ToastPresenter.getTextToastView(context, text));
		}
		return toast;
	}
}
