/*
 * Shows one project page: a schematic image loaded from the network, optional ads, and a button
 * that saves an archive into the shared Downloads folder. onCreate uses the "bool" preference to
 * decide on ads, asks for storage write permission under request code 1 when it is missing, wires
 * the button and starts the image load. The button handler keeps a one-element counter, so the
 * download is queued at most once per onCreate, and it shows a toast when offline. If the
 * permission is refused, onRequestPermissionsResult swaps that handler for one that only shows a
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

public class Act_Yirbir extends AppCompatActivity {
public InterstitialAd punto0;
public ImageView imageView;
public Button b2;

/**
 * Returns true only when an active network exists and is connected or connecting;
 * getActiveNetworkInfo gives null with no default network, which counts as offline.
 */
public static boolean isNetworkAvailable(Act_Yirbir context) {
        ConnectivityManager mgr =
        (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = mgr.getActiveNetworkInfo();
        return (ni != null && ni.isConnectedOrConnecting());
        }

        @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__yirbir);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref", MODE_PRIVATE);
        // A missing key reads as false, so ads are on until true is stored under "bool".
        boolean bool = sharedPref.getBoolean("bool", false);
        TextView textView = findViewById(R.id.rekalt);
        // Ads are shown only while the "bool" preference is not set
        if(bool == false){
        textView.setVisibility(TextView.GONE);
        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));
        punto0 = new InterstitialAd(getApplicationContext());
        punto0.setAdUnitId(getString(R.string.gecis_id));
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        AdRequest interstitialRequest  = interstitialRequestBuilder.build();
        punto0.loadAd(interstitialRequest);
        // onAdLoaded shows the interstitial as soon as it finishes loading, with no user action
        // needed.
        punto0.setAdListener(new AdListener() {
@Override
public void onAdLoaded() {
                punto0.show();
                }
                });
                }

        imageView = findViewById(R.id.p21);

        b2 = findViewById(R.id.bes_copy);
        ClipboardManager _clipboard = (ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String[] PERMISSIONS = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        int permission = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid());
        if(permission != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        // The file is downloaded only once per screen
final int[] c = {0};
        b2.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        // Trace: the first click while online enqueues and sets c[0] to 1; later online clicks
        // fall into the empty branch and do nothing; every offline click shows the R.string.into
        // toast.
        if(c[0] == 0 && isNetworkAvailable(Act_Yirbir.this)){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/lcd_5110_21.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // On API 24 and up, DownloadRequestApi24 is used and metered networks are allowed. Older
        // versions use DownloadRequestLegacy only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) request = DownloadRequestApi24.configure(request,"","Downloading",DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,false).setAllowedOverMetered(true);
        else request = DownloadRequestLegacy.configure(request,"","Downloading",DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Roaming is allowed and the file goes to the public Downloads directory as
        // Arduinom/5110.rar; the id returned by enqueue is not kept.
        request.setAllowedOverRoaming(true).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/5110.rar");
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        c[0] = c[0] +1;
        }else if (isNetworkAvailable(Act_Yirbir.this)) {
        }else{
        Toast tost_1 = Toast.makeText(getApplicationContext(),getString(R.string.into),Toast.LENGTH_SHORT);
        tost_1.show();
        }
        }
        });

        // Glide.with(this) ties the load to this activity's lifecycle; ALL caches both source and
        // resized data on disk, and aaaaa shows until the image arrives.
        Glide.with(this)
        .load("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/yirmibir_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.aaaaa)
        .into(imageView);
        }

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
case 1:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else {
        // After a denial, or an empty grantResults from an interrupted request, b2 can no longer
        // queue the file; its new handler only shows a message asking for the permission.
        b2.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        Toast.makeText(Act_Yirbir.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();

        }
        });
        }
        }
        }
        }
