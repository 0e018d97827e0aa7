/*
 * Shows one project screen with a remote image and a button that queues a single file download
 * through the system DownloadManager. Unless a saved flag is set, it also shows a banner and an
 * interstitial ad. onCreate runs in a fixed order: read the flag and start the ads, bind the
 * views, ask for storage write permission with request code 1, attach the click handler, then
 * start the image load. onRequestPermissionsResult handles that same code; if the user refuses, it
 * swaps the button's handler for one that only shows a toast, so this screen can no longer queue a
 * download.
 */
package com.pelrivel.arduino;

import android.Manifest;
import android.app.Activity;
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

public class Act_Uc extends AppCompatActivity {
    /**
     * Bound in onCreate before the permission prompt is raised, so the permission callback can
     * always reach it when it replaces the click handler.
     */
    public Button copyButton;
    public ImageView image;
    /**
     * Created only when the ad flag is false. When the flag is true it stays null, so any new code
     * that uses it must check for that.
     */
    public InterstitialAd interstitialAd;

    /**
     * Returns true when an active network is connected or still connecting, and false when the
     * system reports no active network. The click handler calls it on each press, so the result
     * always reflects the current state.
     */
    public static boolean isNetworkConnected(Act_Uc c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_uc);


        // The "bool" entry in the private "sharedPref" file defaults to false when absent, so ads
        // are loaded unless true has been stored there.
        SharedPreferences sharedPref = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        final boolean adstMi = sharedPref.getBoolean("bool" , false);

        TextView reklamTv = findViewById(R.id.rekalt);

        // With ads enabled the rekalt text is hidden. With ads disabled it keeps its layout
        // visibility, and none of the ad objects below are created.
        if (!adstMi) {
            reklamTv.setVisibility(View.GONE);

            AdView mAdView ;
            mAdView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            mAdView.loadAd(adRequest);

            // The ads SDK is initialised before the interstitial is created and its load request
            // is sent.
            MobileAds.initialize(this.getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(this.getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            // AdRequest yükleme
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            interstitialAd.loadAd(interstitialRequest);

            // The listener shows the interstitial as soon as it finishes loading, so it appears
            // over this screen shortly after the screen opens.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }

        image = findViewById(R.id.p3);
        copyButton = findViewById(R.id.uc_copy);

        final ClipboardManager clipboardManager = (ClipboardManager)
                getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);


        // Checks the permission for this process's own pid and uid. It prompts only when the
        // permission is missing, and the answer arrives in onRequestPermissionsResult with request
        // code 1.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }


        // the file is downloaded only on the first click
        final int[] i = {0};
        // The counter sits in a one-element array because the anonymous listener can capture only
        // effectively final locals, yet it must change the count. First press while online: the
        // count is 0, the download is queued, and the count becomes 1. A later press while online
        // runs neither branch, so nothing happens. A press while offline shows the R.string.into
        // toast. The count resets whenever onCreate runs again.
        copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (i[0] == 0 && isNetworkConnected(Act_Uc.this)) {
                    Activity c = Act_Uc.this;
                    String uri = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/pot_3.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                    DownloadManager downloadManager = (DownloadManager) c.getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri0 = Uri.parse(uri);

                    DownloadManager.Request request;

                    // From API 24 (Build.VERSION_CODES.N) the request is built by
                    // DownloadRequestApi24 and then allowed over metered networks. Older versions
                    // use DownloadRequestLegacy with the same first four arguments and no trailing
                    // boolean.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        request = DownloadRequestApi24.configure(new DownloadManager.Request(uri0), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, false)
                                .setAllowedOverMetered(true);
                    } else {
                        request = DownloadRequestLegacy.configure(new DownloadManager.Request(uri0), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    }

                    // Both branches allow roaming. The file is saved as Potans.rar in an Arduinom
                    // folder under the shared Downloads directory, and enqueue hands the transfer
                    // to the system.
                    request.setAllowedOverRoaming(true);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Potans.rar");
                    downloadManager.enqueue(request);
                    i[0]++;
                } else if (!isNetworkConnected(Act_Uc.this)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.into),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Glide shows the aaaaa drawable until the remote webp image arrives.
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
        // later visits can be served from that cache.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/uc_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.aaaaa).into(image);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the code used in onCreate, is handled. Any other code falls through
        // with no effect.
        if (requestCode == 1) {
            // An empty results array, which the platform delivers when the request is interrupted,
            // counts as a refusal and takes the else branch.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // The new listener replaces the download handler for the rest of this activity
                // instance. Only a fresh onCreate puts the download handler back.
                copyButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Toast.makeText(Act_Uc.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }
}
