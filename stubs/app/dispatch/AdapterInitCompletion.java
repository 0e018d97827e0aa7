// Stand-in for a piece of the Google Mobile Ads SDK: the step run once every adapter's wait is over.
package app.dispatch;

import l4.ky;

public final class AdapterInitCompletion implements Runnable {
    private final ky initializer;

    public AdapterInitCompletion(ky initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
    }
}
