/*
 * Checks that three ad screens follow the stored "bool" flag. For each screen and each flag value,
 * the test writes the flag, creates the screen, runs pending main-thread work, and then asserts
 * that ads appear only while the flag is false.
 */
package com.pelrivel.arduino;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** A project screen and two lesson screens, each with its own ad code. */
    @Test
    public void adsOnlyWhileBoolIsFalse() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<? extends Activity> screen : List.of(Proje_Bir.class, Act_Bir.class, Act_Yirbes.class)) {
            for (boolean bool : new boolean[] {false, true}) {
                app.getSharedPreferences("sharedPref", Context.MODE_PRIVATE).edit().putBoolean("bool", bool).commit();
                Activity activity = Robolectric.buildActivity(screen).create().get();
                // Reads the public interstitialAd field by reflection, so every listed screen must
                // declare it; a null value counts as not shown.
                InterstitialAd interstitial = (InterstitialAd) screen.getField("interstitialAd").get(activity);
                String at = screen.getSimpleName() + " bool=" + bool;
                // Runs the work the screen posted during create, so the asserts see its outcome.
                shadowOf(Looper.getMainLooper()).idle();
                // With the flag false, the interstitial shows and the banner has a request; with
                // it true, neither happens and rekalt turns visible instead of gone.
                assertEquals(at, !bool, interstitial != null && interstitial.isShown());
                assertEquals(at, !bool, ((AdView) activity.findViewById(R.id.adView)).getRequest() != null);
                assertEquals(at, bool ? View.VISIBLE : View.GONE, activity.findViewById(R.id.rekalt).getVisibility());
            }
        }
    }
}
