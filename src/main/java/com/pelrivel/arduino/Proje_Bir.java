/*
 * Shows one project page with a single preview image, a button that copies the project's code text
 * to the clipboard, and a button that queues a one-time archive download into the public Downloads
 * folder. onCreate first reads a stored flag that decides whether banner and interstitial ads
 * load. It then wires the copy and download listeners, asks for the external-storage write
 * permission if it is missing, and starts the image load. The download listener relies on isOnline
 * and on a captured one-element counter so that only the first successful click enqueues a
 * request. A denied permission makes onRequestPermissionsResult swap in a listener that only shows
 * a message.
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

public class Proje_Bir extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public Button copyButton;
    public Button downloadButton;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public ImageView imageView;

    /**
     * Needs the activity only for getSystemService. It gives false when no network is active,
     * since the info is then null, and true for a connected or connecting network.
     */
    public static boolean isOnline(Proje_Bir mainActivity) {
        ConnectivityManager cm = (ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.activity_proje__bir);
        SharedPreferences sharedPreferences = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        // A missing "bool" key reads as false, which means ads are shown. With true stored, the
        // rekalt text stays visible and no ad is loaded, so interstitialAd stays null.
        boolean reklam = sharedPreferences.getBoolean("bool", false);

        TextView textView = findViewById(R.id.rekalt);
        if (!reklam) {
            textView.setVisibility(View.GONE);
            AdView mAdView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            mAdView.loadAd(adRequest);


            MobileAds.initialize(getApplicationContext(),
                    getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            interstitialAd.loadAd(interstitialRequest);
            // Shows the interstitial the moment it loads, over the page and with no user action.
            // The listener is set after the loadAd call.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }
        imageView = findViewById(R.id.pr1);
        copyButton = findViewById(R.id.pro_bir_copy);
        downloadButton = findViewById(R.id.pro_bir_down);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String code = getString(R.string.pkod_bir);

                // Every click builds a fresh plain-text clip labelled "text" from the string
                // resource and replaces whatever is on the clipboard.
                clipData = ClipData.newPlainText("text", code);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Kod Kopyalandı", Toast.LENGTH_SHORT).show();
            }
        });
        // The check uses this process's pid and uid. The request below does not block, so the
        // download listener is wired at once whether or not the permission is granted later.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {

            // Code 1 is the value onRequestPermissionsResult looks for.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // An array is used because a local captured by the anonymous listener must be effectively
        // final, while the count has to change. The array is created fresh on each onCreate.
        final int[] invokingFlag = {0};
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //If flag is 0 then and only then we should download the file
                if (invokingFlag[0] == 0 && isOnline(Proje_Bir.this)) {
                    Uri mUri = Uri.parse("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/dedektor.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    DownloadManager.Request mRequest;
                    // API 24 (N) added setRequiresCharging, so older devices use a chain without
                    // it and without setAllowedOverMetered. Both chains save the same file name
                    // under Downloads/Arduinom and notify the user on completion.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mRequest = new DownloadManager.Request(mUri).setTitle("").setDescription("Downloading").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setRequiresCharging(false).setAllowedOverRoaming(true).setAllowedOverMetered(true).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Dedect.rar");
                    }else {
                        mRequest = new DownloadManager.Request(mUri).setTitle("").setDescription("Downloading").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setAllowedOverRoaming(true).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Dedect.rar");
                    }
                    ((DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(mRequest);
                    // Example: the first online click sees 0, enqueues the request and leaves 1.
                    // Every later online click fails the first test.
                    invokingFlag[0]++;
                    //If we will not setflag as 1 here then in this script the invokingFlag will always be 0 and the download will continue and continue!
                }
                else if(!isOnline(Proje_Bir.this)){
                    // Reached only when offline, regardless of the counter. An online click after
                    // the first download matches neither branch and shows nothing.
                    Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The load is bound to this activity's lifecycle, the placeholder shows until the image
        // arrives, and DiskCacheStrategy.ALL caches both the source data and the decoded result.
        Glide.with(this).load("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/dedektor.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN").diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.aaaaa).into(imageView);
    }

    /**
     * Handles the reply to the code-1 request made in onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults)
    {

        if (requestCode == 1)
        {
            // An empty results array, as given for an interrupted request, falls into the denial
            // branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            else
            {
                // From here on, for this activity instance, a click on the download button only
                // shows the message. Recreating the activity restores the download listener and
                // asks for the permission again.
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Proje_Bir.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

}
