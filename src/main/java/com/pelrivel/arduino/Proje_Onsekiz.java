/*
 * Shows one project screen. Glide loads a remote schematic image into an ImageView, and each of
 * two buttons queues one archive download through the system DownloadManager into the shared
 * Downloads folder. onCreate reads the "bool" flag from the "sharedPref" preferences, and when it
 * is false or missing, loads a banner plus an interstitial that displays as soon as it loads.
 * Storage permission is requested with code 1, and onRequestPermissionsResult answers that code; a
 * refusal replaces both button listeners with toast-only ones. Clicks go through the static
 * isNetworkAvailable and downloadFile helpers, which take this activity as their context.
 */
package com.pelrivel.arduino;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import common.DownloadRequestApi24;
import common.DownloadRequestLegacy;

public class Proje_Onsekiz extends AppCompatActivity {

    /**
     * Fields rather than locals so the permission callback can swap their listeners after
     * onCreate.
     */
    public Button pr18KodButton, pr18KutButton;
    public ImageView pr18Image;

    // Reklam
    public InterstitialAd interstitialAd;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__onsekiz);



        // Premium Kontrolü
        SharedPreferences premiumPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        // Defaults to false, so users with no stored flag see ads.
        boolean premiumBoolean = premiumPref.getBoolean("bool", false);
        TextView rekaltText = findViewById(R.id.rekalt);

        if (!premiumBoolean) {

            // Hidden only when ads are loaded; premium users keep the layout's visibility for this
            // view.
            rekaltText.setVisibility(View.GONE);









            // Reklam Yükleme
            AdView mAdView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            mAdView.loadAd(adRequest);

            // The interstitial field is assigned only on this branch and is read only by its own
            // listener, so premium users never touch it.
            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            interstitialAd.loadAd(interstitialRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {


                    // Displays the interstitial as soon as it has loaded, without waiting for a
                    // user action.
                    interstitialAd.show();

                }
            });








        }



        pr18Image = findViewById(R.id.pr18);
        pr18KodButton = findViewById(R.id.pr18_kod);
        pr18KutButton = findViewById(R.id.pr18_kut);


        // Cihaz panosunu almak için
        ClipboardManager clipboard = (ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

        // Dosya indirme şartı
        if (checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            // Code 1 is the value onRequestPermissionsResult checks; the reply comes after
            // onCreate finishes wiring the buttons.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }


        // Held in a one-element array so the anonymous listener can update it while the captured
        // local stays effectively final; each new activity instance starts again at 0.
        int[] arduinomCopyCount = {0};
        pr18KodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Trace: online tap with count 0 queues Mouse.rar and moves the count to 1. Any
                // later tap skips this branch, and the else-if toasts only if the network is gone,
                // so an online repeat tap does nothing. An offline tap never increments, so the
                // button stays usable.
                if (arduinomCopyCount[0] == 0 && isNetworkAvailable(Proje_Onsekiz.this)) {

                    downloadFile(Proje_Onsekiz.this, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/pr18_mouse.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Mouse.rar");
                    arduinomCopyCount[0]++;

                } else if (!isNetworkAvailable(Proje_Onsekiz.this)) {

                    Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Separate counter, so using the code button does not block this one.
        int[] androidCopyCount = {0};
        pr18KutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same one-download-per-instance rule as the code button above.
                if (androidCopyCount[0] == 0 && isNetworkAvailable(Proje_Onsekiz.this)) {

                    downloadFile(Proje_Onsekiz.this, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Mouse.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Mouse_lib.rar");

                    androidCopyCount[0]++;

                } else if (!isNetworkAvailable(Proje_Onsekiz.this)) {

                    Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();

                }
            }
        });

        // The placeholder is shown while the image loads, and DiskCacheStrategy.ALL stores both
        // the source and the transformed image so later visits can load from disk.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/pr18_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(pr18Image);


    }



    // İlk seferde dosya indirme şartı için gerekli
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // A cancelled request delivers an empty grantResults, which lands in the else branch
            // like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else  {
                // Overwrites the download listener, so from here on taps only toast until the
                // activity is recreated and onCreate wires downloads again.
                pr18KutButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Proje_Onsekiz.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                    }
                });
                pr18KodButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Proje_Onsekiz.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * The activity parameter serves only as the Context for the connectivity service.
     */
    public static boolean isNetworkAvailable(Proje_Onsekiz context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Null means no default network. A connecting network also returns true, so the queued
        // download may wait for the link.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Queues fileUrl with the system DownloadManager, which keeps downloading after the activity
     * closes. Each call saves to Downloads/Arduinom/fileName, so each button keeps its own file.
     */
    public  static void downloadFile(Proje_Onsekiz activity, String fileUrl, String fileName) {



        DownloadManager.Request request = null;
        // API 24 and above use the Api24 helper and additionally allow metered networks; below
        // that, the legacy helper is used alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request = DownloadRequestApi24.configure(new DownloadManager.Request(Uri.parse(fileUrl)),
                    "",
                    "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, false).setAllowedOverMetered(true);
        } else {
            request = DownloadRequestLegacy.configure(new DownloadManager.Request(Uri.parse(fileUrl)),
                    "",
                    "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // Both paths allow roaming and write under the public Downloads directory, which on older
        // Android versions depends on the storage permission asked for in onCreate.
        request.setAllowedOverRoaming(true)
                .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "/Arduinom/" + fileName);

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns immediately; the system service performs the transfer and shows the completion
        // notification.
        manager.enqueue(request);


    }


}
