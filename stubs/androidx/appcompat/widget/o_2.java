// Stand-in for a piece of the Google Mobile Ads SDK: its log.
package androidx.appcompat.widget;

import android.util.Log;

public final class o_2 {
    public static void d(String message, Throwable error) {
        Log.d("Ads", message, error);
    }

    public static void f(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.i("Ads", message, error);
    }
}
