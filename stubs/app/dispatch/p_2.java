// Stand-in for the Play Billing library's acknowledge call: answers OK through the listener on the client's handler.
package app.dispatch;

import common.AcknowledgeListener;

import java.util.concurrent.Callable;

public final class p_2 implements Callable<Void> {
    private final r1.c_2 client;
    private final r1.a_2 params;
    private final AcknowledgeListener listener;

    public p_2(r1.c_2 client, r1.a_2 params, AcknowledgeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Answers OK without calling any service, unlike Play Billing, which relays the billing
     * service's answer.
     */
    @Override
    public Void call() {
        s4.a_2.e("BillingClient", "Acknowledging purchase token " + params.a);
        client.b().post(new Runnable() {
            @Override
            public void run() {
                listener.a(l_2.k);
            }
        });
        return null;
    }
}
