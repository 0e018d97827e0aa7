/*
 * Logs both fields of each acknowledge answer under the tag AcknowledgeListener; everyone shares
 * INSTANCE, and tests read these log lines.
 */
package common;

import android.util.Log;

/**
 * Receives the answer to acknowledging a purchase.
 */
public final class AcknowledgeListener {
    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

    private AcknowledgeListener() {
    }

    public void a(r1.f_2 result) {
        Log.i("AcknowledgeListener", "Acknowledge answer: " + result.a + " " + result.b);
    }
}
