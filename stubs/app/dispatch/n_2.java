// Stand-in for the Play Billing library's PURCHASES_UPDATED receiver.
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.m_2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Reads the response code ("RESPONSE_CODE") and the purchases as JSON strings
 * ("INAPP_PURCHASE_DATA_LIST") from com.android.vending.billing.PURCHASES_UPDATED and hands them
 * to the purchases listener.
 */
public final class n_2 extends BroadcastReceiver {
    /** Whether this receiver is registered. */
    public boolean b;
    /** Its holder, whose c is this receiver. */
    public final m_2 c;
    private final g_2 listener;

    public n_2(m_2 holder, g_2 listener) {
        this.c = holder;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // an answer without a code counts as an error (6)
        int code = intent.getIntExtra("RESPONSE_CODE", 6);
        List<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        List<Purchase> purchases = null;
        if (data != null) {
            purchases = new ArrayList<>();
            for (String json : data) {
                try {
                    purchases.add(new Purchase(json));
                } catch (JSONException ex) {
                    s4.a_2.f("BillingClient", "Got an exception trying to decode the purchase: " + ex);
                }
            }
        }
        listener.u(new r1.f_2(code, ""), purchases);
    }
}
