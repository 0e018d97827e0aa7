// Stand-in for the Google Mobile Ads SDK banner, under this name (AdView implements it).
package ads;

import com.google.android.gms.ads.AdRequest;

public interface AdBannerView {

    void loadAd(AdRequest request);
}
