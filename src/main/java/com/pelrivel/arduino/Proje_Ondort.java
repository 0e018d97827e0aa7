/*
 * Shows one project page with two remote images and two buttons, each queuing one archive into the
 * public Downloads/Arduinom folder through downloadFile. onCreate begins by reading a stored flag;
 * when it is false or unset, the rekalt view is hidden and banner and interstitial ads load.
 * Write-storage permission is requested with code 1, and a denial reported to
 * onRequestPermissionsResult replaces both download listeners with a message toast. The buttons
 * keep separate one-element counters, so each starts at most one download per activity instance,
 * and both check isNetworkConnected to choose between downloading and an offline toast.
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

public class Proje_Ondort extends AppCompatActivity {
    public ImageView pr14aImage;
    public ImageView pr14bImage ;
    /**
     * Both buttons are fields so that onRequestPermissionsResult can replace their listeners.
     */
    public Button kodButton;
    public Button kutButton;
    /**
     * Left null when the stored flag is true, because only the ad branch creates it.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__ondort);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // getBoolean falls back to false, so the ads run until the flag is stored as true.
        boolean isCorrectPassword = sharedPref.getBoolean("bool", false);
        TextView rekaltsmlight = findViewById(R.id.rekalt);


        // With the flag true this block is skipped: rekalt keeps its layout visibility and no ad
        // requests are made.
        if (isCorrectPassword == false) {
            rekaltsmlight.setVisibility(View.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // Calling show from onAdLoaded displays the interstitial as soon as it is ready,
            // without waiting for user input.
            interstitialAd.setAdListener(new AdListener()
            {@Override
            public void onAdLoaded(){interstitialAd.show();}});}
        pr14aImage = findViewById(R.id.pr14a);
        pr14bImage = findViewById(R.id.pr14b);
        kodButton = findViewById(R.id.p14_kod);
        kutButton = findViewById(R.id.p14_kut);
        ClipboardManager clipboard = (ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);

//STORAGE ERISIM*******
        int permission = ContextCompat.checkSelfPermission(Proje_Ondort.this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Code 1 ties this request to the case in onRequestPermissionsResult; that callback fires
        // after the listeners below are set.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Proje_Ondort.this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }

        // A one-element array because the listener must increment a captured local, which Java
        // only allows through a mutable holder.
        final int[] linkcount = {0};

        kodButton.setOnClickListener(new View.OnClickListener()
        {@Override
        public void onClick(View v)

        {   if (linkcount[0] == 0 && isNetworkConnected(Proje_Ondort.this))  {

            // Trace for this button: online with counter 0 queues Nrf_led.rar and sets the counter
            // to 1; later online clicks skip both branches; an offline click always gets the
            // toast.
            downloadFile(Proje_Ondort.this, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/p14_nrf_al_ver.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Nrf_led.rar");
            linkcount[0]++;}

        else if (!isNetworkConnected(Proje_Ondort.this)){
            Toast.makeText(getApplicationContext(),getString(R.string.into), Toast.LENGTH_SHORT).show();
        }

        }});


        // Its own counter, so a download from one button does not block the other.
        final int[] linkcount2 = {0};

        kutButton.setOnClickListener(new View.OnClickListener()
        {@Override
        public void onClick(View v)

        {   if (linkcount2[0] == 0 && isNetworkConnected(Proje_Ondort.this))  {

            // The saved name comes from the last argument, here Enrf24.rar, not from the remote
            // path.
            downloadFile(Proje_Ondort.this, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Enrf24.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Enrf24.rar");

            linkcount2[0]++;}

        else if (!isNetworkConnected(Proje_Ondort.this)){
            Toast.makeText(getApplicationContext(),getString(R.string.into), Toast.LENGTH_SHORT).show();
        }

        }});


        // One options object serves both images: the placeholder stays until each load finishes,
        // and RESOURCE caching saves the decoded result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.aaaaa);
        String uri1 ="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/p14_nRF24L01_alicisema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        Glide.with(this).load(uri1).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).apply(options)
                .into(pr14aImage);

        String uri2 ="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/p14_nRF24L01_vericisema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        Glide.with(this).load(uri2).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).apply(options)
                .into(pr14bImage);

    }
    //internete bağlı mı



    public static boolean isNetworkConnected(Proje_Ondort context) {

        // getActiveNetworkInfo is null when no default network exists, giving false; a network
        // still connecting already gives true.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }


    /**
     * Passes the link to the system DownloadManager, which keeps running after this activity
     * closes. Both buttons call this, each saving under the fileName it passes.
     */
    public static void downloadFile(Proje_Ondort context, String SharedLinks, String fileName) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(SharedLinks));


        // Only API 24 and later have setRequiresCharging and setAllowedOverMetered, so older
        // versions build the request without them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            request.setTitle("").setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setRequiresCharging(false).setAllowedOverMetered(true);}
        else{request.setTitle("").setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);}

        // Roaming is permitted on every API level, outside the version split.
        request.setAllowedOverRoaming(true);

        // With fileName Nrf_led.rar the path becomes Arduinom/Nrf_led.rar under the public
        // Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/" + fileName);

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // The id returned by enqueue is discarded, so this class cannot check or cancel the
        // download afterwards.
        manager.enqueue(request);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only code 1, the one onCreate uses, is handled here.
        switch (requestCode) {
            case 1: {
                // An interrupted request leaves grantResults empty, which lands in the denial
                // branch; on a grant the listeners from onCreate stay.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int permission1 = ContextCompat.checkSelfPermission(Proje_Ondort.this,
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                else{
                    // Both replacements last for this activity instance; the download listeners
                    // come back only when onCreate runs again.
                    kutButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Proje_Ondort.this,"Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                        }
                    });
                    kodButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Proje_Ondort.this,"Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }}}
