// Stand-in for a piece of the Google Mobile Ads SDK: a receiver of hw0 events (z4_2.d, j5_2.d).
package com.google.android.gms.internal.ads;

import l4.hw0;

public interface EventSink {
    void S(hw0 event);
}
