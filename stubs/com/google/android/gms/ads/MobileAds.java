// Stand-in for the Google Mobile Ads SDK entry point (MobileAds.initialize).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String appId;

    public static void initialize(Context context, String appId) {
        // Only keeps the id; the SDK itself would start initializing.
        MobileAds.appId = appId;
    }

    /** The app id given to the last {@link #initialize}, or null if it was never called. */
    public static String getAppId() {
        return appId;
    }
}
