/*
 * Shows one project page that has only a schematic image and, unless the "bool" preference is
 * true, a banner plus an interstitial ad; it has no download button and makes no permission
 * request. The interstitial is displayed from its load callback, and Glide loads the image into
 * the p23 view.
 */
package com.pelrivel.arduino;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Act_Yiruc extends AppCompatActivity{
    /**
     * Created only in the ad branch of onCreate, so it remains null when "bool" is true.
     */
    public InterstitialAd interstitia;
    public ImageView imageView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__yiruc);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        // A missing key reads as false, so ads are on by default.
        boolean bool = sharedPref.getBoolean("bool",false);
        TextView textView = findViewById(R.id.rekalt);
        // Ads are shown only while the "bool" preference is not set
        if(bool == false) {
            textView.setVisibility(TextView.GONE);
            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
            MobileAds.initialize(getApplicationContext(),getString(R.string.admob_hesap_id));
            interstitia = new InterstitialAd(getApplicationContext());
            interstitia.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialRequestBuilder.build();
            interstitia.loadAd(interstitialRequest);
            // onAdLoaded shows the interstitial as soon as it is ready, with no user action
            // needed.
            interstitia.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitia.show();
                }
            });
        }

        imageView = findViewById(R.id.p23);


        // The load follows this activity's lifecycle; DiskCacheStrategy.ALL keeps source and
        // resized data on disk, and aaaaa fills the view until the image arrives.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/yirmuc_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);

    }
}
