// Stand-in for the Google Mobile Ads SDK interstitial (full-screen) ad; it fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The ad is ready on the main looper after this call returns; then the listener set by that
     * time hears onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        // Always reports a load here; the Mobile Ads SDK requests an ad over the network and can
        // call onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Only records the call; the SDK shows the ad full screen.
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
