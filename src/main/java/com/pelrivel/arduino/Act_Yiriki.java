/*
 * Displays one project page made of a schematic image, optional ads and a button that saves an
 * archive into the shared Downloads folder. onCreate reads the "bool" preference to choose whether
 * ads load, requests storage write permission under code 1 when it is not yet granted, installs
 * the button handler and starts the image load. The handler queues the download at most once per
 * onCreate through a one-element counter and shows a toast when no network is found. A refused
 * permission leads onRequestPermissionsResult to replace the handler with one that only shows a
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

public class Act_Yiriki extends AppCompatActivity{
    /**
     * Assigned only inside the ad branch of onCreate, so it remains null when "bool" is true.
     */
    public InterstitialAd akk;
    public ImageView im2;
    public Button b2;

    /**
     * Gives true only for an active network that is connected or connecting; with no default
     * network getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isNetworkAvailable(Act_Yiriki context) {
        ConnectivityManager mgr =
                (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = mgr.getActiveNetworkInfo();
        return (ni != null && ni.isConnectedOrConnecting());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__yiriki);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // An absent key yields false, so ads are shown until true is saved under "bool".
        boolean bool = sharedPref.getBoolean("bool",false);
        TextView textView = findViewById(R.id.rekalt);
        // Ads are shown only while the "bool" preference is not set
        if(bool == false) {
            textView.setVisibility(TextView.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest  = adRequestBuilder.build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));
            akk = new InterstitialAd(getApplicationContext());
            akk.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            akk.loadAd(interstitialRequest);
            // The interstitial appears straight from onAdLoaded, as soon as it is ready.
            akk.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    akk.show();
                }
            });
        }
        im2 = findViewById(R.id.p22);
        b2 = findViewById(R.id.bes_copy);
        ClipboardManager _clipboard = (ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Tested against this process's own pid and uid; when it is not granted, the request goes
        // out with code 1, which onRequestPermissionsResult checks.
        int permission = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid());
        if(permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }


        // The file is downloaded only once per screen
        final int[] c = {0};
        // c is a one-element array because the anonymous handler may only capture effectively
        // final locals; being local to onCreate, it resets to 0 when the activity is recreated.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: the first online click enqueues the archive and makes c[0] 1; further
                // online clicks reach the empty branch and are ignored; any offline click shows
                // the R.string.into toast.
                if(c[0] == 0 && isNetworkAvailable(Act_Yiriki.this)){

                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/oled_22.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
                    // From API 24, DownloadRequestApi24 configures the request and metered
                    // networks are allowed. Below that, DownloadRequestLegacy is used alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) request = DownloadRequestApi24.configure(request,"","Downloading",DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,false).setAllowedOverMetered(true);
                    else request = DownloadRequestLegacy.configure(request,"","Downloading",DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // Roaming is allowed and the file is saved in the public Downloads directory
                    // as Arduinom/Oled.rar; the download id from enqueue is not stored.
                    request.setAllowedOverRoaming(true).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Oled.rar");
                    DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                    c[0] = c[0] +1;
                }else if (isNetworkAvailable(Act_Yiriki.this)) {
                }else{
                    Toast tost_1 = Toast.makeText(getApplicationContext(),getString(R.string.into),Toast.LENGTH_SHORT);
                    tost_1.show();
                }
            }
        });

        // Glide binds this load to the activity's lifecycle, keeps both source and resized data in
        // its disk cache, and shows aaaaa in im2 until the image is ready.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/yirmiiki_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(im2);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1 from onCreate is handled; an empty grantResults, as from an interrupted
        // request, goes to the denial branch.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else {
                    // Once the permission is denied, b2 only shows a message asking for it,
                    // because its download handler is replaced until the activity is created
                    // again.
                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(Act_Yiriki.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
        }
    }
}
