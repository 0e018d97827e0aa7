/*
 * Shows the page for one project: a schematic image, optional ads, and two buttons that each save
 * a different archive into the shared Downloads folder. onCreate decides on ads from the "bool"
 * preference, requests storage write permission under code 1 when it is missing, wires both
 * buttons and starts the image load. Each button has its own one-element counter, so each file is
 * queued at most once per onCreate, and both pass the work to the static startDownload helper.
 * When the permission is refused, onRequestPermissionsResult replaces both handlers with ones that
 * only show a message.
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

public class Act_Yirmi extends AppCompatActivity {
    public ImageView im;
    /**
     * Created only in the ad branch of onCreate, so it is null while "bool" is true.
     */
    public InterstitialAd akk2;
    public Button b0;
    public Button b1;

    /**
     * True only when an active network is connected or connecting; a null from
     * getActiveNetworkInfo, meaning no default network, counts as offline.
     */
    public static boolean isNetworkAvailable(Act_Yirmi context) {
        ConnectivityManager mgr =
                (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = mgr.getActiveNetworkInfo();
        return (ni != null && ni.isConnectedOrConnecting());
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__yirmi);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // A missing key reads as false, so ads are on by default.
        boolean bool = sharedPref.getBoolean("bool", false);
        TextView textView = findViewById(R.id.rekalt);
        // Ads are shown only while the "bool" preference is not set
        if(bool == false){
            textView.setVisibility(TextView.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest  = adRequestBuilder.build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));
            akk2 = new InterstitialAd(getApplicationContext());
            akk2.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            akk2.loadAd(interstitialRequest);
            // onAdLoaded shows the interstitial as soon as it has loaded, without any user action.
            akk2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    akk2.show();
                }
            });
        }

        im = findViewById(R.id.p20);

        b0 = findViewById(R.id.yirmi_down);
        b1 = findViewById(R.id.yirmi_copy);
        ClipboardManager _clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Checked for this process's own pid and uid; if it is missing, the answer to the request
        // arrives in onRequestPermissionsResult with code 1.
        int permission = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid());
        if(permission != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
        // Each button downloads its file only once per screen
        final int[] c = {0};

        // c serves only b1 and count2 serves only b0, so downloading one archive does not block
        // the other; both are one-element arrays because the anonymous handlers can only capture
        // effectively final locals.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: the first online click queues Rfid.rar and sets c[0] to 1; later online
                // clicks hit the empty branch and do nothing; every offline click shows the
                // R.string.into toast.
                if(c[0] == 0 && isNetworkAvailable(Act_Yirmi.this)){
                    startDownload(Act_Yirmi.this,"https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/rfid_20.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Rfid.rar");
                    c[0] = c[0] +1;
                }else if (isNetworkAvailable(Act_Yirmi.this)) {
                }else{
                    Toast tost_1 = Toast.makeText(getApplicationContext(),getString(R.string.into),Toast.LENGTH_SHORT);
                    tost_1.show();
                }
            }
        });
        // Counter for b0; like c, it starts at 0 on every onCreate.
        final int[] count2 = {0};

        b0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as b1: queued once while online, ignored afterwards while online,
                // toast whenever offline.
                if(count2[0] == 0 && isNetworkAvailable(Act_Yirmi.this)){
                    startDownload(Act_Yirmi.this,"https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/MFRC522.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "MFRC522.rar");
                    count2[0] = count2[0] +1;
                }else if (isNetworkAvailable(Act_Yirmi.this)) {
                }else{
                    Toast tost_1 = Toast.makeText(getApplicationContext(),getString(R.string.into),Toast.LENGTH_SHORT);
                    tost_1.show();
                }
            }
        });

        // The load follows this activity's lifecycle, caches source and resized data on disk, and
        // keeps aaaaa in the view until the image arrives.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/yirmi_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(im);

    }

    /**
     * Builds and queues one request for checkUrl, saving it under Downloads/Arduinom/ with the
     * given name; for example, "Rfid.rar" becomes Downloads/Arduinom/Rfid.rar. It checks neither
     * network nor permission, since the callers test the network first, and the enqueue id is not
     * returned.
     */
    public static void startDownload(Act_Yirmi context, String checkUrl, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(checkUrl));
        // On API 24 and up, DownloadRequestApi24 is used and metered networks are allowed. Older
        // versions use DownloadRequestLegacy only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) request = DownloadRequestApi24.configure(request,"","Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,false).setAllowedOverMetered(true);
        else request = DownloadRequestLegacy.configure(request,"","Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverRoaming(true).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/" + fileName);
        // The service comes from the passed activity because the method is static and has no
        // context of its own.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1 from onCreate is handled; an empty grantResults, as from an interrupted
        // request, is treated as a denial.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else {
                    // On denial both buttons lose their download handlers and only show a message
                    // asking for the permission, until the activity is created again.
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(Act_Yirmi.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                        }
                    });
                    b0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Act_Yirmi.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
        }
    }
}
