// Stand-in for the ad SDK (Google Mobile Ads): only the members this app calls. It shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	/**
	 * Does nothing here, whereas the SDK starts its own initialisation.
	 */
	public static void initialize(Context context, String applicationCode) {
	}
}
