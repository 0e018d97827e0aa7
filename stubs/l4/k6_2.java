// Stand-in for a piece of the Google Mobile Ads SDK: one adapter configuration (format and data).
package l4;

import android.os.Bundle;

public class k6_2 {
    public final String format;
    public final Bundle data;

    public k6_2(String format, Bundle data) {
        this.format = format;
        this.data = data;
    }
}
