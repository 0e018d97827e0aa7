// Stand-in for the Play Billing library's purchase: one purchase read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase JSON. */
    public final JSONObject c;

    /**
     * Takes no signature, unlike the library's constructor.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
