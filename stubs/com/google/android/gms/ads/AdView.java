/*
 * The library's AdView fetches and shows ads and ties them to the screen's lifecycle. Here loadAd,
 * pause, resume and destroy do nothing, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's banner view, which is not rebuilt here: it shows no ad, and as an
 * empty FrameLayout with wrap_content it takes no room, so the screens run as they would.
 */
public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
