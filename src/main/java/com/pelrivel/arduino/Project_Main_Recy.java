/*
 * Shows the project list. onCreate turns 19 string resources into ListItem titles, hands them to
 * ProjectAdapter and lays them out in a two-column grid. Each bound row gets a background colour
 * from a repeating set and a ProjectItemClickListener, which opens the page matching the row's
 * position. When the "bool" flag in "sharedPref" is false, the rekalt text is hidden and a banner
 * ad loads. The context field set first in onCreate is what the adapter inflates rows with and
 * what the listener builds intents from.
 */
package com.pelrivel.arduino;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import common.ListItem;

import java.util.ArrayList;

public class Project_Main_Recy extends AppCompatActivity {
    /**
     * Null until onCreate assigns it, so the adapter and the listener depend on onCreate having
     * run first.
     */
    public Context context = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_main);
        context = this;

        SharedPreferences sharedPreferences = getSharedPreferences("sharedPref", MODE_PRIVATE);
        Boolean boll = sharedPreferences.getBoolean("bool", false);
        TextView rklt = findViewById(R.id.rekalt);
        if (!boll){
            rklt.setVisibility(View.GONE);
            AdView ad = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            ad.loadAd(adRequest);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_pro);

        ArrayList<ListItem> list = new ArrayList<>();
        // Array order is row order, and so also the position that chooses which page a tap opens.
        String[] titles = {getString(R.string.pro_bir),getString(R.string.pro_iki),getString(R.string.pro_uc),getString(R.string.pro_dort),
                getString(R.string.pro_bes),getString(R.string.pro_alti),getString(R.string.pro_yedi),getString(R.string.pro_sekiz),
                getString(R.string.pro_dokuz),getString(R.string.pro_on),getString(R.string.pro_onbir),getString(R.string.pro_oniki),
                getString(R.string.pro_onuc),getString(R.string.pro_ondrt),getString(R.string.pro_onbes),getString(R.string.pro_onalti),
                getString(R.string.pro_onyedi),getString(R.string.pro_onsekiz),getString(R.string.pro_ondokuz)};
        // The bound 19 must equal titles.length. A new title also needs a matching case in
        // ProjectItemClickListener, because the row's place in the list picks the page that opens.
        for (int a=0;a<19;a++ ) {
            // Only the title is set; no other ListItem field is read by this adapter.
            ListItem item =new ListItem();
            item.title=titles[a];
            list.add(item);
        }

        final ProjectAdapter adapter = new ProjectAdapter( list);

        // Two columns fill left to right, so positions 0 and 1 share the first line and position 2
        // starts the second.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);

        AnimatedRecyclerView animatedRV= new AnimatedRecyclerView( this, GridLayoutManager.VERTICAL, false, 500, 0, 1, R.anim.layout_animation_random_scale, null );

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);
    }


    public class ProjectAdapter extends RecyclerView.Adapter<ProjectViewHolder>{
        public ArrayList<ListItem> items;
        // Enclosing activity, read by the item click listener
        public final Project_Main_Recy projectActivity = Project_Main_Recy.this;

        public ProjectAdapter(ArrayList<ListItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The parent is passed so the item layout's size attributes apply. attachToRoot is
            // false because RecyclerView adds the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_adherent, viewGroup, false);
            return new ProjectViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ProjectViewHolder projectViewHolder, int position) {
            // Each entry must be in a form Color.parseColor accepts, here #RRGGBB, or binding
            // throws IllegalArgumentException.
            String[] kod={"#B2EBF2","#AED581","#FFB74D","#BA68C8","#FFEE58","#81C784","#80CBC4","#F9A825","#4CAF50"};
            // The colours repeat every nine rows. For example, position 10 gives 10 % 9 = 1, the
            // same colour as position 1.
            final int colorPosition=position%kod.length;
            projectViewHolder.itemLayout.setBackgroundColor(Color.parseColor(kod[colorPosition]));
            // A fresh listener is attached on each bind and given the holder, not the position, so
            // the position is read only when tapped.
            projectViewHolder.itemLayout.setOnClickListener(new ProjectItemClickListener(this, projectViewHolder));
            final ListItem item = items.get(position);
            projectViewHolder.titleView.setText(item.title);
        }
    }

    /**
     * Static, so it holds no reference to the activity. The two views are looked up once per
     * inflated row and reused on each rebind.
     */
    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final LinearLayout itemLayout;
        public ProjectViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView =itemView.findViewById(R.id.txtPrenom);
            itemLayout =itemView.findViewById(R.id.item);
        }
    }

}
