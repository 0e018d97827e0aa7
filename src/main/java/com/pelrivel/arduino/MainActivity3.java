/*
 * Home menu whose five cards lead to the billing connection, the MainActivity grid,
 * Project_Main_Recy, a share chooser and the app's store page. The activity passes itself as the
 * g_2 of an r1.c_2 client created in onCreate, and its u method handles purchase results. u tries
 * to acknowledge purchases and writes the "bool" flag in "sharedPref", which MainActivity,
 * Act_Yiryedi and Proje_Alti read to decide whether to load ads. billingClient is shared by the
 * premium card handler and u, so onCreate must run before either.
 */
package com.pelrivel.arduino;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.m_2;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.Purchase;

import common.AcknowledgeListener;
import common.BillingStateListener;

import java.util.List;

import org.json.JSONObject;

import app.dispatch.g_2;
import app.dispatch.k_2;
import app.dispatch.l_2;
import app.dispatch.n_2;
import app.dispatch.o_2;
import app.dispatch.p_2;

public class MainActivity3 extends AppCompatActivity implements g_2 {
    public static final int DEFAULT_STATE = 0;
    public Context context = this;
    public String productId = "full";
    /**
     * Created once in onCreate. Both the premium card handler and the acknowledge path cast it
     * back to r1.c_2.
     */
    public r1.b_2 billingClient;
    public AcknowledgeListener updateListener;
    public CardView premiumCard, sensorCard, shareCard, projectCard, pointCard;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        premiumCard = findViewById(R.id.prem);
        sensorCard = findViewById(R.id.sensor);
        projectCard = findViewById(R.id.project);
        shareCard = findViewById(R.id.share);
        pointCard = findViewById(R.id.point);

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        // Passing this as the last argument ties the client to this activity's u implementation.
        billingClient = new r1.c_2(null, true, context, this);

        // The same AcknowledgeListener.INSTANCE object receives every acknowledgement outcome
        // produced in u.
        updateListener = AcknowledgeListener.INSTANCE;

        premiumCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                MainActivity3 activity = MainActivity3.this;
                // A fresh listener is made per click. It either gets an immediate result at the
                // end of this handler or, after a successful bind, is carried inside the k_2
                // object instead.
                BillingStateListener stateListener = new BillingStateListener(activity);
                r1.c_2 client = (r1.c_2) activity.billingClient;
                r1.f_2 result;

                // connect to the billing service unless it is already connected, connecting or closed
                if (client.a()) {
                    s4.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                    result = l_2.k;
                } else if (client.a == 1) {
                    s4.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                    result = l_2.d;
                } else if (client.a == 3) {
                    s4.a_2.f("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    result = l_2.l;
                } else {
                    // Set to 1 before binding, so a second click during setup hits the branch
                    // above instead of binding twice.
                    client.a = 1;
                    m_2 receiverHolder = client.d;
                    n_2 receiver = (n_2) receiverHolder.c;
                    Context receiverContext = (Context) receiverHolder.b;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // receiver.b guards registration, so the receiver is registered at most once
                    // even if setup runs again after a failure.
                    if (!receiver.b) {
                        receiverContext.registerReceiver((n_2) receiver.c.c, filter);
                        receiver.b = true;
                    }
                    s4.a_2.e("BillingClient", "Starting in-app billing setup.");
                    client.g = new k_2(client, stateListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is tried, and only when it belongs to
                    // com.android.vending and has a class name.
                    List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            String message;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName component = new ComponentName(packageName, className);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(component);
                                bindIntent.putExtra("playBillingLibraryVersion", client.b);
                                // On a successful bind the handler returns here, skipping
                                // stateListener.a below, because the listener was already handed
                                // to k_2.
                                if (client.e.bindService(bindIntent, client.g, Context.BIND_AUTO_CREATE)) {
                                    s4.a_2.e("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                message = "Connection to Billing service is blocked.";
                            } else {
                                message = "The device doesn't have valid Play Store.";
                            }
                            s4.a_2.f("BillingClient", message);
                        }
                    }
                    // Reaching this line means no bind happened. The state returns to 0 so the
                    // next click retries, and the listener gets l_2.c.
                    client.a = 0;
                    s4.a_2.e("BillingClient", "Billing service unavailable on device.");
                    result = l_2.c;
                }
                stateListener.a(result);

            }
        });
        sensorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity3.this, MainActivity.class);
                startActivity(intent);


            }
        });

        projectCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity3.this, Project_Main_Recy.class);
                startActivity(intent);

            }
        });

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String url = getString(R.string.paylas_link);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Şunu Kullan:");
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);

                // createChooser shows the app picker every time instead of a remembered default
                // app.
                MainActivity3.this.startActivity(Intent.createChooser(shareIntent, "Şunu Kullan:"));
            }
        });

        pointCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = getApplicationContext().getPackageName();
                // Builds the store page URL from this app's own package name, so it follows any
                // package rename.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+packageName));
                startActivity(i);

            }
        });

    }

    @Override
    public void u(r1.f_2 billingResult, @Nullable List<Purchase> purchases) {
        // Only code 0 with a non-null list walks the purchases. Code 7 sets the flag true, code 1
        // clears it and shows mes2, and any other code shows mes1 and leaves the flag alone.
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // a raw state of 4 maps to 2, every other state to 1
                int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    // A purchase without an acknowledged field counts as acknowledged, because the
                    // default is true, so it is skipped along with purchases already acknowledged.
                    // The flag below is written only inside this block.
                    if (state == 1 && !purchase.c.optBoolean("acknowledged", true)) {

                    JSONObject purchaseJson = purchase.c;
                    // Prefers the token field and falls back to purchaseToken when token is
                    // absent.
                    String str = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                    if (str == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    r1.a_2 acknowledgePurchaseParams = new r1.a_2();
                    acknowledgePurchaseParams.a = str;
                    AcknowledgeListener listener = updateListener;

                    r1.c_2 client = (r1.c_2) billingClient;
                    r1.f_2 response;

                    // Each early branch reports its result to the listener straight away. Only
                    // when client.e returns non-null is the listener left to the p_2 and o_2
                    // objects handed to it.
                    if (!client.a()) {
                        response = l_2.l;
                        listener.a(response);
                    } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                        s4.a_2.f("BillingClient", "Please provide a valid purchase token.");
                        response = l_2.i;
                        listener.a(response);
                    } else if (!client.k) {
                        response = l_2.b;
                        listener.a(response);
                    } else if (client.e(new p_2(client, acknowledgePurchaseParams, listener), 30000L, new o_2(listener), client.b()) == null) {
                        response = client.d();
                        listener.a(response);
                    }

                // apply writes asynchronously, so the flag is visible in memory at once but may
                // reach disk later.
                SharedPreferences sharedPref = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("bool", true);
                editor.apply();

                }
            }
        }
        else if (responseCode == 7) {

            SharedPreferences sharedPref = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("bool", true);
            editor.apply();
        }
        else if (responseCode == 1) {

            SharedPreferences sharedPref = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("bool", false);
            editor.apply();
            Toast.makeText(context, getString(R.string.mes2), Toast.LENGTH_LONG).show();


        } else {
            Toast.makeText(context, getString(R.string.mes1), Toast.LENGTH_LONG).show();

        }
    }


}
