// Stand-in for the Play Billing library's service connection.
package app.dispatch;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import common.BillingStateListener;

/**
 * On disconnect this stub only sets client.a to 0, while the Play Billing library also tells its
 * listener.
 */
public final class k_2 implements ServiceConnection {
    private final r1.c_2 client;
    private final BillingStateListener listener;

    public k_2(r1.c_2 client, BillingStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        s4.a_2.e("BillingClient", "Billing service connected.");
        client.a = 2;
        listener.a(l_2.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        s4.a_2.f("BillingClient", "Billing service disconnected.");
        client.a = 0;
    }
}
