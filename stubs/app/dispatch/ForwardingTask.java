// Stand-in for a piece of the Google Mobile Ads SDK: a task DispatchTask hands to an executor.
package app.dispatch;

import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.p0_2;

import l4.ky;

public final class ForwardingTask implements Runnable {
    private final Object owner;
    private final Runnable runnable;
    private final p0_2<?> future;

    /** Runs runnable for source. */
    public ForwardingTask(i1_2 source, Runnable runnable) {
        this.owner = source;
        this.runnable = runnable;
        this.future = null;
    }

    public ForwardingTask(ky initializer, p0_2<?> future) {
        this.owner = initializer;
        this.runnable = null;
        this.future = future;
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
