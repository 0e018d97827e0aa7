/*
 * Shows two remote webp images, a code image and a schematic image, in two ImageViews, with Glide
 * caching them on disk and showing a placeholder while they load. When the stored "bool"
 * preference is false, it hides the rekalt text, loads a banner ad and requests an interstitial
 * that shows itself once loaded.
 */
package com.pelrivel.arduino;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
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

public class Act_Bir extends AppCompatActivity {
    public ImageView firstImage, secondImage;
    /**
     * Remains null when the preference is true, because only the ad branch assigns it.
     */
    public InterstitialAd interstitialAd;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_bir);

        firstImage = findViewById(R.id.p1);
        secondImage = findViewById(R.id.p1a);

        SharedPreferences sharedPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        // An unset key reads as false, which selects the ad branch.
        boolean availableBool = sharedPref.getBoolean("bool", false);

        TextView repTV= findViewById(R.id.rekalt);
        if (!availableBool) {

            repTV.setVisibility(View.GONE);

            AdView mAdView;
            mAdView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            mAdView.loadAd(adRequest);

            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(getString(R.string.gecis_id));
            AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
            interstitialAd.loadAd(interstitialRequestBuilder.build());
            // The interstitial is shown as soon as it loads, with no user trigger.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }

        final String uno_kod = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/blink_kod.webp?alt=media&token=YOUR_FIREBASE_TOKEN";
        // Each image is loaded with its own Glide request bound to this activity.
        // DiskCacheStrategy.ALL keeps it on disk for later visits.
        Glide.with(this)
                .load(uno_kod)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(firstImage);

        final String uno_sema = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/blink_sema.webp?alt=media&token=YOUR_FIREBASE_TOKEN";
        Glide.with(this)
                .load(uno_sema)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(secondImage);
    }
}
