/*
 * Maps a tap on a row of the project list in Project_Main_Recy to the page for that row. onClick
 * reads the holder's position at tap time and opens one Proje_ activity for each of positions 0 to
 * 18, and MainActivity for anything else. ProjectAdapter builds a new instance on every bind, and
 * the Intent's context comes from the adapter's enclosing activity.
 */
package com.pelrivel.arduino;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class ProjectItemClickListener implements View.OnClickListener {
    public final Project_Main_Recy.ProjectAdapter adapter;
    /**
     * The holder is kept rather than a position so a rebound holder opens the page for the row it
     * currently shows.
     */
    public final Project_Main_Recy.ProjectViewHolder holder;

    public ProjectItemClickListener(Project_Main_Recy.ProjectAdapter adapter, Project_Main_Recy.ProjectViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        Context context = v.getContext();

        // For example, the seventh row gives position 6 and opens Proje_Yedi, while an unbound
        // holder gives -1 and falls to default.
        switch (holder.getAdapterPosition()) {
            case 0:
                // projectActivity.context is set to the activity at the start of
                // Project_Main_Recy.onCreate, before any row exists, so it is not null here.
                intent = new Intent(adapter.projectActivity.context, Proje_Bir.class);
                break;
            case 1:
                intent = new Intent(adapter.projectActivity.context, Proje_Two.class);
                break;
            case 2:
                intent = new Intent(adapter.projectActivity.context, Proje_Uc.class);
                break;
            case 3:
                intent = new Intent(adapter.projectActivity.context, Proje_Dort.class);
                break;
            case 4:
                intent = new Intent(adapter.projectActivity.context, Proje_Bes.class);
                break;
            case 5:
                intent = new Intent(adapter.projectActivity.context, Proje_Alti.class);
                break;
            case 6:
                intent = new Intent(adapter.projectActivity.context, Proje_Yedi.class);
                break;
            case 7:
                intent = new Intent(adapter.projectActivity.context, Proje_Sekiz.class);
                break;
            case 8:
                intent = new Intent(adapter.projectActivity.context, Proje_Dokuz.class);
                break;
            case 9:
                intent = new Intent(adapter.projectActivity.context, Proje_On.class);
                break;
            case 10:
                intent = new Intent(adapter.projectActivity.context, Proje_Onbir.class);
                break;
            case 11:
                intent = new Intent(adapter.projectActivity.context, Proje_Oniki.class);
                break;
            case 12:
                intent = new Intent(adapter.projectActivity.context, Proje_Onuc.class);
                break;
            case 13:
                intent = new Intent(adapter.projectActivity.context, Proje_Ondort.class);
                break;
            case 14:
                intent = new Intent(adapter.projectActivity.context, Proje_Onbes.class);
                break;
            case 15:
                intent = new Intent(adapter.projectActivity.context, Proje_Onalti.class);
                break;
            case 16:
                intent = new Intent(adapter.projectActivity.context, Proje_Onyedi.class);
                break;
            case 17:
                intent = new Intent(adapter.projectActivity.context, Proje_Onsekiz.class);
                break;
            case 18:
                intent = new Intent(adapter.projectActivity.context, Proje_Ondokuz.class);
                break;


            // Project_Main_Recy fills exactly 19 rows, so from that list only -1 reaches this
            // branch; it opens MainActivity instead of a project page.
            default:
                intent = new Intent(adapter.projectActivity.context, MainActivity.class);

        }
        // The tapped view's context starts the Intent with no flags, so Back returns to the
        // project list.
        context.startActivity(intent);
    }
}
