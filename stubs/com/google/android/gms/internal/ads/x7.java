// Stand-in for a piece of the Google Mobile Ads SDK: future helpers.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import l4.se0;

public class x7 {
    /** A future with future's outcome, or a TimeoutException if future is not done within time. */
    public static <V> se0<V> l(CompletableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        se0<V> timed = new se0<>();
        future.whenComplete((value, error) -> {
            if (error == null) {
                timed.complete(value);
            } else {
                timed.completeExceptionally(error);
            }
        });
        scheduler.schedule(() -> timed.completeExceptionally(new TimeoutException()), time, unit);
        return timed;
    }
}
