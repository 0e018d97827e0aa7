// Stand-in for the Play Billing library's purchases listener.
package app.dispatch;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void u(r1.f_2 billingResult, List<Purchase> purchases);
}
