package com.pelrivel.arduino;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import j3.d_2;
import j3.i_2;
import j3.k_2;
import j3.n_2;

/**
 * Screen with two remote images and no download. Ads are set up only while the "bool" preference
 * is false.
 */
public class Act_Bir extends AppCompatActivity {
    public ImageView firstImage, secondImage;
    public k_2 interstitialAd;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_bir);

        firstImage = findViewById(R.id.p1);
        secondImage = findViewById(R.id.p1a);

        // A missing "bool" key reads as false, so a fresh install takes the ad branch below.
        SharedPreferences sharedPref = getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        boolean availableBool = sharedPref.getBoolean("bool", false);

        TextView repTV= findViewById(R.id.rekalt);
        if (!availableBool) {

            // The rekalt view stays visible only when "bool" is true.
            repTV.setVisibility(View.GONE);

            i_2 mAdView;
            mAdView = findViewById(R.id.adView);
            d_2.a_2 adRequest = new d_2.a_2();
            d_2 adn = new d_2(adRequest);
            mAdView.a(adn);

            n_2.a(getApplicationContext(), getString(R.string.admob_hesap_id));
            interstitialAd = new k_2(getApplicationContext());
            interstitialAd.c(getString(R.string.gecis_id));
            d_2.a_2 adRequestInt = new d_2.a_2();
            interstitialAd.a(new d_2(adRequestInt));
            interstitialAd.b(new j3.b_2() {
                @Override
                public void z() {
                    interstitialAd.e();
                }
            });
        }

        // Both images are requested on every onCreate with no connectivity check. The first goes
        // into firstImage and the second into secondImage.
        final String uno_kod = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/blink_kod.webp?alt=media&token=YOUR_FIREBASE_TOKEN";
        com.bumptech.glide.Glide.with(this)
                .load(uno_kod)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(firstImage);

        final String uno_sema = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/blink_sema.webp?alt=media&token=YOUR_FIREBASE_TOKEN";
        com.bumptech.glide.Glide.with(this)
                .load(uno_sema)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(secondImage);
    }
}
