// Stand-in for a piece of the Google Mobile Ads SDK: the SDK state that reports caught exceptions.
package com.google.android.gms.internal.ads;

public class m0_2 {
    public Object e;
    public Object f;

    public void c(Throwable error, String place) {
        b0_2.d(e, f).c(error, place);
    }
}
