// Stand-in for a piece of the Google Mobile Ads SDK: the queue of fetched content.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class kf {
    public final Object a = new Object();
    public final List<if_> c = new ArrayList<>();

    public void d(if_ content) {
        synchronized (a) {
            c.add(content);
        }
    }
}
