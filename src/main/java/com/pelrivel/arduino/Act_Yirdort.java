/*
 * Presents one project page: a diagram fetched over the network, a banner and an interstitial ad
 * unless the "bool" preference is true, and a button that queues an archive download into the
 * shared Downloads folder. onCreate sets up the ads, requests storage write permission with code 1
 * when it is not granted, attaches the button handler and starts the image load. A one-element
 * counter captured by the handler lets the download be queued once per onCreate, and offline
 * clicks show a toast. A refused permission makes onRequestPermissionsResult replace that handler
 * with one that only shows a message.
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

public class Act_Yirdort extends AppCompatActivity{
    /**
     * Stays null when the "bool" preference is true, because only the ad branch of onCreate
     * creates it.
     */
    public InterstitialAd interstitialAd;
    public ImageView imageView;
    public Button b2;

    /**
     * True only when an active network exists and is connected or connecting; a null from
     * getActiveNetworkInfo, meaning no default network, reads as offline.
     */
    public static boolean isNetworkAvailable(Act_Yirdort context) {
        ConnectivityManager mgr =
                (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = mgr.getActiveNetworkInfo();
        return (ni != null && ni.isConnectedOrConnecting());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__yirdort);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // Reads false when the key was never written, so a fresh install shows ads.
        boolean bool = sharedPref.getBoolean("bool",false);
        TextView textView = findViewById(R.id.rekalt);
        // Ads are shown only while the "bool" preference is not set
        if(bool == false) {
            textView.setVisibility(TextView.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            interstitialAd.loadAd(interstitialRequest);
            // The interstitial is displayed from onAdLoaded, that is, as soon as loading
            // completes.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }
        imageView = findViewById(R.id.p24);
        b2 = findViewById(R.id.bes_copy);
        ClipboardManager _clipboard = (ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Checked for this process's own pid and uid; if it is missing, the system dialog opens
        // and its answer returns in onRequestPermissionsResult under code 1.
        int permission = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid());
        if(permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);

        }


        // The file is downloaded only once per screen
        final int[] c = {0};
        // c is a one-element array so the anonymous handler can change it while capturing only an
        // effectively final local; it starts at 0 again whenever onCreate runs.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: the first online click enqueues and raises c[0] to 1; later online clicks
                // hit the empty branch and do nothing; offline clicks always show the
                // R.string.into toast, whatever c[0] holds.
                if(c[0] == 0 && isNetworkAvailable(Act_Yirdort.this)){

                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/lcdsensor_17.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                    // API 24 and newer go through DownloadRequestApi24 and allow metered
                    // networks. Older versions use DownloadRequestLegacy only.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) request = DownloadRequestApi24.configure(request,"","Downloading",DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,false).setAllowedOverMetered(true);
                    else request = DownloadRequestLegacy.configure(request,"","Downloading",DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // Roaming is permitted and the archive lands in the public Downloads directory
                    // as Arduinom/16x2_lcd.rar; enqueue's returned id is dropped.
                    request.setAllowedOverRoaming(true).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/16x2_lcd.rar");
                    DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                    c[0] = c[0] +1;
                }else if (isNetworkAvailable(Act_Yirdort.this)) {
                }else{
                    Toast tost_1 = Toast.makeText(getApplicationContext(),getString(R.string.into),Toast.LENGTH_SHORT);
                    tost_1.show();
                }
            }
        });

        // The load follows this activity's lifecycle; DiskCacheStrategy.ALL caches source and
        // resized data, and aaaaa is shown until the image arrives.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/lcdsema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1, the one sent from onCreate, is handled; an empty grantResults, as after an
        // interrupted request, falls into the denial branch.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else {
                    // After a denial b2 can no longer queue the download: its handler is replaced
                    // by one that only shows a message, until the activity is created again.
                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(Act_Yirdort.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
        }
    }
}
