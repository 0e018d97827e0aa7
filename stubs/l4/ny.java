// Stand-in for a piece of the Google Mobile Ads SDK: an adapter's initialization callback.
package l4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.p0_2;

public class ny {
    private final ky initializer;
    private final Object lock;
    private final String adapterName;
    private final long startTime;
    private final p0_2<?> initFuture;

    public ny(ky initializer, Object lock, String adapterName, long startTime, p0_2<?> initFuture) {
        this.initializer = initializer;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.initFuture = initFuture;
    }

    public void c4(String error) throws RemoteException {
    }
}
