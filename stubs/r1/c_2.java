// Stand-in for the Play Billing library's client: its state, the purchases receiver, and calls run off the main thread.
package r1;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.m_2;

import app.dispatch.g_2;
import app.dispatch.l_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class c_2 extends b_2 {
    /** State: 0 idle, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version, sent to the billing service when binding. */
    public final String b;
    /** Holds the context and the PURCHASES_UPDATED receiver. */
    public final m_2 d;
    public final Context e;
    public ServiceConnection g;
    /** Whether acknowledging a purchase is supported. */
    public boolean k;
    private final ExecutorService f = Executors.newCachedThreadPool();

    /**
     * @param version library version to report, or null for the stand-in's own
     * @param acknowledgeSupported whether acknowledging a purchase is supported
     */
    public c_2(String version, boolean acknowledgeSupported, Context context, g_2 listener) {
        this.b = version != null ? version : "stand-in";
        this.k = acknowledgeSupported;
        this.e = context.getApplicationContext();
        this.d = new m_2(this.e, listener);
    }

    /** Whether the client is connected to the billing service. */
    public boolean a() {
        // Nothing in this stub connects or assigns a, so a() stays false unless a is set from
        // outside; the real client reaches state 2 only after startConnection binds the Play
        // billing service.
        return a == 2;
    }

    /** The handler answers are delivered on. */
    public Handler b() {
        return new Handler(Looper.getMainLooper());
    }

    /** The answer when a call can't start. */
    public f_2 d() {
        return l_2.l;
    }

    /**
     * Runs the call off the main thread; after timeout ms the handler cancels it if it is not done
     * and runs onTimeout. Returns null if the call can't start.
     */
    public Future<?> e(Callable<?> call, long timeout, Runnable onTimeout, Handler handler) {
        final Future<?> future;
        try {
            future = f.submit(call);
        } catch (RejectedExecutionException ex) {
            s4.a_2.f("BillingClient", "Async task can't start: " + ex);
            return null;
        }
        handler.postDelayed(new app.dispatch.DispatchTask(future, onTimeout), timeout);
        return future;
    }

    /**
     * Starts the purchase of productId. No Play Store exists here, so the flow comes back
     * cancelled (code 1) through the PURCHASES_UPDATED broadcast to this app.
     */
    public void launchPurchaseFlow(String productId) {
        s4.a_2.e("BillingClient", "No Play Store to buy " + productId + "; the purchase flow is cancelled.");
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        intent.setPackage(e.getPackageName());
        intent.putExtra("RESPONSE_CODE", 1);
        e.sendBroadcast(intent);
    }
}
