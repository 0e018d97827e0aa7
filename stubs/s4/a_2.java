// Stand-in for the Play Billing library's log.
package s4;

import android.util.Log;

public final class a_2 {
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
