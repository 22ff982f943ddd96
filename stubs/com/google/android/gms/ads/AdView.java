// Stand-in for the ad SDK (Google Mobile Ads): an empty view, so that the layout inflates it. It
// shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty here, so nothing is requested or drawn, whereas the SDK's AdView loads and shows an ad
	 * for the request.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
