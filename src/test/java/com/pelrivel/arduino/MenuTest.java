/*
 * Exercises the MainActivity3 menu. Card clicks are checked by the intents they start; the premium
 * card and the PURCHASES_UPDATED broadcasts are checked through toasts, the "bool" preference and
 * AcknowledgeListener's log line. Each test gets a freshly set-up menu from the field
 * initialisers, and the helpers work on that same menu and its main looper.
 */
package com.pelrivel.arduino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * JUnit creates a new test instance per test, so every test starts with its own set-up menu.
     */
    private final MainActivity3 menu = Robolectric.buildActivity(MainActivity3.class).setup().get();
    private final SharedPreferences prefs = menu.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);

    /**
     * A purchase that is not yet acknowledged, which the menu should unlock and then acknowledge.
     */
    private static final String PURCHASED =
            "{\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"tok\"}";

    @Test
    public void cardsOpenTheirScreens() {
        menu.sensorCard.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        menu.projectCard.performClick();
        assertEquals(Project_Main_Recy.class.getName(), next().getComponent().getClassName());

        menu.shareCard.performClick();
        // Sharing goes through a chooser, so the real send intent is read back from its
        // EXTRA_INTENT.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(menu.getString(R.string.paylas_link), share.getStringExtra(Intent.EXTRA_TEXT));

        menu.pointCard.performClick();
        // Rating opens the app's store page by its package id.
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.pelrivel.arduino",
                rate.getDataString());
    }

    /** No Play Store: billing is unavailable; a purchase update then can't be acknowledged. */
    @Test
    public void premiumWithoutPlayStoreShowsMes1() {
        menu.premiumCard.performClick();
        assertEquals(menu.getString(R.string.mes1), ShadowToast.getTextOfLatestToast());
        // Without a billing service, the click ends in mes1 and never writes "bool".
        assertFalse(prefs.contains("bool"));

        purchasesUpdated(0, PURCHASED);
        // The update still reaches the menu, but the acknowledge attempt gets l_2.l's disconnect
        // answer.
        assertEquals("Acknowledge answer: -1 Service disconnected.", acknowledgeAnswer());
    }

    @Test
    public void purchaseUpdatesReachU() throws Exception {
        // Registers a billing service that resolves and binds to a plain Binder, so binding
        // succeeds and the purchase flow can start.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "Billing";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(menu.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "Billing"), new Binder());

        // the purchase asked for comes back cancelled (1)
        menu.premiumCard.performClick();
        // Runs the queued bind callback and what follows from it, so the toast is already showing
        // when checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu.getString(R.string.mes2), ShadowToast.getTextOfLatestToast());
        // The default of true proves "bool" was written as false, not merely left absent.
        assertFalse(prefs.getBoolean("bool", true));

        purchasesUpdated(0, PURCHASED);
        // The unacknowledged purchase sets "bool" true right away, before any acknowledge answer
        // has come.
        assertTrue(prefs.getBoolean("bool", false));
        // The acknowledge answer comes back asynchronously, so the loop polls up to 500 times, 10
        // ms apart (about 5 seconds), idling the main looper each round.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("AcknowledgeListener").isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Acknowledge answer: 0 ", acknowledgeAnswer());

        prefs.edit().putBoolean("bool", false).commit();
        purchasesUpdated(7, null);
        // Code 7 alone, with no purchase list, is enough to set "bool" true again after the reset.
        assertTrue(prefs.getBoolean("bool", false));

        purchasesUpdated(6, null);
        // Code 6, the same value n_2 uses when RESPONSE_CODE is missing, ends in the mes1 toast.
        assertEquals(menu.getString(R.string.mes1), ShadowToast.getTextOfLatestToast());
    }

    private Intent next() {
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Builds the broadcast n_2 reads; a null purchase sends no list, so the receiver hands on null
     * purchases.
     */
    private void purchasesUpdated(int code, String purchase) {
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("RESPONSE_CODE", code);
        if (purchase != null) {
            intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of(purchase)));
        }
        menu.sendBroadcast(intent);
        // The broadcast is delivered on the main looper, so idling runs onReceive before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String acknowledgeAnswer() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AcknowledgeListener");
        // Exactly one log line is required, so a duplicate or missing answer fails here before the
        // text is compared.
        assertEquals(1, logs.size());
        return logs.get(0).msg;
    }
}
