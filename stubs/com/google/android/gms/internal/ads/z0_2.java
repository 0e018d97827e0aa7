// Stand-in for a piece of the Google Mobile Ads SDK: an owner of an event sink.
package com.google.android.gms.internal.ads;

import l4.tg;

public class z0_2 {
    public tg b;
}
