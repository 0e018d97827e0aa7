/*
 * Shows one project page with a remote schematic image and one button that queues a single archive
 * download into Downloads/Arduinom/Alev.rar. onCreate reads a stored flag before anything else;
 * when it is false or unset, the rekalt view is hidden and banner and interstitial ads load.
 * Write-storage permission is then requested with code 1, and if onRequestPermissionsResult
 * reports a denial the button's download listener is replaced by a message toast. The button
 * downloads at most once per activity instance, counted in a one-element array, and only when
 * isNetworkConnected reports a network.
 */
package com.pelrivel.arduino;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Proje_Ondokuz extends AppCompatActivity {
    public ImageView pr19Image;
    /**
     * A field so the permission callback can reach it and replace its listener.
     */
    public Button kodButton ;
    /**
     * Stays null unless the ad branch in onCreate runs.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__ondokuz);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // The default false means a device with no stored flag gets ads.
        boolean isCorrectPassword = sharedPref.getBoolean("bool", false);
        TextView rekaltsmlight = findViewById(R.id.rekalt);


        // True skips this whole block, leaving rekalt visible as laid out and loading no ads.
        if (isCorrectPassword == false) {
            rekaltsmlight.setVisibility(View.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // The interstitial is shown from onAdLoaded, so it appears the moment loading
            // succeeds.
            interstitialAd.setAdListener(new AdListener()
            {@Override
            public void onAdLoaded(){interstitialAd.show();}});}
        pr19Image = findViewById(R.id.pr19);
        kodButton = findViewById(R.id.pr19_kod);
        ClipboardManager clipboard = (ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);

//STORAGE ERISIM*******
        int permission = ContextCompat.checkSelfPermission(Proje_Ondokuz.this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The result of this asynchronous request comes back as code 1 to
        // onRequestPermissionsResult.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Proje_Ondokuz.this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }

        // An array, not an int, because the anonymous listener below must change it and captured
        // locals must be effectively final.
        final int[] linkcount = {0};

        kodButton.setOnClickListener(new View.OnClickListener()
        {@Override
        public void onClick(View v)

        {   if (linkcount[0] == 0 && isNetworkConnected(Proje_Ondokuz.this))  {
            // Reached only when the counter is 0 and a network is up; the counter is raised to 1
            // after enqueueing, so a second online click does nothing.
            DownloadManager.Request request = new
                    DownloadManager.Request(Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/pr19_alev.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


            // The charging and metered setters exist only on API 24 and later, hence the version
            // split.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                request.setTitle("").setDescription("Downloading")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setRequiresCharging(false).setAllowedOverMetered(true);}
            else{request.setTitle("").setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);}

            request.setAllowedOverRoaming(true);

            // Fixed name: the file is written to Arduinom/Alev.rar inside the public Downloads
            // directory.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Alev.rar");

            DownloadManager manager = (DownloadManager) Proje_Ondokuz.this.getSystemService(Context.DOWNLOAD_SERVICE);

            // Queued with the system DownloadManager, which runs on after this page closes; the
            // returned id is dropped.
            manager.enqueue(request);


            linkcount[0]++;}

        else if (!isNetworkConnected(Proje_Ondokuz.this)){
            // Shown on any offline click, whether or not a download was already queued.
            Toast.makeText(getApplicationContext(),getString(R.string.into), Toast.LENGTH_SHORT).show();
        }
        }});


        // The placeholder covers the image view until Glide delivers the image; RESOURCE caching
        // stores the decoded image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.aaaaa);
        String uri ="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/pr19_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        Glide.with(this).load(uri).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).apply(options)
                .into(pr19Image);
    }
    //internete bağlı mı



    public static boolean isNetworkConnected(Proje_Ondokuz context) {

        // No default network makes getActiveNetworkInfo return null, which yields false; a network
        // still connecting yields true.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty grantResults, which happens when the request is interrupted, is handled
                // as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int permission1 = ContextCompat.checkSelfPermission(Proje_Ondokuz.this,
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                else{
                    // Once replaced, the download listener comes back only when onCreate runs
                    // again.
                    kodButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Proje_Ondokuz.this,"Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }}}
