/*
 * Shows one project screen with a remote image and two buttons. Each button queues a different
 * file through the system DownloadManager via the shared startDownload helper. Unless a stored
 * flag disables them, a banner and an interstitial ad are shown as well. onCreate sets up the ads,
 * binds the views, requests storage write permission with code 1, attaches both click handlers,
 * and starts the image load. When that permission is refused, onRequestPermissionsResult replaces
 * both buttons' handlers with toast-only ones, so neither file can be queued from this instance
 * afterwards.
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

public class Act_Yiralti extends AppCompatActivity {
    /**
     * Both buttons are bound in onCreate before the permission prompt, so the permission callback
     * can reach either of them.
     */
    public Button kutButton, kodButton;
    public ImageView image;
    /**
     * Left null when the stored ad flag is true, since only the ads-enabled branch creates it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Returns false when no active network exists, and true when the active one is connected or
     * still connecting. Each button calls it on every press.
     */
    public static boolean isNetworkConnected(Act_Yiralti c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Builds and enqueues one DownloadManager request for uri. The file is saved under fileName,
     * and the same request settings apply to both buttons. The first argument is only used to
     * reach the system download service. The helper does not check connectivity or a counter, so
     * callers must do that before calling it.
     */
    public static void startDownload(Act_Yiralti txt,String uri, String fileName) {
        Act_Yiralti c = txt;
        DownloadManager downloadManager = (DownloadManager) c.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri0 = Uri.parse(uri);

        DownloadManager.Request request;

        // API 24 and above go through DownloadRequestApi24 and are then allowed over metered
        // networks. Older versions use DownloadRequestLegacy with the same first four arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request = DownloadRequestApi24.configure(new DownloadManager.Request(uri0), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, false)
                    .setAllowedOverMetered(true);
        } else {
            request = DownloadRequestLegacy.configure(new DownloadManager.Request(uri0), "", "Downloading", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // Roaming is allowed regardless of the API branch taken above.
        request.setAllowedOverRoaming(true);
        // Saved as fileName in an Arduinom subfolder of public Downloads.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/" + fileName);
        // enqueue hands the transfer to the system service and returns at once. This method
        // ignores the returned download id.
        downloadManager.enqueue(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__yiralti);


        // The "bool" flag reads as false when it has never been stored, so ads are the default.
        SharedPreferences sharedPref = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        final boolean adstMi = sharedPref.getBoolean("bool" , false);

        TextView reklamTv = findViewById(R.id.rekalt);

        // When ads are enabled, rekalt is hidden and both ad kinds are loaded. When they are
        // disabled, rekalt keeps its layout visibility and nothing ad-related runs.
        if (!adstMi) {
            reklamTv.setVisibility(View.GONE);

            AdView mAdView ;
            mAdView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            mAdView.loadAd(adRequest);

            // The SDK is initialised before the interstitial is constructed, given its unit id,
            // and loaded.
            MobileAds.initialize(this.getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(this.getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            // AdRequest yükleme
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            interstitialAd.loadAd(interstitialRequest);

            // The interstitial is displayed the moment it has loaded, with no other condition.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }
        image = findViewById(R.id.p26);
        kodButton = findViewById(R.id.yiralti_kod);
        kutButton = findViewById(R.id.yiralti_kut);

        final ClipboardManager clipboardManager = (ClipboardManager)
                getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);


        // Checks the permission for this process's pid and uid. Only when it is missing is the
        // prompt raised, and its answer returns with code 1.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }


        // each file is downloaded only on the first click of its button
        final int[] kod = {0};
        // Each button has its own one-element counter array, so the two files are tracked
        // independently. Pressing kod online queues Nrf24.rar once and moves kod to 1, while kut
        // stays at 0 and can still queue RF24.rar. An online press on a button whose counter is
        // already 1 does nothing. An offline press on either button shows the R.string.into toast.
        kodButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (kod[0] == 0 && isNetworkConnected(Act_Yiralti.this)) {
                    startDownload(Act_Yiralti.this,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/26_nrf24_al_ver.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Nrf24.rar");
                    kod[0]++;
                } else if (!isNetworkConnected(Act_Yiralti.this)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.into),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The array form lets the anonymous listener change a captured local that Java requires to
        // be effectively final.
        final int[] kut = {0};
        kutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (kut[0] == 0 && isNetworkConnected(Act_Yiralti.this)) {
                    startDownload(Act_Yiralti.this,"https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/RF24.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "RF24.rar");
                    kut[0]++;
                } else if (!isNetworkConnected(Act_Yiralti.this)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.into),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Glide shows the aaaaa drawable while the remote webp loads. DiskCacheStrategy.ALL keeps
        // source and decoded data on disk for later visits.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/26_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.aaaaa).into(image);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the code used in onCreate is handled. Results for any other code are ignored.
        if (requestCode == 1) {
            // An empty results array, as delivered for an interrupted request, is handled as a
            // refusal.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // Both listeners must be replaced. If only one were swapped, the other button
                // would still queue its download without the permission.
                kutButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Toast.makeText(Act_Yiralti.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                    }
                });
                kodButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Toast.makeText(Act_Yiralti.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }
}
