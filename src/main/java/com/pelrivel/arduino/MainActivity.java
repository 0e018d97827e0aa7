/*
 * Lists 27 titles from string resources as coloured tiles in a two-column grid, with a banner ad
 * unless the "bool" flag in "sharedPref" is true. onCreate builds one AdherentModel per title and
 * hands the list to ItemAdapter. The adapter inflates item_adherent rows through ItemViewHolder,
 * colours them in a repeating nine-colour cycle and attaches a MainItemClickListener built from
 * the adapter and the holder.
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

import common.AdherentModel;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate before the adapter exists. The adapter's inflater and the grid
     * layout manager both read it, so it must be assigned first.
     */
    public Context activity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        activity = this;

        SharedPreferences sharedPref = this.getSharedPreferences("sharedPref", Context.MODE_PRIVATE);
        boolean bool_val = sharedPref.getBoolean("bool", false);
        TextView textView = findViewById(R.id.rekalt);
        // With the flag true, the rekalt text remains visible and the banner is never loaded.
        if(bool_val == false) {
            textView.setVisibility(View.GONE);
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ArrayList<AdherentModel> adherentModels = new ArrayList<>();

        String iki = getString(R.string.iki);
        String bir = getString(R.string.bir);
        String uc = getString(R.string.uc);
        String dort = getString(R.string.dort);
        String bes = getString(R.string.bes);
        String alti = getString(R.string.alti);
        String yedi = getString(R.string.yedi);
        String sekiz = getString(R.string.sekiz);




        String dokuz = getString(R.string.doku);
        String on = getString(R.string.on);
        String on1 = getString(R.string.onbir);
        String on2 = getString(R.string.oniki);
        String on3 = getString(R.string.onuc);
        String on4 = getString(R.string.ondort);
        String on5 = getString(R.string.onbes);
        String on6 = getString(R.string.onalt);

        String on7 = getString(R.string.onyed);
        String on8 = getString(R.string.onsek);
        String on9 = getString(R.string.ondok);
        String yirmi = getString(R.string.yirm);
        String yirmi_b = getString(R.string.ybir);
        String yirmi_i = getString(R.string.yiki);
        String yirmi_u = getString(R.string.yuc);
        String yirmi_do = getString(R.string.ydort);
        String yirmi_b1 = getString(R.string.ybes);
        String yirmi_a = getString(R.string.yaltı);
        String yirmi_ye = getString(R.string.yyedi);





        // The order here sets tile order: bir comes first even though iki is read first above.
        String[] str = {bir, iki, uc, dort, bes, alti, yedi, sekiz,  dokuz, on, on1, on2, on3, on4, on5, on6, on7, on8, on9, yirmi, yirmi_b, yirmi_i, yirmi_u, yirmi_do, yirmi_b1, yirmi_a, yirmi_ye};
        // The bound must equal the array length, 27 here. A shorter array throws
        // ArrayIndexOutOfBoundsException, and a longer one drops its tail.
        for (int i = 0; i < 27; ++i) {
            AdherentModel m = new AdherentModel();
            m.name = str[i];
            adherentModels.add(m);
        }


        // Two columns means positions 0 and 1 share the first row, 2 and 3 the second, and so on.
        int numberOfColumns = 2;
        ItemAdapter adapter = new ItemAdapter(adherentModels);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, numberOfColumns);
        AnimatedRecyclerView animatedRecyclerView = new AnimatedRecyclerView(this, GridLayoutManager.VERTICAL, false, 500, 0, 1, R.anim.layout_animation_random_scale, null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


    }

    /**
     * Keeps the list it is given by plain assignment, so items and adherentModels are the same
     * list object.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        public ArrayList<AdherentModel> items;
        // Enclosing activity, read by the item click listener
        public final MainActivity mainActivity = MainActivity.this;

        public ItemAdapter(ArrayList<AdherentModel> items) {
            this.items = items;
        }


        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is still
            // passed so the row's layout params resolve against it.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_adherent, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int pos) {
            // The colour index is pos % 9, so position 10 gets index 1, #AED581. With two columns,
            // the colour pairs shift from row to row.
            String colors[] = {"#B2EBF2", "#AED581", "#FFB74D", "#BA68C8", "#FFEE58", "#81C784", "#80CBC4", "#F9A825", "#4CAF50"};
            holder.itemLayout.setBackgroundColor(Color.parseColor(colors[pos % 9]));
            // A new listener is attached on every bind, so a recycled holder's old listener is
            // replaced rather than stacked.
            holder.itemLayout.setOnClickListener(
                    new MainItemClickListener(this, holder)
            );
            AdherentModel model = items.get(pos);
            holder.textView.setText(model.name);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Static, so it holds no reference to the activity. It looks up txtPrenom and item once per
     * inflated row, and binds reuse them.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final LinearLayout itemLayout;

        public ItemViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.txtPrenom);
            itemLayout = view.findViewById(R.id.item);
        }
    }


}
