package com.pelrivel.arduino;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdView;

import j3.b_2;
import j3.d_2;
import j3.i_2;
import j3.k_2;
import j3.n_2;

/**
 * Screen with ads and one remote .webp image. It has no download button and asks for no storage
 * permission.
 */
public class Act_Yiruc extends AppCompatActivity{
    public k_2 interstitia;
    public ImageView imageView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__yiruc);
        SharedPreferences sharedPref = getSharedPreferences("sharedPref",MODE_PRIVATE);
        boolean bool = sharedPref.getBoolean("bool",false);
        TextView textView = (TextView)findViewById(R.id.rekalt);
        // Ads are shown only while the "bool" preference is not set
        if(bool == false) {
            textView.setVisibility(TextView.GONE);
            i_2 adView = (AdView)findViewById(R.id.adView);
            d_2.a_2 adBuilder10 = new d_2.a_2();
            d_2 adRequest2 = new d_2(adBuilder10);
            adView.a(adRequest2);
            n_2.a(getApplicationContext(),getString(R.string.admob_hesap_id));
            // Stored in a field because the anonymous callback below reads it.
            interstitia = new k_2(getApplicationContext());
            interstitia.c(getString(R.string.gecis_id));
            d_2.a_2 adBuilder = new d_2.a_2();
            d_2 adRequest10 = new d_2(adBuilder);
            interstitia.a(adRequest10);
            interstitia.b(new b_2() {
                @Override
                public void z() {
                    interstitia.e();
                }
            });
        }

        imageView = (ImageView)findViewById(R.id.p23);


        // The image is loaded on every onCreate, whether or not ads were set up.
        Glide.with(this)
                .load("https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/yirmuc_sema.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.aaaaa)
                .into(imageView);

    }
}
