/*
 * Activity screen for one project that offers code copying, a single archive download and a
 * preview image, with ads when a stored flag is false. onCreate loads the ads when the flag
 * allows, wires the copy button to the pkod_uc string and the download button to a one-shot
 * DownloadManager request, and then asks for external-storage write permission. isNetworkAvailable
 * decides whether a tap downloads and whether the offline toast shows. A refused permission leads
 * onRequestPermissionsResult to replace the download listener with a toast-only one; the copy
 * button still works.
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

public class Proje_Uc extends AppCompatActivity {

    public Button copyButton, downloadButton;
    public ImageView previewImage ;
    /**
     * Holds the latest clip; the copy listener makes a new one on every tap.
     */
    public ClipData clipData;
    public ClipboardManager clipboardManager;
    /**
     * Set only on the ad path of onCreate, so with the flag true it is null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__uc);


        // Private preferences; "bool" defaults to false when not stored, which turns ads on.
        SharedPreferences settings = getSharedPreferences("sharedPref", 0);
        Boolean ınput = settings.getBoolean("bool",false);
        TextView rekalt = findViewById(R.id.rekalt);

        // A false flag hides rekalt and starts the banner and interstitial loads. A true flag
        // skips them all.
        if (!ınput){
            rekalt.setVisibility(View.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext()) ;
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // The load callback shows the interstitial immediately, so it appears as soon as it is
            // ready.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show() ;
                }
            });
        }
        previewImage=findViewById(R.id.pr3);
        copyButton=findViewById(R.id.pro_uc_copy);
        downloadButton=findViewById(R.id.pro_uc_down);

        clipboardManager=(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


        // This later lookup replaces the first, so the copy listener uses the application-context
        // manager.
        clipboardManager=(ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        // A tap copies the pkod_uc string as a plain-text clip labelled "text", overwriting the
        // clipboard, and then shows a toast. No network or permission is involved.
        copyButton.setOnClickListener(view -> {
            String text = getString(R.string.pkod_uc);
            clipData = ClipData.newPlainText("text",text);
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(getApplicationContext(), "Kod Kopyalandı", Toast.LENGTH_SHORT).show();

        });


        // The check is made for this app's own pid and uid. The answer to request code 1 arrives
        // in onRequestPermissionsResult.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        // The array wrapper lets the listener increment a captured local. It starts at 0 for each
        // new instance of this activity.
        final int [] engeld = {0};
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first online tap downloads. Example: the first tap offline gives a
                // toast and leaves the counter at 0; the next tap online queues Engeld.rar and
                // sets it to 1; later online taps do nothing.
                if(engeld[0] == 0 && isNetworkAvailable(Proje_Uc.this)){
                    Uri downloadUri = Uri.parse("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/engel_kacan.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    DownloadManager.Request request;
                    // setRequiresCharging API 24 ile geldi
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The charging and metered-network settings are applied only on API 24 and
                        // later. Both branches use an empty title and the same description.
                        request = new DownloadManager.Request(downloadUri)
                                .setTitle("")
                                .setDescription("Downloading")
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setRequiresCharging(false)
                                .setAllowedOverMetered(true);
                    } else {
                        request = new DownloadManager.Request(downloadUri)
                                .setTitle("")
                                .setDescription("Downloading")
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    }
                    // Roaming is allowed, and the target is the fixed path
                    // Downloads/Arduinom/Engeld.rar.
                    request.setAllowedOverRoaming(true)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Engeld.rar");
                    DownloadManager dm = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                    // The download id from enqueue is not kept; only the system notification
                    // reports completion.
                    dm.enqueue(request);

                    // From this point on, the first condition fails for this activity instance.
                    engeld[0] ++ ;
                }else{
                    // The second network check means an online tap after the download stays
                    // silent; only an offline tap shows the into toast.
                    if (!isNetworkAvailable(Proje_Uc.this)){
                        Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();
                    }}

            }

        });

        // The preview loads through Glide, bound to this activity and disk-cached in both raw and
        // decoded form, with the placeholder shown until it arrives.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/engelden_kacan.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(previewImage);
        }

    /**
     * Returns false when there is no active network; a connecting network counts as available.
     */
    public static boolean isNetworkAvailable(Proje_Uc app) {
        ConnectivityManager connManager
                = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty result array, as from an interrupted request, counts as a refusal. On a
                // grant, the onCreate listener is left alone. On a refusal, the download button
                // only shows a toast afterwards, while the copy button keeps its listener.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // İzin verildi
                    ContextCompat.checkSelfPermission (this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ;
                } else {
                    // İzin verilmedi
                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Toast.makeText(Proje_Uc.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();


                        }
                    });
                }    }
        }
    }

}
