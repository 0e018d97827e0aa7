/*
 * Shows one project page with a remote image, optional ads and a button that gives a single file
 * download to the system DownloadManager. onCreate builds the view, loads ads only while the
 * "bool" flag in the "sharedPref" preferences is false, asks for WRITE_EXTERNAL_STORAGE if it is
 * missing, and wires the button. onRequestPermissionsResult runs later and, if the request was
 * refused, replaces that button's listener with one that only shows a toast. Each click checks
 * connectivity through isOnline, and a counter local to onCreate allows at most one download per
 * activity instance.
 */
package com.pelrivel.arduino;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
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
public class Act_On extends AppCompatActivity {
    /**
     * Target of the Glide load at the end of onCreate; the placeholder drawable stays visible
     * until the remote image arrives.
     */
    public ImageView imageView;
    /**
     * Only assigned when the "bool" preference is false; otherwise it stays null and nothing else
     * in the class reads it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Kept as a field because onRequestPermissionsResult must reach it later to replace its click
     * listener.
     */
    public  Button copyButton;
    /**
     * Passed to requestPermissions in onCreate; onRequestPermissionsResult only reacts to results
     * that carry this same value.
     */
    private static final int STORAGE_PERMISSION_CODE = 1;

    /**
     * The system creates activities through a public no-argument constructor, so this must stay
     * empty and public.
     */
    public Act_On(){

    }
    /**
     * Returns true only when an active network exists and is connected or still connecting. No
     * network at all gives a null NetworkInfo and so false.
     */
    public static boolean isOnline(Act_On activity){
        ConnectivityManager connectivityManager= (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        return networkInfo!=null && networkInfo.isConnectedOrConnecting();
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they return null.
        setContentView(R.layout.frag_on);

           imageView =findViewById(R.id.p10);
           copyButton =findViewById(R.id.on_copy);
           final SharedPreferences sharedPreferences=getSharedPreferences("sharedPref",MODE_PRIVATE);
           // Defaults to false when the key has never been written, so a fresh install takes the
           // ad branch.
           boolean check=sharedPreferences.getBoolean("bool",false);
           TextView textView=findViewById(R.id.rekalt);

           // With the flag false, the rekalt text is hidden and both the banner and the
           // interstitial are requested. With it true, the text stays visible and no ad code runs.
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
               // Shows the interstitial as soon as it has loaded, without waiting for any user
               // action.
               interstitialAd.setAdListener(new AdListener() {
                   @Override
                   public void onAdLoaded() {
                       interstitialAd.show();
                   }
               });
           }

        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, android.os.Process.myPid(), android.os.Process.myUid()) //Download permission
                != PackageManager.PERMISSION_GRANTED) {
            // The user's answer arrives asynchronously in onRequestPermissionsResult, so onCreate
            // carries on and wires the button whatever the outcome.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
/*---------------------------------------------------------------------------------Downloads---------------------------------------------------------------------------------------------------------------*/
        // Only the first click starts a download.
        final int[] sayi = {0};
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				// Example: a first click while online sees count 0, enqueues and sets it to 1. A
				// second online click matches neither branch and does nothing. A click while
				// offline only shows the toast, whatever the count.
				if(sayi[0]==0 && isOnline(Act_On.this)){
				String pdfurl="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/joys_servo_10.rar?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                @SuppressLint({"NewApi", "LocalSuppress"})
                DownloadManager.Request req;
                // setRequiresCharging exists only from API 24 (N), so older devices get a request
                // without it and without setAllowedOverMetered. Title, description, notification,
                // destination and roaming settings are the same on both paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Saves to Downloads/Arduinom/Joy_servo.rar in public external storage. On
                    // older Android versions, writing there depends on the WRITE_EXTERNAL_STORAGE
                    // permission requested in onCreate.
                    req = new DownloadManager.Request(Uri.parse(pdfurl))
                            .setTitle("")
                            .setDescription("Downloading")
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS , "/Arduinom/Joy_servo.rar")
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
                    req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"/Arduinom/Joy_servo.rar");
                    req.setAllowedOverRoaming(true);
                }

                        DownloadManager manager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        // requireNonNull turns a missing download service into a
                        // NullPointerException. enqueue returns at once, and the system performs
                        // the transfer and posts the completion notification.
                        Objects.requireNonNull(manager).enqueue(req);
                        // Reached only after enqueue returns, so if enqueue throws, the counter
                        // stays 0 and the button stays armed.
                        sayi[0]++;
					}
					else if(!isOnline(Act_On.this)){
						// Offline clicks enqueue nothing and only show the into string resource as
						// a short toast.
						Toast.makeText(getApplicationContext(), getString(R.string.into), Toast.LENGTH_SHORT).show();
                    }
            }
        });

        // DiskCacheStrategy.ALL keeps both the fetched source and the decoded result on disk, so
        // later visits can show the image without fetching it again. The aaaaa drawable fills the
        // view meanwhile.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/on_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);
    }
  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_CODE) {

            // checking for the request code.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // A refused request, or a cancelled one that arrives with empty grantResults,
                // replaces the download listener. From then on the button only shows this toast
                // until the activity is created again.
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Act_On.this,"Eri\u015fim izni vermelisiniz",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }


}
