/*
 * Drives the client's e with a 1000 ms timeout and the o_2 task twice: once with a call that
 * returns at once and once with one that sleeps. The main looper's clock is then stepped to check
 * when the timeout fires and whether o_2's answer is logged through AcknowledgeListener.
 */
package com.pelrivel.arduino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dispatch.o_2;

import common.AcknowledgeListener;

import java.time.Duration;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The billing client's timeout, served by DispatchTask's opcode 0. */
@RunWith(RobolectricTestRunner.class)
public class BillingTimeoutTest {
    @Test
    public void aCallPastItsTimeoutIsCancelledAndAnsweredAndOneInTimeIsLeftAlone() throws Exception {
        // The purchases listener ignores everything; only the timeout path is tested.
        r1.c_2 client = new r1.c_2(null, true, RuntimeEnvironment.getApplication(), (result, purchases) -> { });
        o_2 onTimeout = new o_2(AcknowledgeListener.INSTANCE);

        Future<?> quick = client.e(() -> null, 1000L, onTimeout, client.b());
        // Waiting on the future makes sure the quick call has finished before its deadline comes
        // due.
        quick.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(quick.isCancelled());
        assertEquals(0, timeoutAnswers());

        Future<?> slow = client.e(() -> {
            Thread.sleep(60000);
            return null;
        }, 1000L, onTimeout, client.b());
        // At 999 ms the sleeping call is still running; one more millisecond reaches the 1000 ms
        // deadline and cancels it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(slow.isDone());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(slow.isCancelled());
        assertEquals(1, timeoutAnswers());
    }

    /**
     * Counts AcknowledgeListener lines containing ": -3 ", the code l_2.m carries; within a test
     * the count accumulates, going from 0 to 1 here.
     */
    private static long timeoutAnswers() {
        return ShadowLog.getLogsForTag("AcknowledgeListener").stream()
                .filter(log -> log.msg.contains(": -3 ")).count();
    }
}
