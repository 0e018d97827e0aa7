// Stand-in for a piece of the Google Mobile Ads SDK: the listener run when an adapter's wait ends.
package l4;

import com.google.android.gms.internal.ads.p0_2;

public class my implements Runnable {
    private final ky initializer;
    private final Object lock;
    private final p0_2<?> initFuture;
    private final String adapterName;
    private final long startTime;

    public my(ky initializer, Object lock, p0_2<?> initFuture, String adapterName, long startTime) {
        this.initializer = initializer;
        this.lock = lock;
        this.initFuture = initFuture;
        this.adapterName = adapterName;
        this.startTime = startTime;
    }

    @Override
    public void run() {
    }
}
