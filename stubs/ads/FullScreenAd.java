// Stand-in for the Google Mobile Ads SDK interstitial, under this name.
package ads;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class FullScreenAd extends InterstitialAd {

    public FullScreenAd(Context context) {
        super(context);
    }
}
