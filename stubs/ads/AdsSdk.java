// Stand-in for the Google Mobile Ads SDK entry point, under this name (MobileAds.initialize).
package ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AdsSdk {

    public static void initialize(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }
}
