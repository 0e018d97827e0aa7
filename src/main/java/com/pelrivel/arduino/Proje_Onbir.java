/*
 * Shows one project page with two remote images and a single button that queues one archive
 * download, built inline, into Downloads/Arduinom/Dz_rbt.rar. onCreate first reads a stored flag;
 * while it is false or unset, a banner and an interstitial ad load and the rekalt view is hidden.
 * It then asks for write-storage permission with request code 1, and a denial reported to
 * onRequestPermissionsResult swaps the button's listener for a message toast. A one-element
 * counter limits the button to one download per activity instance, and isNetworkConnected decides
 * between downloading and the offline toast.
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

public class Proje_Onbir extends AppCompatActivity {
    public ImageView pr11Image;
    public ImageView pr11aImage ;
    /**
     * Kept as a field because onRequestPermissionsResult replaces its click listener after a
     * denial.
     */
    public Button copyButton;
    /**
     * Assigned only in the ad branch of onCreate; stays null when the stored flag is true.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proje__onbir);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // An absent key yields the default false, which selects the ad branch.
        boolean isCorrectPassword = sharedPref.getBoolean("bool", false);
        TextView rekaltsmlight = findViewById(R.id.rekalt);


        // A true flag skips this block, leaving rekalt visible as laid out and requesting no ads.
        if (isCorrectPassword == false) {
            rekaltsmlight.setVisibility(View.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // Showing from onAdLoaded puts the interstitial on screen as soon as its load
            // completes, with no user action involved.
            interstitialAd.setAdListener(new AdListener()
            {@Override
            public void onAdLoaded(){interstitialAd.show();}});}
        pr11Image = findViewById(R.id.pr11);
        pr11aImage = findViewById(R.id.pr11a);
        copyButton = findViewById(R.id.bes_copy);
        ClipboardManager clipboard = (ClipboardManager)getApplicationContext().getSystemService(CLIPBOARD_SERVICE);

//STORAGE ERISIM*******
        int permission = ContextCompat.checkSelfPermission(Proje_Onbir.this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The answer to this request arrives later through onRequestPermissionsResult with code 1,
        // after the listener below is already attached.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Proje_Onbir.this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }

        // Held in an array so the anonymous listener can increment it; Java does not allow
        // assigning to a captured local.
        final int[] linkcount = {0};

        copyButton.setOnClickListener(new View.OnClickListener()
        {@Override
        public void onClick(View v)

        {   if (linkcount[0] == 0 && isNetworkConnected(Proje_Onbir.this))  {
            // Reached only on a click with counter 0 and a network up; the counter then becomes 1,
            // so later online clicks do nothing.
            DownloadManager.Request request = new
                    DownloadManager.Request(Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/uvrobot_14.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


            // setRequiresCharging and setAllowedOverMetered were added in API 24, so devices below
            // N build the request without them.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                request.setTitle("").setDescription("Downloading")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setRequiresCharging(false).setAllowedOverMetered(true);}
            else{request.setTitle("").setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);}

            request.setAllowedOverRoaming(true);

            // The target name is fixed, so the archive is saved as Arduinom/Dz_rbt.rar under the
            // public Downloads folder regardless of the remote file's name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Arduinom/Dz_rbt.rar");

            DownloadManager manager = (DownloadManager) Proje_Onbir.this.getSystemService(Context.DOWNLOAD_SERVICE);

            // enqueue hands the job to the system DownloadManager, which continues after this
            // activity closes; the returned id is not kept.
            manager.enqueue(request);


            linkcount[0]++;}
        else if (!isNetworkConnected(Proje_Onbir.this)){
                Toast.makeText(getApplicationContext(),getString(R.string.into), Toast.LENGTH_SHORT).show();
        }
        }});
        // Both images share these options: the placeholder shows until each load finishes, and
        // RESOURCE caching keeps the decoded image on disk for later visits.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.aaaaa);
        String uri1 ="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ondrt_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        Glide.with(this).load(uri1).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).apply(options)
                .into(pr11Image);

        String uri2 ="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ondrt_yapilis.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        Glide.with(this).load(uri2).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).apply(options)
                .into(pr11aImage);
    }
    //internete bağlı mı



    public static boolean isNetworkConnected(Proje_Onbir context) {

        // A null result from getActiveNetworkInfo means no default network and yields false;
        // connecting counts the same as connected.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty grantResults, as after an interrupted request, falls into the denial
                // branch; on a grant the download listener from onCreate stays attached.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int permission1 = ContextCompat.checkSelfPermission(Proje_Onbir.this,
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                else{
                    // The replacement lasts for this activity instance; the download listener is
                    // set again only when onCreate runs.
                    copyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Proje_Onbir.this,"Erişim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }}}
