// Stand-in for a piece of the Google Mobile Ads SDK: the registry of SDK-wide services.
package o3;

import android.content.Context;

import com.google.android.gms.internal.ads.m0_2;

public class l_2 {
    public static l_2 B;
    public ContextHolder f;
    public m0_2 g;
    public Clock j;

    public static class Clock {
        public long b() {
            return System.currentTimeMillis();
        }
    }

    public static class ContextHolder {
        private final Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }

        public Context b() {
            return context;
        }
    }
}
