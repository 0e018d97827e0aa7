/*
 * Shows one project page: a schematic image fetched from remote storage and two buttons that each
 * queue one archive download into the public Downloads/Arduinom folder. onCreate reads a stored
 * flag first; when it is false or unset, a banner and an interstitial ad load and the rekalt view
 * is hidden. Write-storage permission is requested with code 1, and onRequestPermissionsResult
 * answers a denial by replacing both buttons' download listeners with a message toast. Each button
 * keeps its own one-element counter, so it starts at most one download per activity instance, and
 * isNetworkConnected chooses between downloading and an offline toast.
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

public class Proje_Onbes extends AppCompatActivity {
    public ImageView pr15Image;
    /**
     * kutButton and kodButton are fields, not locals, so that onRequestPermissionsResult can swap
     * their click listeners after a denial.
     */
    public Button kutButton;
    public Button kodButton ;
    /**
     * Created only in the ad branch of onCreate; when the stored flag is true it stays null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__onbes);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // A missing key reads as false, so a device with no stored flag takes the ad branch below.
        boolean isCorrectPassword = sharedPref.getBoolean("bool", false);
        TextView rekaltsmlight = findViewById(R.id.rekalt);


        // With the flag false the rekalt view is hidden and both ad types load; with it true the
        // view keeps its layout visibility and no ad code runs.
        if (isCorrectPassword == false) {
            rekaltsmlight.setVisibility(View.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // The listener shows the interstitial as soon as it finishes loading, so it appears
            // over this page without any user action.
            interstitialAd.setAdListener(new AdListener()
            {@Override
            public void onAdLoaded(){interstitialAd.show();}});}
        pr15Image = findViewById(R.id.pr15);
        kodButton = findViewById(R.id.pr15_kod);
        kutButton = findViewById(R.id.pr15_kut);
        ClipboardManager clipboard = (ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);

//STORAGE ERISIM*******
        int permission = ContextCompat.checkSelfPermission(Proje_Onbes.this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Request code 1 must match the case in onRequestPermissionsResult; the answer arrives
        // asynchronously, after the click listeners below are already set.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Proje_Onbes.this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }

        // A one-element array lets the anonymous listener change a counter captured from this
        // method, which a plain local int would not allow.
        final int[] linkcount = {0};

        kodButton.setOnClickListener(new View.OnClickListener()
        {@Override
        public void onClick(View v)

        {   if (linkcount[0] == 0 && isNetworkConnected(Proje_Onbes.this))  {

                // Trace: first click online, counter 0, so the download is queued and the counter
                // becomes 1; a later click online matches neither branch and does nothing; a click
                // offline shows the toast whatever the counter holds.
                downloadFile(Proje_Onbes.this, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/p15_sd.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "Sd_card.rar");
                linkcount[0]++;}

            else if (!isNetworkConnected(Proje_Onbes.this)){
                Toast.makeText(getApplicationContext(),getString(R.string.into), Toast.LENGTH_SHORT).show();
            }

        }});



        // A separate counter, so the kut button's single download is independent of the kod
        // button's.
        final int[] linkcount2 = {0};

        kutButton.setOnClickListener(new View.OnClickListener()
        {@Override
        public void onClick(View v)

        {   if (linkcount2[0] == 0 && isNetworkConnected(Proje_Onbes.this))  {

            // The saved name comes from the last argument, here SimpleSDAudio.rar, not from the
            // remote path.
            downloadFile(Proje_Onbes.this, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/SimpleSDAudio.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN", "SimpleSDAudio.rar");


            linkcount2[0]++;}

        else if (!isNetworkConnected(Proje_Onbes.this)){
            Toast.makeText(getApplicationContext(),getString(R.string.into), Toast.LENGTH_SHORT).show();
        }

        }});



        // The placeholder drawable shows until the remote image arrives; RESOURCE caching keeps
        // the decoded image on disk so later visits can skip the network fetch.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.aaaaa);
        String uri1 ="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/p15_sd_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        Glide.with(this).load(uri1).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).apply(options)
                .into(pr15Image);

    }
    //internete bağlı mı



    public static boolean isNetworkConnected(Proje_Onbes context) {

        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // turns into false; a network that is still connecting already counts as connected.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }


    /**
     * Hands the link to the system DownloadManager, which keeps running after this activity
     * closes. Each call saves under the fileName its caller passes.
     */
    public static void downloadFile(Proje_Onbes context, String SharedLinks, String fileName) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(SharedLinks));


        // setRequiresCharging and setAllowedOverMetered exist only from API 24 (N), so older
        // devices get the same request without them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            request.setTitle("").setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setRequiresCharging(false).setAllowedOverMetered(true);}
        else{request.setTitle("").setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);}

        // Roaming is allowed in both branches, so only the charging and metered settings differ by
        // API level.
        request.setAllowedOverRoaming(true);

        // fileName is appended to a fixed subfolder: with Sd_card.rar the file lands at
        // Arduinom/Sd_card.rar under the public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/" + fileName);

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // The id that enqueue returns is discarded, so this class cannot query or cancel the
        // download afterwards.
        manager.enqueue(request);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 1, issued from onCreate, is handled; any other code passes through the
        // switch with no effect.
        switch (requestCode) {
            case 1: {
                // An empty grantResults, as when the request is interrupted, falls into the denial
                // branch; on a grant the download listeners from onCreate stay in place.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int permission1 = ContextCompat.checkSelfPermission(Proje_Onbes.this,
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                else{
                    // Both replacements last for this activity instance; the download listeners
                    // come back only when onCreate runs again.
                    kutButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Proje_Onbes.this,"Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                        }
                    });
                    kodButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Proje_Onbes.this,"Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    }}
