// Stand-in for the Google Mobile Ads SDK entry point, under this name: a is MobileAds.initialize.
package j3;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class n_2 {

    public static void a(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }
}
