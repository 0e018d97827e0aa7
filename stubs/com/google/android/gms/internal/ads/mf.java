// Stand-in for a piece of the Google Mobile Ads SDK: the task that fetches content from views.
package com.google.android.gms.internal.ads;

import android.view.View;

public abstract class mf {
    public kf e;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public String n;
    public int p;

    /** Fetches view's content into content. */
    public abstract e0.l_2 a(View view, if_ content);
}
