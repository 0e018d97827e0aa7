/*
 * Checks Splash's delayed start: 799 ms of main-looper time after create start nothing and leave
 * Splash open, and the 800th ms starts MainActivity3 and finishes Splash.
 */
package com.pelrivel.arduino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void opensTheMenuAfter800msAndFinishes() {
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        // peekNextStartedActivity leaves the queue untouched, unlike getNextStartedActivity, so
        // the later read still sees the first start.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity3.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
