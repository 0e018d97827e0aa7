/*
 * Backs one project screen: a diagram image is loaded with Glide, and a button saves a project
 * archive through the system DownloadManager. A boolean read from the "sharedPref" preferences
 * decides the ads. When it is false, the rekalt text is hidden, a banner loads, and an
 * interstitial is requested that shows itself on load. onCreate asks for storage write permission.
 * If the user refuses, onRequestPermissionsResult swaps the button's listener for one that only
 * shows a toast, which ends the download path for this activity instance.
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

public class Act_Bes extends AppCompatActivity {

    public ImageView picture;
    public Button copyButton;

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo gives null and the result is false.
     */
    public static boolean isNetworkAvailable(Act_Bes activity){
        ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        //get active network info
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        //check internet connection
        return networkInfo!=null && networkInfo.isConnectedOrConnecting();
    }
    
    /**
     * Stays null unless the ad branch runs. The load callback reads this field to show the ad.
     */
    public InterstitialAd interstitialAd;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_bes);

        SharedPreferences sharedPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        // A missing key reads as false, so ads are requested until something stores true.
        boolean availableBool = sharedPref.getBoolean("bool", false);

        TextView repTV= findViewById(R.id.rekalt);
        // The banner is loaded first. The SDK is then initialised before the interstitial is built
        // and requested.
        if (!availableBool) {

            repTV.setVisibility(View.GONE);

            AdView mAdView;
            mAdView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            mAdView.loadAd(adRequest);

            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            interstitialAd.loadAd(interstitialRequestBuilder.build());
            // Showing from onAdLoaded means the interstitial covers the screen the moment it
            // finishes loading.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }

        picture = findViewById(R.id.p5);

        copyButton = findViewById(R.id.bes_copy);

        ClipboardManager myClipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

        // Download source, captured by the click listener.
        String uygulama_devre = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/ldr_led_5.rar?alt=media&token=YOUR_FIREBASE_TOKEN";

        // The permission dialog result returns to onRequestPermissionsResult with request code 1.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);



        // only one download is started per screen visit
        final int[] count = new int[1];
        // The counter sits in an array so the anonymous listener can increment it. A new onCreate
        // creates a fresh array at zero.
        count[0] = 0;

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a zero count together with a network enqueues. A repeat click with a
                // network is ignored, and any click without a network shows the R.string.into
                // toast.
                if ((count[0] == 0) && isNetworkAvailable(Act_Bes.this)) {
                    Uri dest = Uri.parse(uygulama_devre);
                    DownloadManager.Request request;
                    // setRequiresCharging exists only from API 24. Below that, the charging and
                    // metered settings are left at DownloadManager's defaults.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        request = new DownloadManager.Request(dest)
                                .setDescription("")
                                .setTitle("Downloading")
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setRequiresCharging(false)
                                .setAllowedOverMetered(true);
                    } else {
                        request = new DownloadManager.Request(dest)
                                .setDescription("")
                                .setTitle("Downloading")
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    }
                    // Applied on both branches: roaming is allowed, and the target is a fixed file
                    // name in Downloads/Arduinom.
                    request.setAllowedOverRoaming(true)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Ldr_led.rar");
                    DownloadManager downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                    // Raised after enqueue, so this listener starts at most one download.
                    count[0]++;
                } else if (!isNetworkAvailable(Act_Bes.this)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();
                }
            }
        });

        final String sema = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/bes_sema.webp?alt=media&token=YOUR_FIREBASE_TOKEN";
        // The webp diagram is cached on disk with DiskCacheStrategy.ALL. The aaaaa placeholder
        // shows while it loads, and the request follows this activity's lifecycle.
        Glide.with(this)
                .load(sema)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(picture);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(Act_Bes.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {

                copyButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Toast.makeText(Act_Bes.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

}
