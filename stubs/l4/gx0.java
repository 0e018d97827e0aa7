// Stand-in for a piece of the Google Mobile Ads SDK: a creator of a remote service from a client.
package l4;

import android.content.Context;

public class gx0 {
    private final yk client;
    private final Context context;
    private final g8 options;

    public gx0(yk client, Context context, g8 options) {
        this.client = client;
        this.context = context;
        this.options = options;
    }

    /** Creating the remote service is not part of this stand-in. */
    public Object b(Context context, boolean flag) {
        throw new UnsupportedOperationException("The remote ads service is not bundled here.");
    }
}
