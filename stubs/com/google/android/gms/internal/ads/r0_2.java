// Stand-in for a piece of the Google Mobile Ads SDK: a player adapter's listener.
package com.google.android.gms.internal.ads;

public interface r0_2 {
}
