// Stand-in for a piece of the Google Mobile Ads SDK: a registry of tasks.
package l4;

import android.util.SparseArray;

public class xr0 {
    public SparseArray<zp0> p;
}
