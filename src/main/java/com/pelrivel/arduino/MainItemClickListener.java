/*
 * Turns a tap on a row of MainActivity's list into the start of another screen chosen only by that
 * row's position. Each instance keeps the adapter and view holder it was built with. onClick reads
 * the holder's current position and maps positions 0 to 26 each to its own Act_ class. Every other
 * position goes back to MainActivity. The adapter's activity is the context the Intent is built
 * with, while the tapped view's context starts it.
 */
package com.pelrivel.arduino;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class MainItemClickListener implements View.OnClickListener {
    public final MainActivity.ItemAdapter adapter;
    /**
     * The holder is kept instead of a fixed position so the position is read at tap time, after
     * any rebinding of this holder to another row.
     */
    public final MainActivity.ItemViewHolder holder;

    public MainItemClickListener(MainActivity.ItemAdapter adapter, MainActivity.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        Context context = v.getContext();

        // getAdapterPosition gives the row index at tap time, or -1 (RecyclerView.NO_POSITION)
        // while the holder is unbound or a layout update is pending. Since only the index matters,
        // reordering the list's rows without reordering these cases opens a different screen. For
        // example, tapping the fourth row gives 3 and opens Act_Dort.
        switch (holder.getAdapterPosition()) {
            case 0:
                intent = new Intent(adapter.mainActivity.activity, Act_Bir.class);
                break;
            case 1:
                intent = new Intent(adapter.mainActivity.activity, Act_Two.class);
                break;
            case 2:
                intent = new Intent(adapter.mainActivity.activity, Act_Uc.class);
                break;
            case 3:
                intent = new Intent(adapter.mainActivity.activity, Act_Dort.class);
                break;
            case 4:
                intent = new Intent(adapter.mainActivity.activity, Act_Bes.class);
                break;
            case 5:
                intent = new Intent(adapter.mainActivity.activity, Act_Alti.class);
                break;
            case 6:
                intent = new Intent(adapter.mainActivity.activity, Act_Yedi.class);
                break;
            case 7:
                intent = new Intent(adapter.mainActivity.activity, Act_Sekiz.class);
                break;
            case 8:
                intent = new Intent(adapter.mainActivity.activity, Act_Dokuz.class);
                break;
            case 9:
                intent = new Intent(adapter.mainActivity.activity, Act_On.class);
                break;
            case 10:
                intent = new Intent(adapter.mainActivity.activity, Act_Onbir.class);
                break;
            case 11:
                intent = new Intent(adapter.mainActivity.activity, Act_Oniki.class);
                break;
            case 12:
                intent = new Intent(adapter.mainActivity.activity, Act_Onuc.class);
                break;
            case 13:
                intent = new Intent(adapter.mainActivity.activity, Act_Ondort.class);
                break;
            case 14:
                intent = new Intent(adapter.mainActivity.activity, Act_Onbes.class);
                break;
            case 15:
                intent = new Intent(adapter.mainActivity.activity, Act_Onalti.class);
                break;
            case 16:
                intent = new Intent(adapter.mainActivity.activity, Act_Onyedi.class);
                break;
            case 17:
                intent = new Intent(adapter.mainActivity.activity, Act_Onsekiz.class);
                break;
            case 18:
                intent = new Intent(adapter.mainActivity.activity, Act_Ondokuz.class);
                break;
            case 19:
                intent = new Intent(adapter.mainActivity.activity, Act_Yirmi.class);
                break;
            case 20:
                intent = new Intent(adapter.mainActivity.activity, Act_Yirbir.class);
                break;
            case 21:
                intent = new Intent(adapter.mainActivity.activity, Act_Yiriki.class);
                break;
            case 22:
                intent = new Intent(adapter.mainActivity.activity, Act_Yiruc.class);
                break;
            case 23:
                intent = new Intent(adapter.mainActivity.activity, Act_Yirdort.class);
                break;
            case 24:
                intent = new Intent(adapter.mainActivity.activity, Act_Yirbes.class);
                break;
            case 25:
                intent = new Intent(adapter.mainActivity.activity, Act_Yiralti.class);
                break;
            case 26:
                intent = new Intent(adapter.mainActivity.activity, Act_Yiryedi.class);
                break;

            // Reached for -1 and for any position from 27 up, so such a tap reopens MainActivity
            // instead of failing.
            default:
                intent = new Intent(adapter.mainActivity.activity, MainActivity.class);

        }
        // No flags are added, so the new screen is stacked on the current task and Back returns to
        // the list.
        context.startActivity(intent);

    }
}
