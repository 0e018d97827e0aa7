// Stand-in for a piece of the Google Mobile Ads SDK: a settable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class p0_2<V> extends CompletableFuture<V> {
}
