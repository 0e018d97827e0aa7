/*
 * Shows one project screen with a preview image, a copy button that puts the pkod_alti string on
 * the clipboard, and a download button that enqueues one archive download into Downloads/Arduinom.
 * Like Act_Yiryedi, it skips both the banner and the interstitial when the "bool" flag in
 * "sharedPref" is true, and it asks for external storage write permission in onCreate. A refusal
 * replaces only the download button's listener with a toast, so copying keeps working.
 */
package com.pelrivel.arduino;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipData;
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

import java.util.Objects;

public class Proje_Alti extends AppCompatActivity {

    /**
     * Created only when the flag is false; otherwise it stays null.
     */
    public InterstitialAd interstitialAd;
    public ImageView imageView;
    public Button copyButton, downloadButton;
    /**
     * Assigned twice in onCreate. The application-context manager from the second call is the one
     * the copy listener uses, since listeners run after onCreate finishes.
     */
    public ClipboardManager clipboardManager;
    public ClipData clipData;


    /**
     * Returns false when there is no active network. A connecting network already counts as
     * connected.
     */
    public static boolean isNetworkConnected(Proje_Alti MainActivity1) {
        ConnectivityManager cm = (ConnectivityManager) MainActivity1.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnect = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
        return isConnect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__alti);

        SharedPreferences sharedPref = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        boolean bool_val = sharedPref.getBoolean("bool", false);
        TextView textView = findViewById(R.id.rekalt);
        // When the flag is true, the rekalt text stays visible and no ads are requested.
        if(bool_val == false) {
            textView.setVisibility(View.GONE);
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }
        imageView = findViewById(R.id.pr6);

        copyButton = findViewById(R.id.pro_alti_copy);
        downloadButton = findViewById(R.id.pro_alti_down);
        clipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);


        clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);


        // Each click builds a new plain-text ClipData labelled text, replaces whatever the
        // clipboard held and confirms with a toast. It needs neither network nor permission.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String code = getString(R.string.pkod_alti);
                clipData = ClipData.newPlainText("text",code);
                clipboardManager.setPrimaryClip(clipData);

                Toast.makeText(getApplicationContext(),"Kod Kopyalandı",Toast.LENGTH_SHORT).show();
            }
        });


        // The request code 1 passed here is the only case onRequestPermissionsResult acts on.
        int permissionCheck = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid());
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1); //Any number
        }
        // The counter lives in this onCreate call, so only the first online click per activity
        // instance enqueues a download. Later online clicks do nothing, and offline clicks always
        // show into.
        final int[] i = {0};
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (i[0] == 0 && isNetworkConnected(Proje_Alti.this)) {
                    String url = "https://storage.example/files/park_sensor.rar?alt=media&token=YOUR_TOKEN";
                    Proje_Alti activity = Proje_Alti.this;

                    Objects.requireNonNull(activity);

                    // On API 24 and later the request also allows metered networks. On every level
                    // it allows roaming and saves to Downloads/Arduinom/Lcd_park.rar.
                    DownloadManager.Request request = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? DownloadRequestApi24.configure(new DownloadManager.Request(Uri.parse(url)), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, false)
                                    .setAllowedOverMetered(true)
                            : DownloadRequestLegacy.configure(new DownloadManager.Request(Uri.parse(url)), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED))
                                    .setAllowedOverRoaming(true)
                                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Lcd_park.rar");

                    DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

                    manager.enqueue(request);
                    i[0]++;

                } else if (!isNetworkConnected(Proje_Alti.this)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();


                }
            }
        });
        // Shows aaaaa until the image loads, and DiskCacheStrategy.ALL keeps the data on disk for
        // later visits.
        Glide.with(Proje_Alti.this)
                .load("https://storage.example/files/mesafe_lcd.webp?alt=media&token=YOUR_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: {


                // An empty grantResults from a dismissed dialog counts as a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                } else {

                    // Only the download button is rebound; the copy listener set earlier stays
                    // active.
                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Proje_Alti.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }

        }

    }
}
