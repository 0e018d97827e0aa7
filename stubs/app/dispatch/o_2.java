// Stand-in for the Play Billing library's acknowledge timeout: tells the listener the timeout answer.
package app.dispatch;

import common.AcknowledgeListener;

public final class o_2 implements Runnable {
    private final AcknowledgeListener listener;

    public o_2(AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(l_2.m);
    }
}
