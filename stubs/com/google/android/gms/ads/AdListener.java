// Stand-in for the Google Mobile Ads SDK ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called on the main looper once the ad has loaded. */
    public void onAdLoaded() {
    }
}
