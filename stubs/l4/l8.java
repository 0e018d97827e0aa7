// Stand-in for a piece of the Google Mobile Ads SDK: a remote interface.
package l4;

import android.os.RemoteException;

public interface l8 {
    void b0(o.a_2 wrapped) throws RemoteException;
}
