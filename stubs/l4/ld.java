// Stand-in for a piece of the Google Mobile Ads SDK: a context with its remote service.
package l4;

import android.content.Context;

public class ld {
    public final Context context;
    public final bd service;

    public ld(Context context, bd service) {
        this.context = context;
        this.service = service;
    }
}
