/*
 * Shows one project screen: a remote image, a button that queues one file download with the system
 * DownloadManager, and ads unless a stored flag turns them off. onCreate handles the ad setup,
 * then binds the views, then requests storage write permission under code 1, and finally attaches
 * the download click handler and the Glide image load. onRequestPermissionsResult answers code 1;
 * when the user refuses, it replaces the button's handler with a toast-only one, so this instance
 * cannot download after that.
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

public class Act_Yedi extends AppCompatActivity {
    /**
     * Assigned in onCreate before permission is requested, so onRequestPermissionsResult can
     * safely replace its listener.
     */
    public Button copyButton;
    public ImageView image;
    /**
     * Remains null when the stored ad flag is true, because it is only created in the ads-enabled
     * branch.
     */
    public InterstitialAd interstitialAd;

    /**
     * Gives false when the system has no active network. Otherwise it gives the network's
     * connected-or-connecting state, so a link that is still coming up already counts as online.
     */
    public static boolean isNetworkConnected(Act_Yedi c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_yedi);


        // A missing "bool" key reads as false, which means ads are shown by default.
        SharedPreferences sharedPref = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        final boolean adstMi = sharedPref.getBoolean("bool" , false);

        TextView reklamTv = findViewById(R.id.rekalt);

        // Ads enabled: rekalt is removed from the layout, the banner is loaded, and the
        // interstitial is prepared. Ads disabled: rekalt stays as the layout defines it, and no ad
        // work is done.
        if (!adstMi) {
            reklamTv.setVisibility(View.GONE);

            AdView mAdView ;
            mAdView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            mAdView.loadAd(adRequest);

            // The SDK is initialised with the app-level id before the interstitial is built with
            // its own unit id and loaded.
            MobileAds.initialize(this.getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(this.getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            // AdRequest yükleme
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            interstitialAd.loadAd(interstitialRequest);

            // Calling show from onAdLoaded pops the interstitial up the moment loading completes,
            // with no further trigger.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }

        image = findViewById(R.id.p7);
        copyButton = findViewById(R.id.yedi_copy);

        final ClipboardManager clipboardManager = (ClipboardManager)
                getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);


        // The permission check uses this process's pid and uid. Only a missing permission triggers
        // the system prompt, whose result comes back with request code 1.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }


        // the file is downloaded only on the first click
        final int[] i = {0};
        // A one-element array holds the counter because an anonymous class may only capture
        // effectively final locals. Example: press online at count 0, Ntc.rar is queued and the
        // count becomes 1. Press online again at count 1, neither branch matches and the press
        // does nothing. Press offline at any count, the R.string.into toast appears. The count
        // restarts at 0 when the activity is created again.
        copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (i[0] == 0 && isNetworkConnected(Act_Yedi.this)) {
                    Activity c= Act_Yedi.this;
                    String uri="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ntc_7.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                    DownloadManager downloadManager = (DownloadManager)c.getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri0 = Uri.parse(uri);

                    DownloadManager.Request request;

                    // On API 24 and above, DownloadRequestApi24 builds the request and metered
                    // networks are explicitly allowed. Below that, DownloadRequestLegacy is used
                    // with the same first four arguments.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        request = DownloadRequestApi24.configure(new DownloadManager.Request(uri0), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, false)
                                .setAllowedOverMetered(true);
                    } else {
                        request = DownloadRequestLegacy.configure(new DownloadManager.Request(uri0), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    }

                    // Roaming is allowed on every version. The target is Ntc.rar inside an
                    // Arduinom folder of the public Downloads directory, and enqueue passes the
                    // job to the system service.
                    request.setAllowedOverRoaming(true);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Ntc.rar");
                    downloadManager.enqueue(request);
                    i[0]++;
                } else if (!isNetworkConnected(Act_Yedi.this)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.into),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        // While the webp loads, the aaaaa placeholder is shown. DiskCacheStrategy.ALL stores both
        // the source and the decoded image on disk, so reopening the screen can skip the fetch.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/yedi_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.aaaaa).into(image);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1 from onCreate is handled here. Other request codes are ignored.
        if (requestCode == 1) {
            // An interrupted request yields an empty array, which this test treats the same as a
            // denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // From here on, any press on the button only shows the toast. The download handler
                // returns only when onCreate runs again.
                copyButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Toast.makeText(Act_Yedi.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }
}
