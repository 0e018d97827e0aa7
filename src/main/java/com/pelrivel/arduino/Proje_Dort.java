/*
 * Builds one project screen with three Glide-loaded images, a button that puts the pkod_dort
 * string on the clipboard, and a button that queues one archive download through DownloadManager.
 * All setup runs in onCreate in a fixed order: read the "bool" flag from "sharedPref", load ads
 * only when it is false, wire both buttons, ask for WRITE_EXTERNAL_STORAGE if it is not held, then
 * start the image loads. isOnline decides whether a download tap queues the file or shows the
 * offline toast. When the permission is refused, onRequestPermissionsResult later replaces the
 * download listener.
 */
package com.pelrivel.arduino;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipData;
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

public class Proje_Dort extends AppCompatActivity {

    /**
     * Set only inside the ads branch of onCreate, so it stays null whenever the "bool" preference
     * is true.
     */
    public InterstitialAd interstitialAd;
    /**
     * downloadButton must be a field because onRequestPermissionsResult swaps its listener after
     * onCreate has returned.
     */
    public Button copyButton, downloadButton;
    public ClipboardManager clipboardManager;
    /**
     * Rebuilt on every copy tap, so it only ever holds the most recent clip made here.
     */
    public ClipData clipData;
    public ImageView  imageView1, imageView2, imageView3;
    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_proje__dort );
        SharedPreferences sharedPreferences2 = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        // A missing "bool" key reads as false, so ads load until something stores true under that
        // key.
        Boolean b = sharedPreferences2.getBoolean("bool", false);

        TextView rek = findViewById ( R.id.rekalt );
        // When b is false rek is hidden and both ads load; when true rek keeps its layout
        // visibility and no ad object is created.
        if(!b) {
            rek.setVisibility ( View.GONE );
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd ( adRequest );

            // The app id comes from resources and is passed before the interstitial is built and
            // loaded.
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
        imageView1 = findViewById ( R.id.pr4 );
        imageView2 = findViewById ( R.id.pr4a );
        imageView3 = findViewById ( R.id.pr4b );

        copyButton = findViewById ( R.id.pro_dort_copy );
        downloadButton = findViewById ( R.id.pro_dort_down );
        clipboardManager = ( ClipboardManager ) getSystemService ( Context.CLIPBOARD_SERVICE );
        clipboardManager = ( ClipboardManager ) getApplicationContext ().getSystemService ( Context.CLIPBOARD_SERVICE );

        copyButton.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                // The copied text lives in the pkod_dort resource, so changing it means editing
                // resources, not this class.
                String copyText = getString ( R.string.pkod_dort );
                // "text" is only the clip's label; the pasted content is copyText.
                clipData = ClipData.newPlainText ( "text", copyText );
                clipboardManager.setPrimaryClip ( clipData );
                Toast.makeText ( getApplicationContext (), "Kod Kopyalandı", Toast.LENGTH_SHORT ).show ();
            }
        } );

        // Request code 1 is the value onRequestPermissionsResult checks; the dialog answers
        // asynchronously, so the rest of onCreate runs before the user decides.
        if(ContextCompat.checkSelfPermission ( this, Manifest.permission.WRITE_EXTERNAL_STORAGE ) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions ( Proje_Dort.this, new String [ ]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);    }

        // the file is downloaded only once per screen
        final int [] count={0};

        // Trace: with count 0 and no network the into toast shows and count stays 0; with count 0
        // and a network the file is queued and count becomes 1; after that, taps queue nothing and
        // only show the toast while offline.
        downloadButton.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                if(count [ 0 ] ==0 && isOnline ()) {
                    DownloadManager downloadmanager =  (DownloadManager) getSystemService ( Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse ( "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/bluetoot_arac.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN" );
                    DownloadManager.Request request = new DownloadManager.Request ( uri );
                    request.setTitle ( "" );
                    request.setDescription ( "Downloading" );
                    // The system notification stays visible during the transfer and after it
                    // completes.
                    request.setNotificationVisibility ( DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // setRequiresCharging and setAllowedOverMetered exist only from API 24, hence
                    // the check; older devices keep DownloadManager's defaults for these.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        request.setRequiresCharging ( false );
                        request.setAllowedOverMetered(true);}
                    request.setAllowedOverRoaming ( true );
                    // The path is relative to the public Downloads folder, giving
                    // Downloads/Arduinom/Blu_arac.rar.
                    request.setDestinationInExternalPublicDir ( Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Blu_arac.rar" );
                    downloadmanager.enqueue ( request );
                    // count is local to this onCreate call, so a recreated activity, such as after
                    // rotation, allows one more download.
                    count[0]++;
                }else if(!isOnline ()) {
                    Toast.makeText ( getApplicationContext (), getString ( R.string.into ), Toast.LENGTH_SHORT ).show ();
                }
            }
        } );
        // DiskCacheStrategy.ALL keeps both the fetched data and decoded results on disk, so
        // revisiting the screen can reuse them; aaaaa shows in each view until its image arrives.
        RequestBuilder<Drawable> r = Glide.with ( this ).load (
        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/blutut1.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN" ).diskCacheStrategy ( DiskCacheStrategy.ALL );
        r.placeholder ( R.drawable.aaaaa ).into ( imageView1 );

        RequestBuilder<Drawable> r2 =Glide.with ( this ).load (
        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/blutut2.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN" ).diskCacheStrategy ( DiskCacheStrategy.ALL );
        r2.placeholder ( R.drawable.aaaaa ).into ( imageView2 );

        RequestBuilder<Drawable> r3 =Glide.with ( this ).load (
        "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/blutut3.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN" ).diskCacheStrategy ( DiskCacheStrategy.ALL );
        r3.placeholder ( R.drawable.aaaaa ).into ( imageView3 );
    }


    /**
     * True while the default network is connected or still connecting; getActiveNetworkInfo
     * returns null when there is none, which counts as offline.
     */
    public boolean isOnline ( ) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    @Override
    public void onRequestPermissionsResult ( int requestCode, @NonNull String [ ] permissions, @NonNull int [ ] grantResults ) {
        // Only code 1, the one sent from onCreate, is handled; any other code is ignored.
        if (requestCode == 1) {
            // An empty grantResults, as when the request is interrupted, falls through to the
            // refusal branch.
            if (grantResults.length > 0 && grantResults [ 0 ] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            else {
                // On refusal the download listener is replaced, so for the rest of this activity
                // instance the button only toasts; the copy button keeps working.
                downloadButton.setOnClickListener ( new View.OnClickListener () {
                    @Override
                    public void onClick ( View view ) {
                        Toast.makeText(Proje_Dort.this, "Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                } );
            }
        }
    }
}
