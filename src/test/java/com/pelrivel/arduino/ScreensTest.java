/*
 * Builds single lesson and project screens and checks them through Robolectric shadows. Image
 * views are checked by the resource their drawable came from; downloads are counted on
 * ShadowDownloadManager rather than performed; the permission request is read from ShadowActivity.
 * The permission grants are made on the application before a screen is built, because the screen
 * checks them while opening.
 */
package com.pelrivel.arduino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Jobs 7-10 on the Act_/Proje_ screens: images, copy, download, storage permission. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void imagesShowThePlaceholderOnALessonAndAProjectScreen() {
        // Act_Bir calls Glide.with(..), Proje_Bes Glide.get(..).getRequestManagerRetriever().get(..)
        assertPlaceholders(Robolectric.buildActivity(Act_Bir.class).setup().get(), R.id.p1, R.id.p1a);
        assertPlaceholders(Robolectric.buildActivity(Proje_Bes.class).setup().get(), R.id.pr5, R.id.pr5a, R.id.pr5b);
    }

    @Test
    public void storagePermissionIsAskedOnOpenAndADenialTurnsDownloadIntoAToast() {
        Proje_Yedi activity = Robolectric.buildActivity(Proje_Yedi.class).setup().get();
        // Proje_Yedi asks for WRITE_EXTERNAL_STORAGE with request code 1 during setup, before any
        // tap.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // Feeding a denial for code 1 back into the screen makes later download taps toast instead
        // of enqueueing.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        activity.findViewById(R.id.pro_yedi_down).performClick();
        assertEquals("Erişim izni vermelisiniz", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads(activity).getRequestCount());
    }

    @Test
    public void copyPutsTheProjectCodeOnTheClipboard() {
        Proje_Yedi activity = Robolectric.buildActivity(Proje_Yedi.class).setup().get();
        activity.findViewById(R.id.pro_yedi_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must hold exactly the pkod_yedi string.
        assertEquals(activity.getString(R.string.pkod_yedi), clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Kod Kopyalandı", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadEnqueuesOncePerScreenAndToastsWhenOffline() {
        // Granting the permission first lets the screen's open-time check pass, so no denial path
        // is taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Proje_Yedi activity = Robolectric.buildActivity(Proje_Yedi.class).setup().get();
        activity.findViewById(R.id.pro_yedi_down).performClick();
        ShadowDownloadManager downloads = downloads(activity);
        assertEquals(1, downloads.getRequestCount());
        assertEquals("Downloading", shadowOf(downloads.getRequest(0)).getDescription());
        // A second tap on the same button adds nothing; the count stays at 1.
        activity.findViewById(R.id.pro_yedi_down).performClick();
        assertEquals(1, downloads.getRequestCount());

        // With no active network, the third tap shows the into toast and still enqueues nothing,
        // so the count remains 1.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.pro_yedi_down).performClick();
        assertEquals(activity.getString(R.string.into), ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void eachArchiveOfAScreenIsSavedUnderItsOwnName() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Eleven screens with two to four buttons each; for example, Proje_Onyedi's three buttons
        // must give three different destinations.
        assertOwnNames(Act_Onalti.class, R.id.onalti_copy, R.id.onalti_down);
        assertOwnNames(Act_Onbir.class, R.id.onbir_copy, R.id.onbir_down);
        assertOwnNames(Act_Yirmi.class, R.id.yirmi_copy, R.id.yirmi_down);
        assertOwnNames(Act_Yiralti.class, R.id.yiralti_kod, R.id.yiralti_kut);
        assertOwnNames(Proje_On.class, R.id.pro_on_copy, R.id.pro_on_down);
        assertOwnNames(Proje_Oniki.class, R.id.bes_copy, R.id.apk);
        assertOwnNames(Proje_Ondort.class, R.id.p14_kod, R.id.p14_kut);
        assertOwnNames(Proje_Onbes.class, R.id.pr15_kod, R.id.pr15_kut);
        assertOwnNames(Proje_Onalti.class, R.id.pr16_kod, R.id.pr16_kut);
        assertOwnNames(Proje_Onyedi.class, R.id.pr17_kod, R.id.pr17_kut, R.id.pr17_apk);
        assertOwnNames(Proje_Onsekiz.class, R.id.pr18_kod, R.id.pr18_kut);
    }

    /** Taps each download button once; every tap must enqueue to a destination of its own. */
    private static void assertOwnNames(Class<? extends Activity> screen, int... buttonIds) {
        // setup() runs the full lifecycle, so the views exist and the screen's permission check
        // has seen the grant.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ShadowDownloadManager downloads = downloads(activity);
        Set<Uri> destinations = new HashSet<>();
        for (int id : buttonIds) {
            // The count before the tap is also the index of the request that tap adds (0, then 1,
            // and so on), so requests left from earlier screens don't matter.
            int before = downloads.getRequestCount();
            activity.findViewById(id).performClick();
            // Each tap must add exactly one request; a button that enqueues nothing, or enqueues
            // twice, fails here.
            assertEquals(before + 1, downloads.getRequestCount());
            // Destinations go into a set, so two buttons writing to the same file collapse into
            // one entry.
            destinations.add(shadowOf(downloads.getRequest(before)).getDestination());
        }
        // Only when every destination differs does the set size equal the button count; the screen
        // name labels any failure.
        assertEquals(screen.getSimpleName(), buttonIds.length, destinations.size());
    }

    /** Without network the loads fail and Glide leaves its placeholder in each view. */
    private static void assertPlaceholders(Activity activity, int... imageIds) {
        // Running the main looper's pending work lets the failed loads set their placeholders
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : imageIds) {
            ImageView image = activity.findViewById(id);
            // A null drawable means nothing was set, not even the placeholder.
            assertNotNull(image.getDrawable());
            assertEquals(R.drawable.aaaaa, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    private static ShadowDownloadManager downloads(Activity activity) {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }
}
