// Stand-in for the Google Mobile Ads SDK banner view (the layouts' adView); it fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the request; with no ad service there is nothing to fetch. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** The request last given to {@link #loadAd}, or null if none was. */
    public AdRequest getRequest() {
        return request;
    }
}
