// Stand-in for the Play Billing library's holder: a context and the purchases receiver, or a service binder.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import app.dispatch.g_2;
import app.dispatch.n_2;

public final class m_2 {
    /** The context the receiver is registered on. */
    public Object b;
    /** The receiver (n_2), or the binder when built from one. */
    public Object c;

    public m_2(Context context, g_2 listener) {
        this.b = context;
        this.c = new n_2(this, listener);
    }

    public m_2(IBinder binder) throws RemoteException {
        this.c = binder;
    }
}
