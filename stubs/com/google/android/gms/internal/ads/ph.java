// Stand-in for a piece of the Google Mobile Ads SDK: a holder of a lazily made remote service.
package com.google.android.gms.internal.ads;

import l4.ld;

public class ph {
    public final Object b = new Object();
    public ld f;
}
