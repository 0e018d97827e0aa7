/*
 * Activity screen for one project that offers three archive downloads and a preview image, and
 * shows ads unless a stored flag is set. onCreate reads the flag from shared preferences and, when
 * it is false, sets up a banner and an interstitial. It then asks for external-storage write
 * permission and wires each of the three buttons to its own one-shot download through
 * startDownload. isNetworkAvailable gates every download and decides when the offline toast
 * appears. If the permission is refused, onRequestPermissionsResult replaces all three click
 * listeners with ones that only show a toast.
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

public class Proje_Onyedi extends AppCompatActivity {
    public Button   kodButton,kutButton,apkButton ;
    public ImageView previewImage ;
    /**
     * Created only when the stored flag is false; when the flag is true this stays null and no
     * interstitial is requested.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__onyedi);

        // Mode 0 is MODE_PRIVATE. A missing "bool" key reads as false, so a fresh install takes
        // the ad branch below.
        SharedPreferences settings = getSharedPreferences("sharedPref", 0);
        Boolean ınput = settings.getBoolean("bool",false);
        TextView rekalt = findViewById(R.id.rekalt);

        // When the flag is false, the rekalt view is hidden and both ads load. When it is true,
        // rekalt keeps the visibility the layout gives it and all ad setup is skipped.
        if (!ınput){
            rekalt.setVisibility(View.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext()) ;
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // The listener shows the interstitial as soon as it finishes loading, so it appears
            // over this screen without any user action.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show() ;
                }
            });
        }


        previewImage=findViewById(R.id.pr17);
        kodButton=findViewById(R.id.pr17_kod);
        kutButton=findViewById(R.id.pr17_kut);
        apkButton=findViewById(R.id.pr17_apk);
         final ClipboardManager[] clipboardManager = new ClipboardManager[1];
        clipboardManager[0] = (ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);

        // checkPermission is given this process's own pid and uid, so it reports whether this app
        // holds the permission. Request code 1 is the value onRequestPermissionsResult switches
        // on.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // A one-element array lets the anonymous listener change a counter captured from this
        // method, because Java captures only effectively final locals. Each button has its own
        // counter, and a new activity instance starts them all at 0.
        final int[] pr17index = {0};
        kodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first tap while online enqueues the archive and raises the counter to 1, so
                // later taps fail this check and the file is not queued again from this instance.
                // Example: an offline tap leaves the counter at 0, so a later online tap still
                // downloads.
                if (pr17index[0] == 0 && isNetworkAvailable(Proje_Onyedi.this)){

                    startDownload(Proje_Onyedi.this, "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/p17_%20LedMatrix.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Mtrx_blue.rar");
                    pr17index[0] ++ ;
                }else{
                    // Reaching the else branch while online means the counter is already past 0,
                    // and the tap does nothing. Only an offline tap shows the into string as a
                    // toast.
                    if (!isNetworkAvailable(Proje_Onyedi.this)){
                        Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();
                    }}            }
        });

        // This button follows the same one-shot pattern with its own counter, so downloading one
        // archive does not block the other two.
        final int[] pr8kodindex = {0};
        kutButton.setOnClickListener(view -> {
            if (pr8kodindex[0] == 0 && isNetworkAvailable(Proje_Onyedi.this)){

                startDownload(Proje_Onyedi.this, "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/MaxMatrix.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "MaxMatrix.rar");
                pr8kodindex[0] ++ ;
            }else{
                if (!isNetworkAvailable(Proje_Onyedi.this)){
                    Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();
                }}

        });

        // This is the third independent counter, and it guards the control-app archive.
        final int[] pr17apkindex = {0};
        apkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (pr17apkindex[0] == 0 && isNetworkAvailable(Proje_Onyedi.this)){

                    startDownload(Proje_Onyedi.this, "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/p17_Control_apk.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Mtrx_blue_apk.rar");
                    pr17apkindex[0] ++ ;
                }else{
                    if (!isNetworkAvailable(Proje_Onyedi.this)){
                        Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();
                    }}        }
        });


        // Glide.with(this) ties the request to this activity's lifecycle. DiskCacheStrategy.ALL
        // keeps both the fetched data and the decoded image on disk, and the placeholder drawable
        // shows until the image arrives.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/p17_led_sema.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(previewImage);    }

    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * available, so a download can be queued before the link is fully up.
     */
    public static boolean isNetworkAvailable(Proje_Onyedi app) {
        ConnectivityManager connManager
                = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    /**
     * Builds a DownloadManager request from the URL and hands it to the system download service,
     * which does the transfer in the background. The file goes under the public Downloads
     * directory, in an Arduinom folder, with the given name.
     */
    public static void startDownload(Proje_Onyedi app, String downloadUrl, String fileName) {
        Uri downloadUri = Uri.parse(downloadUrl);
        DownloadManager.Request request;
        // setRequiresCharging API 24 ile geldi
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only API 24 and later get setRequiresCharging(false) and
            // setAllowedOverMetered(true); older devices skip both calls and keep the system
            // defaults. Both branches set an empty title and a fixed "Downloading" description.
            request = new DownloadManager.Request(downloadUri)
                    .setTitle("")
                    .setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setRequiresCharging(false)
                    .setAllowedOverMetered(true);
        } else {
            request = new DownloadManager.Request(downloadUri)
                    .setTitle("")
                    .setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Roaming is allowed on every API level. Example: fileName "MaxMatrix.rar" saves to
        // Downloads/Arduinom/MaxMatrix.rar.
        request.setAllowedOverRoaming(true)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/" + fileName);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns a download id, which is not stored, so this class cannot query or cancel
        // the download later. Completion shows up only in the system notification.
        dm.enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Case 1 matches the request code passed in onCreate, and other codes leave the switch
        // without effect.
        switch (requestCode) {
            case 1: {
                // An empty result array, as from an interrupted request, counts as a refusal. On a
                // grant, the download listeners from onCreate stay in place. On a refusal, all
                // three buttons get listeners that only show a toast, which replaces the download
                // logic and its counters for the rest of this activity's life.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // İzin verildi
                    ContextCompat.checkSelfPermission (this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ;
                } else {
                    // İzin verilmedi
                    kutButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Toast.makeText(Proje_Onyedi.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();


                        }
                    });
                    kodButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Toast.makeText(Proje_Onyedi.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();


                        }
                    });
                    apkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Toast.makeText(Proje_Onyedi.this, "Erişim izni vermelisiniz", Toast.LENGTH_SHORT).show();


                        }
                    });
                }    }
        }
    }

}
