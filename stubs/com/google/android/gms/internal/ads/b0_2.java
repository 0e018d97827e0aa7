// Stand-in for a piece of the Google Mobile Ads SDK: the reporter of caught exceptions.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class b0_2 {
    private final Object e;
    private final Object f;

    public b0_2(Object e, Object f) {
        this.e = e;
        this.f = f;
    }

    public static b0_2 d(Object e, Object f) {
        return new b0_2(e, f);
    }

    /** Reports error, caught at place. */
    public void c(Throwable error, String place) {
        Log.w("Ads", place, error);
    }
}
