// Stand-in for a piece of the Google Mobile Ads SDK: a script engine taking named JSON messages.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface w0_2 {
    void n(String name, JSONObject message);
}
