/*
 * Shows one project page with a remote image, optional ads and one button that gives a single file
 * download to the system DownloadManager. onCreate loads ads unless the "bool" flag in
 * "sharedPref" is true, finds the views, asks for WRITE_EXTERNAL_STORAGE if needed and installs a
 * one-shot click listener guarded by isOnline. If that permission is refused,
 * onRequestPermissionsResult swaps the listener for one that only shows a toast. The click counter
 * lives in onCreate, so each new activity instance allows one fresh download.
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
public class Act_Onbes extends AppCompatActivity {

    /**
     * Filled by Glide at the end of onCreate; the placeholder is shown until then.
     */
    public ImageView imageView;
    /**
     * A field so that onRequestPermissionsResult can replace its listener after a refused
     * permission.
     */
    public Button copyButton;
    /**
     * Null unless the ad branch in onCreate ran.
     */
    public InterstitialAd interstitialAd;
    
    /**
     * Must stay public and argument-free so the system can instantiate the activity.
     */
    public Act_Onbes(){

    }
    /**
     * Gives true only for a non-null active network that is connected or connecting, and false
     * when there is no network at all.
     */
    public static boolean isOnline(Act_Onbes activity){
        ConnectivityManager connectivityManager= (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        return networkInfo!=null && networkInfo.isConnectedOrConnecting();
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.frag_onbes);

        final SharedPreferences sharedPreferences=getSharedPreferences("sharedPref",MODE_PRIVATE);
        // Reads false when the key is absent, which selects the ad branch.
        boolean check=sharedPreferences.getBoolean("bool",false);
        TextView textView=findViewById(R.id.rekalt);
        // Flag false hides the rekalt text and requests a banner and an interstitial. Flag true
        // leaves the text visible and skips all ad calls.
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
            // The interstitial is shown as soon as it loads, not on a later user action.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }


        imageView =findViewById(R.id.p15);
        copyButton=findViewById(R.id.onbes_copy);
        ClipboardManager myClipboard = (ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);

        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) //Download permission
                != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the check in onRequestPermissionsResult. The
                    // result is delivered later, after the click listener below is installed.
                    ActivityCompat.requestPermissions(Act_Onbes.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

    // A one-element array, because the anonymous listener can only capture effectively final
    // locals but must still update the count.
    final int[] copyCount={0};

        copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: online with count 0, the click enqueues and the count becomes 1.
                    // Online again, neither branch matches and nothing happens. Offline, only the
                    // toast appears.
                    if(copyCount[0] ==0 && isOnline(Act_Onbes.this)){
                        String pdfurl="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/blu_rgb_15.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                        @SuppressLint({"NewApi", "LocalSuppress"})
                        DownloadManager.Request req;
                        // setRequiresCharging exists from API 24 (N). The else path builds the
                        // same request without it and without setAllowedOverMetered.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Saves to Downloads/Arduinom/Blu_rgb.rar in public external storage,
                            // with the completion notification kept visible.
                            req = new DownloadManager.Request(Uri.parse(pdfurl))
                                    .setTitle("")
                                    .setDescription("Downloading")
                                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS , "/Arduinom/Blu_rgb.rar")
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
                            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Blu_rgb.rar");
                            req.setAllowedOverRoaming(true);
                        }
                        DownloadManager manager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        // requireNonNull throws if the download service is unavailable. enqueue
                        // returns immediately while the system downloads in the background.
                        Objects.requireNonNull(manager).enqueue(req);
                        // Incremented only once enqueue has returned, so a thrown exception leaves
                        // the button usable.
                        copyCount[0]++;
                    }
                    else if(!isOnline(Act_Onbes.this)){
                        // Offline clicks only show the into string resource and never enqueue
                        // anything.
                        Toast.makeText(getApplicationContext(), getString(R.string.into),Toast.LENGTH_SHORT).show();
                    }
                }
            });


            // Caches both the original and the decoded image on disk (DiskCacheStrategy.ALL), with
            // the aaaaa drawable shown until the load finishes.
            Glide.with(this)
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/onbes_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.aaaaa)
                    .into(imageView);

        }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for request code 1, the value used in onCreate, are handled; any other code
        // is ignored.
        if (requestCode == 1) {

            // checking for the request code.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                ContextCompat.checkSelfPermission(Act_Onbes.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // Refusal, including a cancelled dialog that returns empty grantResults, replaces
                // the download listener. The button then only shows this toast until the activity
                // is created again.
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Act_Onbes.this,"Eri\u015fim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
