/*
 * Shows the splash layout for 800 ms, then starts MainActivity3 and finishes itself, so Back from
 * the next screen skips the splash.
 */
package com.pelrivel.arduino;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {
    private static final long bekleme=800;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TextView erko=findViewById(R.id.erko);

        // The no-argument Handler uses the main looper, where onCreate runs, so run() executes on
        // the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent banaa = new Intent(Splash.this, MainActivity3.class);
                startActivity(banaa);
                finish();
            }
        }, bekleme);
    }
}
