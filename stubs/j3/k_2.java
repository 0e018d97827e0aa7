// Stand-in for the Google Mobile Ads SDK interstitial, under this name.
package j3;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class k_2 extends InterstitialAd {

    public k_2(Context context) {
        super(context);
    }

    /** setAdUnitId */
    public void c(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** loadAd */
    public void a(d_2 request) {
        loadAd(request);
    }

    /** setAdListener */
    public void b(b_2 listener) {
        setAdListener(listener);
    }

    /** show */
    public void e() {
        show();
    }
}
