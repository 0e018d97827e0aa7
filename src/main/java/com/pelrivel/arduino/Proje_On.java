/*
 * Builds a project screen with one Glide-loaded image and two buttons, each queuing a different
 * archive through downloadFile; copyButton also downloads and does not use the clipboard. onCreate
 * reads the "bool" flag from "sharedPref" to decide whether the banner and interstitial ads load,
 * asks for WRITE_EXTERNAL_STORAGE when missing, and gives each button its own one-shot counter.
 * isOnline gates both downloads and chooses the offline toast. If the permission is refused,
 * onRequestPermissionsResult replaces both listeners with toast-only ones.
 */
package com.pelrivel.arduino;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Proje_On extends AppCompatActivity {

    /**
     * Only built inside the ads branch, so it is null when the "bool" preference is true.
     */
    public InterstitialAd interstitialAd;
    /**
     * Fields, so onRequestPermissionsResult can replace their listeners after onCreate has
     * finished.
     */
    public Button copyButton, downloadButton;
    public ImageView imageView;

    /**
     * Counts a network that is still connecting as online; no active network, a null NetworkInfo,
     * means offline.
     */
    public boolean isOnline ( ) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Queues link with DownloadManager under its caller's name: "/Arduinom" + "/" + nameOfFile +
     * ".rar", e.g. Downloads/Arduinom/Hes_mkn.rar, so each button keeps its own file.
     */
    public void downloadFile ( String link, String nameOfFile ) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(link);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setTitle("");
        request.setDescription("Downloading");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The charging and metered settings exist only from API 24, so older devices skip them and
        // keep the defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request.setRequiresCharging(false);
            request.setAllowedOverMetered(true);}
        request.setAllowedOverRoaming(true);
        String fileExtension = ".rar";
        String fileName = nameOfFile + fileExtension;
        String directoryPath = "/Arduinom";
        // With nameOfFile "Keypad" this becomes "/Arduinom/Keypad.rar", resolved under the public
        // Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, directoryPath + "/" + fileName);
        // Returns as soon as the request is queued; the transfer and its notification are run by
        // DownloadManager, outside this activity.
        downloadManager.enqueue(request);
    }

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_proje__on );
        SharedPreferences sharedPreferences2 = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        // A missing key reads as false, so ads are on by default.
        Boolean b = sharedPreferences2.getBoolean("bool", false);
        TextView rek = findViewById ( R.id.rekalt );
        // When b is true rek keeps its layout visibility and neither ad is created.
        if(!b) {
            rek.setVisibility ( View.GONE );
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd ( adRequest );

            // The app id string is passed before the interstitial is created and loaded.
            MobileAds.initialize ( getApplicationContext (), getString ( R.string.admob_hesap_id ) );
            interstitialAd = new InterstitialAd ( getApplicationContext () );
            interstitialAd.setAdUnitId ( getString ( R.string.gecis_id ) );
            interstitialAd.loadAd ( new AdRequest.Builder().build() );

            // show the interstitial as soon as it has loaded
            interstitialAd.setAdListener ( new AdListener () {
                @Override
                public void onAdLoaded ( ) {
                    interstitialAd.show ();
                }
            } );
        }
        imageView = findViewById ( R.id.pr10 );
        copyButton = findViewById ( R.id.pro_on_copy );
        downloadButton = findViewById ( R.id.pro_on_down );
        ClipboardManager clipboardManager = ( ClipboardManager ) getSystemService ( Context.CLIPBOARD_SERVICE );

        clipboardManager = ( ClipboardManager ) getApplicationContext ().getSystemService ( Context.CLIPBOARD_SERVICE );

        // Request code 1 must match the check in onRequestPermissionsResult; the answer arrives
        // later, so the setup below runs first.
        if(ContextCompat.checkSelfPermission ( this, Manifest.permission.WRITE_EXTERNAL_STORAGE ) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions ( Proje_On.this, new String [ ]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);    }

        // each file is downloaded only once per screen
        final int [] count={0};

        // Trace: first tap with a network queues Keypad.rar and sets count to 1; a tap with no
        // network shows the into toast whatever count holds; later taps with a network do nothing.
        downloadButton.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                if(count [ 0 ] ==0 && isOnline ()) {
                    downloadFile ( "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Keypad-master.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Keypad");
                    // The counter lives only as long as this onCreate call, so a recreated
                    // activity allows another download.
                    count[0]++;
                }else if(!isOnline ()) {
                    Toast.makeText ( getApplicationContext (), getString ( R.string.into ), Toast.LENGTH_SHORT ).show ();
                }
            }
        } );
        // A separate counter, so the two buttons limit themselves independently: queuing
        // Keypad.rar does not block Hes_mkn.rar.
        final int [] count1={0};

        copyButton.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                // Same rule as the other button: count1 only changes after a successful enqueue
                // while online.
                if(count1 [ 0 ] ==0 && isOnline ()) {
                    downloadFile ( "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/keypad_hes_10.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Hes_mkn");
                    count1[0]++;
                }else if(!isOnline ()) {
                    Toast.makeText ( getApplicationContext (), getString ( R.string.into ), Toast.LENGTH_SHORT ).show ();
                }
            }
        } );

        // DiskCacheStrategy.ALL stores both the source and decoded results on disk; aaaaa is shown
        // until the image arrives.
        RequestBuilder<Drawable> r = Glide.with ( this ).load (
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/keypad_hesap.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN" ).diskCacheStrategy ( DiskCacheStrategy.ALL );
        r.placeholder ( R.drawable.aaaaa ).into ( imageView );
    }

    @Override
    public void onRequestPermissionsResult ( int requestCode, @NonNull String [ ] permissions, @NonNull int [ ] grantResults ) {
        // Only the code sent from onCreate is handled; others are ignored.
        if (requestCode == 1) {
            // An empty grantResults counts as a refusal here and goes to the else branch.
            if (grantResults.length > 0 && grantResults [ 0 ] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            else {
                // Both listeners are replaced, so neither button can queue a download again in
                // this activity instance; each only toasts.
                copyButton.setOnClickListener ( new View.OnClickListener () {
                    @Override
                    public void onClick ( View view ) {
                        Toast.makeText(Proje_On.this, "Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                } );
                downloadButton.setOnClickListener ( new View.OnClickListener () {
                    @Override
                    public void onClick ( View view ) {
                        Toast.makeText(Proje_On.this, "Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                } );
            }
        }
    }
}
