// Stand-in for the Google Mobile Ads SDK banner, under this name: a(d_2) is AdView.loadAd.
package j3;

import com.google.android.gms.ads.AdRequest;

public interface i_2 {

    void loadAd(AdRequest request);

    default void a(d_2 request) {
        loadAd(request);
    }
}
