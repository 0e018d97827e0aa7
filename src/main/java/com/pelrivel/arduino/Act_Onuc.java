/*
 * Shows one project screen with a remote schematic image, optional banner and full-screen ads, and
 * a button that queues one archive download into the shared Downloads folder. onCreate reads a
 * stored flag that decides whether ads load, asks for write-storage permission, wires the button,
 * then starts the image load. The permission answer arrives later in onRequestPermissionsResult.
 * If the user refuses, that callback swaps the button's listener for one that only shows a
 * message.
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

public class Act_Onuc extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public ImageView imageView;
    public Button  copyButton;


    /**
     * Returns true only when an active network exists and is connected or still connecting. With
     * no active network it returns false. The click handler calls it again on every press, so the
     * state is never cached.
     */
    public static boolean isNetworkConnected(Act_Onuc onuc){
        ConnectivityManager manager=(ConnectivityManager)onuc.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_onuc);


        SharedPreferences sharedpreferences2 = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        boolean remove2 = sharedpreferences2.getBoolean("bool",false);

        TextView textView6 = findViewById(R.id.rekalt);
        // The "bool" key in the private "sharedPref" file reads as false when absent. False hides
        // rekalt and loads both ads. True skips every ad request and leaves rekalt as the layout
        // sets it.
        if(!remove2) {
            textView6.setVisibility(View.GONE);

            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);

            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // The listener shows the interstitial as soon as it finishes loading, so it can cover
            // the screen without any user action.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();

                }
            });
        }

        imageView=findViewById(R.id.p13);
        copyButton=findViewById(R.id.onuc_copy);

        final ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

        // Passing this process's pid and uid makes the check apply to the app itself. Request code
        // 1 here is the value onRequestPermissionsResult matches.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        copyButton.setOnClickListener(new View.OnClickListener() {
            // j1 lives in the listener and becomes 1 after the first enqueue. Later online clicks
            // then do nothing until the activity is recreated with a fresh listener.
            int j1=0;
            @Override
            public void onClick(View v) {

                // Example: an offline click shows the toast and j1 stays 0. The next online click
                // enqueues and sets j1 to 1. A third online click matches neither branch.
                if (j1==0&&isNetworkConnected(Act_Onuc.this)){

                    DownloadManager downloadManager=(DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);

                    Uri uri=Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/pir_13.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                    DownloadManager.Request request;
                    // API 24 and up go through the Api24 helper, which takes an extra false
                    // argument and then allows metered networks. Older versions use the legacy
                    // helper. Both branches write to Downloads/Arduinom/Pir.rar.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        request = DownloadRequestApi24.configure(new DownloadManager.Request(uri), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, false)
                                .setAllowedOverMetered(true)
                                .setAllowedOverRoaming(true)
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Pir.rar");
                    } else {
                        request = DownloadRequestLegacy.configure(new DownloadManager.Request(uri), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setAllowedOverRoaming(true)
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Pir.rar");
                    }

                    // The system download service runs the transfer in the background. The
                    // returned download id is not kept.
                    downloadManager.enqueue(request);

                    j1++;
                }
                else if (!isNetworkConnected(Act_Onuc.this)){
                    Toast.makeText(getApplicationContext(),getString(R.string.into),Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Glide shows the aaaaa drawable until the remote schematic arrives, and caches it on disk
        // so later visits can load it from there.
        Glide
                .with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/onuc_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);




    }

    /**
     * The system calls this after onCreate has returned, so copyButton is already assigned when
     * the refusal branch uses it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                }
                else {
                    // A refused or cancelled dialog replaces the download listener. For the rest
                    // of this activity's life every click only shows a toast asking for the
                    // permission, even when online and j1 is 0.
                    copyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(Act_Onuc.this,"Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }
    }
}
