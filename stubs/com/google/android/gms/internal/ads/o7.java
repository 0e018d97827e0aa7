// Stand-in for a piece of the Google Mobile Ads SDK: an owner of entries.
package com.google.android.gms.internal.ads;

public class o7 {
    public static void y(o7 owner, w6_2 entry) {
    }
}
