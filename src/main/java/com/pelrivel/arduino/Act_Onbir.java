/*
 * Shows one project page with a remote image, optional ads and two buttons, each giving a
 * different file download to the system DownloadManager. onCreate loads ads only while the "bool"
 * flag in "sharedPref" is false, looks up the views, asks for WRITE_EXTERNAL_STORAGE when it is
 * missing, and gives each button its own one-shot counter. Every click first checks connectivity
 * through isOnline. A refused permission makes onRequestPermissionsResult replace both listeners
 * with toast-only ones, so neither download can start afterwards in that instance.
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
import androidx.annotation.RequiresApi;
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

@SuppressWarnings("unused")
public class Act_Onbir extends AppCompatActivity {
    /**
     * Receives the remote image loaded by Glide at the end of onCreate.
     */
    public ImageView imageView;
    /**
     * The button fields are read in onRequestPermissionsResult, so onCreate must assign them
     * before requesting the permission.
     */
    public Button downloadButton;
    public Button copyButton;
    /**
     * Only created when the "bool" preference is false; otherwise it stays null.
     */
    public InterstitialAd interstitialAd;

    /**
     * Kept public and argument-free because the system instantiates activities this way.
     */
    public Act_Onbir(){

    }
    /**
     * True only when an active network is connected or connecting. A null active network, meaning
     * none at all, yields false.
     */
    public static boolean isOnline(Act_Onbir activity){
        ConnectivityManager connectivityManager= (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        return networkInfo!=null && networkInfo.isConnectedOrConnecting();
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first is required for the findViewById calls that follow.
        setContentView(R.layout.activity_act_onbir);

        final SharedPreferences sharedPreferences=getSharedPreferences("sharedPref",MODE_PRIVATE);
        // An absent key reads as false, so ads run by default.
        boolean check=sharedPreferences.getBoolean("bool",false);
        TextView textView=findViewById(R.id.rekalt);
        // With the flag false, the rekalt text is hidden and the banner and interstitial are
        // requested. With it true, the text stays visible and no ad code runs.
        if(!check){
            textView.setVisibility(View.GONE);

            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));
            interstitialAd=new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder=new AdRequest.Builder();
            AdRequest interstitialRequest= interstitialRequestBuilder.build();
            interstitialAd.loadAd(interstitialRequest);
            // Shows the interstitial as soon as its load completes.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }


        imageView =findViewById(R.id.p11);
        copyButton=findViewById(R.id.onbir_copy);
        // Both buttons are found before the permission request, so the callback can always reach
        // them.
        downloadButton =findViewById(R.id.onbir_down);
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) //Download permission
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is what onRequestPermissionsResult checks. The answer arrives after
            // onCreate has installed both listeners.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        //-----------------Copy----------------------------
        final int[] copyCount={0};

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: online first click, copyCount 0 → enqueue → 1. Repeated online clicks
                // then do nothing. An offline click shows the toast at any count.
                if(copyCount[0] ==0 && isOnline(Act_Onbir.this)){
                    String pdfurl="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ir_led_11.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                    @SuppressLint({"NewApi", "LocalSuppress"})
                    DownloadManager.Request req;
                    // setRequiresCharging needs API 24 (N). Older devices get a request built step
                    // by step without it and without setAllowedOverMetered.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Destination Downloads/Arduinom/Ir_led.rar in public external storage,
                        // with a notification kept after completion.
                        req = new DownloadManager.Request(Uri.parse(pdfurl))
                                .setTitle("")
                                .setDescription("Downloading")
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS , "/Arduinom/Ir_led.rar")
                                .setAllowedOverMetered(true)
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setRequiresCharging(false)
                                .setAllowedOverRoaming(true);
                        // usually the default
                    }else {
                        req=new DownloadManager.Request(Uri.parse(pdfurl));
                        req.setTitle("");
                        req.setDescription("Downloading");
                        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Ir_led.rar");
                        req.setAllowedOverRoaming(true);
                    }
                    DownloadManager manager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    // requireNonNull throws if the download service is missing. enqueue returns
                    // immediately and the system performs the transfer.
                    Objects.requireNonNull(manager).enqueue(req);
                   // Only reached after enqueue returns, so a failure above leaves the counter at
                   // 0 and allows a retry.
                   copyCount[0]++;
                }
                else if(!isOnline(Act_Onbir.this)){
                    // The else-if calls isOnline again, so this toast shows only when the device
                    // is offline, not when the button has simply been used.
                    Toast.makeText(getApplicationContext(), getString(R.string.into),Toast.LENGTH_SHORT).show();
                }
            }
        });

        //-----------------Download----------------------------
        final int[] downloadCount={0};

        // Same flow as the copy button but with downloadCount, a different remote file and a
        // different destination.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: after the copy button has already downloaded (copyCount 1), a first
                // online click here still sees downloadCount 0 and enqueues.
                if(downloadCount[0] ==0 && isOnline(Act_Onbir.this)){
                    String pdfurl="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/IRremote.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                    @SuppressLint({"NewApi", "LocalSuppress"})
                    DownloadManager.Request req;
                    // The same API 24 split as above keeps setRequiresCharging off older devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Saves to Downloads/Arduinom/IRremote.rar, so the two buttons never write
                        // the same path.
                        req = new DownloadManager.Request(Uri.parse(pdfurl))
                                .setTitle("")
                                .setDescription("Downloading")
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS , "/Arduinom/IRremote.rar")
                                .setAllowedOverMetered(true)
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setRequiresCharging(false)
                                .setAllowedOverRoaming(true);
                        // usually the default
                    }else {
                        req=new DownloadManager.Request(Uri.parse(pdfurl));
                        req.setTitle("");
                        req.setDescription("Downloading");
                        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/IRremote.rar");
                        req.setAllowedOverRoaming(true);
                    }
                    DownloadManager manager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    // The activity keeps no download id, so it cannot track or cancel the transfer
                    // once it is enqueued.
                    Objects.requireNonNull(manager).enqueue(req);
                    // From here on, online clicks on this button match neither branch and are
                    // ignored.
                    downloadCount[0]++;
                }
                else if(!isOnline(Act_Onbir.this)){
                    // An offline click only shows the into string resource as a short toast.
                    Toast.makeText(getApplicationContext(), getString(R.string.into),Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Uses the aaaaa drawable until the remote image arrives. DiskCacheStrategy.ALL stores
        // both source and decoded data, so later visits can skip the network.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/onbir_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, the value used in onCreate, is handled; results for other codes are
        // ignored.
        if (requestCode == 1) {

            // checking for the request code.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // A refusal, or a cancelled request that arrives with empty grantResults, replaces
                // both listeners with toast-only ones. The one-shot counters in onCreate become
                // unreachable until the activity is recreated.
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Act_Onbir.this,"Eri\u015fim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                });
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Act_Onbir.this,"Eri\u015fim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
