/*
 * Shows one project page with an image loaded from a remote URL, a button that copies a code
 * string resource to the clipboard and a button that queues one archive download through
 * DownloadManager. onCreate wires all of it. When the "bool" flag in the "sharedPref" preferences
 * is false, it also hides the rekalt text and loads a banner and an interstitial ad. Write-storage
 * permission is requested at start. If it is refused, onRequestPermissionsResult swaps the
 * download button's listener for one that only shows a toast. isNetworkAvailable gates each
 * download attempt.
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

public class Proje_Yedi extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public ImageView imageView;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public Button copyButton;
    public Button downloadButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__yedi);

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPref", MODE_PRIVATE);
        // A missing key reads as false, so ads load until the flag has been stored as true.
        Boolean boll = sharedPreferences.getBoolean("bool", false);
        TextView rklt = findViewById(R.id.rekalt);
        if (!boll){
            rklt.setVisibility(View.GONE);
            AdView ad = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            ad.loadAd(adRequest);

            MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));

            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            interstitialAd.loadAd(interstitialRequest);
            // The interstitial is shown from onAdLoaded, that is, as soon as its request finishes,
            // not on any user action.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }

        imageView = findViewById(R.id.pr7);

        copyButton = findViewById(R.id.pro_yedi_copy);
        downloadButton = findViewById(R.id.pro_yedi_down);

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        Context context = getApplicationContext();
        clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copied text is read from the pkod_yedi resource on every tap and stored
                // under the label "text".
                String clp=getString(R.string.pkod_yedi);
                clipData = ClipData.newPlainText("text", clp);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context, "Kod Kopyalandı", Toast.LENGTH_SHORT).show();
            }
        });

        //İndirmek için izin iste
        if(ContextCompat.checkSelfPermission(Proje_Yedi.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            // The request runs asynchronously and its result arrives in onRequestPermissionsResult
            // under code 1. onCreate carries on and installs the download listener whatever the
            // answer.
            ActivityCompat.requestPermissions(Proje_Yedi.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }

        // A one-element array lets the anonymous listener change the counter while the local stays
        // effectively final. It limits downloads to one per activity instance.
        final int[] sd = {0};
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, the first tap while online queues the file and sets sd[0] to 1.
                // Later taps while online do nothing, not even a toast, because the else-if below
                // fires only when offline.
                if (sd[0] == 0 && isNetworkAvailable(Proje_Yedi.this)) {

                    DownloadManager.Request request;

                    // Tanımlandığımız linkten dosyamızı indirelim
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // API 24 and newer use the DownloadRequestApi24 helper with an extra false
                        // argument and then allow metered networks. Older versions use the legacy
                        // helper with the same URL, empty string, "Downloading" text and
                        // notify-on-completion visibility.
                        request = DownloadRequestApi24.configure(new DownloadManager.Request(Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/sonar.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN")), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, false);
                        request.setAllowedOverMetered(true);
                    } else {
                        request = DownloadRequestLegacy.configure(new DownloadManager.Request(Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/sonar.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN")), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    }
                    request.setAllowedOverRoaming(true);
                    // The file goes to the public Downloads directory under Arduinom/Sonar.rar.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Sonar.rar");
                    DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    // The id returned by enqueue is not kept, so this screen does not track the
                    // download after queuing it.
                    downloadManager.enqueue(request);
                    sd[0]++;
                }else if(!isNetworkAvailable(Proje_Yedi.this)){
                    Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();
                }
            }

        });

        // DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk, and the
        // aaaaa drawable is shown until loading ends.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/sonar.webp?alt=media&token=YOUR_IMAGE_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);
    }

    //İndirmek için izin iste
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the one sent from onCreate, is handled; any other code is ignored.
        switch(requestCode) {
            case 1:
                // İstek iptal edildi. O halde dizileri boş.

                if (grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    ContextCompat.checkSelfPermission(Proje_Yedi.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else {
                    // A denial, or a cancelled request with empty result arrays, replaces the
                    // download listener for this instance. The counter and the download path stay
                    // unreachable until the activity is created again.
                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Proje_Yedi.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }


    // İndirmek için BİR NET BAĞLANTISININ AÇIK OLDUĞUNU KONTROL ET
    public static boolean isNetworkAvailable(Proje_Yedi activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the next line
        // treats as unavailable.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A network that is still connecting also counts as available.
        boolean networkConnectionAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting();
        return networkConnectionAvailable;
    }
}
