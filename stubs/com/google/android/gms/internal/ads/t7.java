// Stand-in for a piece of the Google Mobile Ads SDK: runs a completion once all futures are done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class t7<V> {
    public final boolean b;

    public t7(y6<? extends CompletableFuture<? extends V>> futures, boolean b, Executor executor, Runnable completion) {
        this.b = b;
        CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0]))
                .whenCompleteAsync((value, error) -> completion.run(), executor);
    }
}
