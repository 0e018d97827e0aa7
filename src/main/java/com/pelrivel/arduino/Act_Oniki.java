/*
 * Shows a screen with one remotely loaded image and a button that queues a .rar download into the
 * public Downloads folder. onCreate checks a stored flag to decide whether to request banner and
 * interstitial ads, asks for external-storage write permission, sets the button listener and
 * starts the image load. Downloads go through isNetworkAvailable and a counter captured by the
 * listener, allowing one per activity instance, and onRequestPermissionsResult replaces the
 * listener with a toast if access is denied.
 */
package com.pelrivel.arduino;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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

import java.util.Objects;

public class Act_Oniki extends AppCompatActivity {
    public ImageView semaImage;
    public Button copyButton;
    /**
     * Remains null when ads are skipped, since only the ad branch in onCreate creates it.
     */
    public InterstitialAd interstitialAd;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_oniki);
        //admob
        SharedPreferences shared = this.getSharedPreferences("sharedPref",MODE_PRIVATE);
        // Absent key gives false, so the ad block runs unless true has been stored under "bool".
        boolean reklam = shared.getBoolean("bool",false);
        TextView rek = findViewById(R.id.rekalt);
        if (!reklam) {
            rek.setVisibility(View.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder  adRequestBuilder = new AdRequest.Builder ();
            adView.loadAd(adRequestBuilder.build());
            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // onAdLoaded fires once the asynchronous load completes and shows the interstitial
            // immediately over this screen.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }
        semaImage = findViewById(R.id.p12);
        copyButton = findViewById(R.id.oniki_copy);
        ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Request code 1 ties this call to the case in onRequestPermissionsResult; nothing is
        // prompted when the permission is already granted.
        if (ContextCompat.checkSelfPermission(Act_Oniki.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Act_Oniki.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }
        // A final array gives the anonymous listener a mutable counter; it tracks queued downloads
        // for this activity instance only.
        final int[] controlButton = {0};
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: first online click sees 0, enqueues and bumps the counter to 1; after
                // that an online click matches neither branch's action and is ignored.
                if (controlButton[0] ==0 && isNetworkAvailable(Act_Oniki.this)) {
                    String uri =  "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/mes_olc_12.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                    DownloadManager.Request request;
                    // setRequiresCharging requires API 24, so the older branch omits it along with
                    // the metered setting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        request = new android.app.DownloadManager.Request(Uri.parse(uri))
                                .setTitle("").setDescription("Downloading").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setRequiresCharging(false)
                                .setAllowedOverMetered(true);
                    }else {
                        request = new android.app.DownloadManager.Request(Uri.parse(uri))
                                .setTitle("").setDescription("Downloading").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    }
                    // Shared tail of both branches: roaming is allowed and the file is written to
                    // Arduinom/Mes_olc.rar inside the public Downloads directory.
                    request.setAllowedOverRoaming(true)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Mes_olc"+".rar");
                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Objects.requireNonNull(dm).enqueue(request);
                    controlButton[0]++;
                }else {
                    // Toast only when offline; a click that fails solely because a download is
                    // already queued shows nothing.
                    if (!isNetworkAvailable(Act_Oniki.this)){
                        Toast.makeText(getApplicationContext(),getString(R.string.into),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        Glide.with(this).load("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/oniki_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN").diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.aaaaa).into(semaImage);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case 1:{
                // Empty grantResults, as after an interrupted request, counts as denial; a grant
                // keeps the download listener in place.
                if (grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

                    ContextCompat.checkSelfPermission(Act_Oniki.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else{
                    //bilgilendirme yapılacak
                    copyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This listener overwrites the download listener, so the button can no
                            // longer queue anything during this activity instance.
                            Toast.makeText(Act_Oniki.this,"Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                return;
            }
        }
    }
    /**
     * Returns false when no network is active, and true for an active network that is connected or
     * still connecting.
     */
    public static boolean isNetworkAvailable(Act_Oniki context) {
        boolean isconnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo=connectivityManager.getActiveNetworkInfo();
        if(activeNetworkInfo!=null && activeNetworkInfo.isConnectedOrConnecting())
        {
            isconnected = true;

        }
        return isconnected;
    }
}
