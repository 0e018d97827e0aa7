// Stand-in for a piece of the Google Mobile Ads SDK: content fetched from a view.
package com.google.android.gms.internal.ads;

public class if_ {
    /** The eight settings of the fetch task that made this content. */
    public final int[] settings;
    public int k;

    public if_(int g, int h, int i, int j, int k, int l, int m, int p) {
        this.settings = new int[] {g, h, i, j, k, l, m, p};
    }

    public void d() {
    }
}
