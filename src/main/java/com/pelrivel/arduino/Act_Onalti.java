/*
 * Shows one project page with a remote image, optional ads and two buttons, each giving its own
 * file download to the system DownloadManager. onCreate loads ads only while the "bool" flag in
 * "sharedPref" is false, finds the views, asks for WRITE_EXTERNAL_STORAGE when it is missing, and
 * gives each button a separate one-shot counter. Every click checks connectivity through isOnline
 * first. If the permission request is refused, onRequestPermissionsResult replaces both listeners
 * with toast-only ones, so neither download can start in that activity instance.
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
public class Act_Onalti extends AppCompatActivity {

    /**
     * Stays null when the "bool" preference is true, because it is only created inside the ad
     * branch of onCreate.
     */
    public InterstitialAd interstitialAd;
    /**
     * Both button fields are read again in onRequestPermissionsResult, so they must be assigned in
     * onCreate before that callback can arrive.
     */
    public Button downloadButton;
    public Button copyButton;
    /**
     * Receives the Glide image load at the end of onCreate.
     */
    public ImageView imageView;



    /**
     * Activities are instantiated by the system through this public no-argument constructor.
     */
    public Act_Onalti(){

    }
    /**
     * True only for an active network that is connected or connecting; with no active network the
     * NetworkInfo is null and the result is false.
     */
    public static boolean isOnline(Act_Onalti activity){
        ConnectivityManager connectivityManager= (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        return networkInfo!=null && networkInfo.isConnectedOrConnecting();
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come first so the findViewById lookups below find their views.
        setContentView(R.layout.activity_act__onalti);


        final SharedPreferences sharedPreferences=getSharedPreferences("sharedPref",MODE_PRIVATE);
        // A missing key reads as false, so ads are shown by default.
        boolean check=sharedPreferences.getBoolean("bool",false);
        TextView textView=findViewById(R.id.rekalt);
        // Flag false: the rekalt text is hidden, the banner loads and an interstitial is
        // requested. Flag true: the text stays visible and every ad call is skipped.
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
            // The listener shows the interstitial the moment it loads.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }
/*---------------------------------------------------------------------------------Downloads---------------------------------------------------------------------------------------------------------------*/

        downloadButton=findViewById(R.id.onalti_down);
        // Assigned before the permission request below, so onRequestPermissionsResult always finds
        // the buttons set.
        copyButton=findViewById(R.id.onalti_copy);
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        imageView =findViewById(R.id.p16);

        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) //Download permission
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 must match the check in onRequestPermissionsResult. The reply comes
            // back asynchronously, after both listeners below are already installed.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        //-----------------Click1----------------------------
        final int[] copyCount = {0};

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // copyCount belongs only to this button. Example: online first click, 0 → enqueue
                // → 1. Later online clicks do nothing. Offline clicks show the toast instead.
                if(copyCount[0] ==0 && isOnline(Act_Onalti.this)){
                    String pdfurl="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/rtc_16.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                    @SuppressLint({"NewApi", "LocalSuppress"})
                    DownloadManager.Request req;
                    // setRequiresCharging needs API 24 (N). Below it, the request is built step by
                    // step without that call and without setAllowedOverMetered.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Destination is Downloads/Arduinom/Rtc.rar in public external storage,
                        // with a notification kept after the download completes.
                        req = new DownloadManager.Request(Uri.parse(pdfurl))
                                .setTitle("")
                                .setDescription("Downloading")
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS , "/Arduinom/Rtc.rar")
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
                        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Rtc.rar");
                        req.setAllowedOverRoaming(true);
                    }
                    DownloadManager manager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    // requireNonNull throws if the download service is absent. Otherwise the
                    // system takes over the transfer and this handler returns immediately.
                    Objects.requireNonNull(manager).enqueue(req);
                   // Counted only after a successful enqueue, so an exception above leaves this
                   // button able to retry.
                   copyCount[0]++;
                }
                else if(!isOnline(Act_Onalti.this)){
                    // Evaluated only when the first condition failed. The toast therefore appears
                    // for an offline click whether or not this button has already downloaded.
                    Toast.makeText(getApplicationContext(), getString(R.string.into),Toast.LENGTH_SHORT).show();
                }
            }
        });

        //-----------------Click2----------------------------
        final int[] downloadCount={0};

        // Works the same way as the first button but has its own downloadCount, so each button can
        // start exactly one download independently of the other.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Example: the first button already used (copyCount 1) does not block this one.
                // The first online click here still enqueues and sets downloadCount to 1.
                if(downloadCount[0] ==0 && isOnline(Act_Onalti.this)){
                    String pdfurl="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/virtuabotixRTC.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                    @SuppressLint({"NewApi", "LocalSuppress"})
                    DownloadManager.Request req;
                    // Same API 24 split as the first button: only devices at N or above get the
                    // charging and metered settings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Saves to Downloads/Arduinom/virtuabotixRTC.rar, a separate path from the
                        // first button's file.
                        req = new DownloadManager.Request(Uri.parse(pdfurl))
                                .setTitle("")
                                .setDescription("Downloading")
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS , "/Arduinom/virtuabotixRTC.rar")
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
                        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/virtuabotixRTC.rar");
                        req.setAllowedOverRoaming(true);
                    }
                    DownloadManager manager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    // Enqueue hands the transfer to the system service; the activity keeps no
                    // handle to track or cancel it.
                    Objects.requireNonNull(manager).enqueue(req);
                    // After this, online clicks on this button fall through both branches and do
                    // nothing.
                    downloadCount[0]++;
                }
                else if(!isOnline(Act_Onalti.this)){
                    // Offline clicks on this button only show the into string resource as a toast.
                    Toast.makeText(getApplicationContext(), getString(R.string.into),Toast.LENGTH_SHORT).show();
                }



            }
        });



        // Downloads the page image with the aaaaa drawable as placeholder. DiskCacheStrategy.ALL
        // stores both the original and the decoded result, so later visits can be served from
        // disk.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/onalti_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);

    }
    /**
     * Unlike onCreate, this handler has no RequiresApi annotation. It only reacts to request code
     * 1, the value used in onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {

            // checking for the request code.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // A refusal, or an empty grantResults from a cancelled dialog, replaces both
                // download listeners with toast-only ones. The one-shot counters in onCreate can
                // no longer be reached until the activity is recreated.
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Act_Onalti.this,"Eri\u015fim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                });
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Act_Onalti.this,"Eri\u015fim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
