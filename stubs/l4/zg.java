// Stand-in for a piece of the Google Mobile Ads SDK: a player adapter with its listener.
package l4;

import com.google.android.gms.internal.ads.r0_2;

public class zg {
    public r0_2 g;
}
