// Stand-in for a piece of the Google Mobile Ads SDK: a player adapter's listener told of errors.
package com.google.android.gms.internal.ads;

public interface s0_2 extends r0_2 {
    void k(String what, String message);
}
