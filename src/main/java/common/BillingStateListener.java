/*
 * Reacts to the billing client's connection answer for one MainActivity3; it reads the activity's
 * billingClient and productId only when the answer arrives, not at construction.
 */
package common;

import android.widget.Toast;

import com.pelrivel.arduino.MainActivity3;
import com.pelrivel.arduino.R;

/**
 * Receives the answer to connecting the billing client: once connected it starts the purchase of
 * the activity's product, otherwise it shows mes1.
 */
public final class BillingStateListener {
    private final MainActivity3 activity;

    public BillingStateListener(MainActivity3 activity) {
        this.activity = activity;
    }

    public void a(r1.f_2 result) {
        // Only an answer whose a is 0 launches the purchase flow; every other value ends in the
        // mes1 toast.
        if (result.a == 0) {
            ((r1.c_2) activity.billingClient).launchPurchaseFlow(activity.productId);
        } else {
            Toast.makeText(activity, activity.getString(R.string.mes1), Toast.LENGTH_LONG).show();
        }
    }
}
