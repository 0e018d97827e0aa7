// Stand-in for a piece of the Google Mobile Ads SDK: a future that runs listeners when it is done.
package l4;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class se0<V> extends CompletableFuture<V> {
    /** Runs listener on executor once this future is done. */
    public void g(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
