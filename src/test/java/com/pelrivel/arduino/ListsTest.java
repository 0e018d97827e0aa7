/*
 * Opens the lesson list (MainActivity) and the project list (Project_Main_Recy). The helpers check
 * that each list is a two-column grid whose bound rows show the expected string resources in
 * order, and that tapping a row's item view starts the matching screen. Without the tall h3000dp
 * screen, getChildCount would count only the visible rows and findViewHolderForAdapterPosition
 * would give null for off-screen positions.
 */
package com.pelrivel.arduino;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 3-6: the lesson and project lists, their titles, colours and taps. A tall screen binds every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ListsTest {
    @Test
    public void lessonListShows27TitlesAndTapsOpenFirstAndLastLesson() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTitles(list, R.string.bir, R.string.iki, R.string.uc, R.string.dort, R.string.bes, R.string.alti,
                R.string.yedi, R.string.sekiz, R.string.doku, R.string.on, R.string.onbir, R.string.oniki,
                R.string.onuc, R.string.ondort, R.string.onbes, R.string.onalt, R.string.onyed, R.string.onsek,
                R.string.ondok, R.string.yirm, R.string.ybir, R.string.yiki, R.string.yuc, R.string.ydort,
                R.string.ybes, R.string.yaltı, R.string.yyedi);
        // Row 0's background must be this exact colour, and row 9 must share it.
        assertEquals(Color.parseColor("#B2EBF2"), colour(list, 0));
        assertEquals(colour(list, 0), colour(list, 9));

        // Position 0 opens Act_Bir and the last position, 26, opens Act_Yiryedi, so the list order
        // must match the screen order at both ends.
        assertEquals(Act_Bir.class.getName(), tap(activity, list, 0));
        assertEquals(Act_Yiryedi.class.getName(), tap(activity, list, 26));
    }

    @Test
    public void projectListShows19TitlesAndATapOpensItsScreen() {
        Project_Main_Recy activity = Robolectric.buildActivity(Project_Main_Recy.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_pro);
        assertTitles(list, R.string.pro_bir, R.string.pro_iki, R.string.pro_uc, R.string.pro_dort,
                R.string.pro_bes, R.string.pro_alti, R.string.pro_yedi, R.string.pro_sekiz, R.string.pro_dokuz,
                R.string.pro_on, R.string.pro_onbir, R.string.pro_oniki, R.string.pro_onuc, R.string.pro_ondrt,
                R.string.pro_onbes, R.string.pro_onalti, R.string.pro_onyedi, R.string.pro_onsekiz,
                R.string.pro_ondokuz);

        // Only the last of the 19 rows, position 18, is tapped.
        assertEquals(Proje_Ondokuz.class.getName(), tap(activity, list, 18));
    }

    /** The list is a 2-column grid whose bound rows show these titles, in this order. */
    private static void assertTitles(RecyclerView list, int... titles) {
        // The cast assumes a GridLayoutManager; any other layout manager fails with
        // ClassCastException rather than an assertion.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The child count equals the number of titles only because every row is bound; an extra or
        // missing row fails here.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            // An unbound position gives a null holder, which would throw NullPointerException
            // here.
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtPrenom);
            // Each expected title is resolved through the list's own context, so it follows the
            // same resources the rows use.
            assertEquals(list.getContext().getString(titles[i]), title.getText().toString());
        }
    }

    /**
     * The background must be a ColorDrawable; a drawable of any other type throws
     * ClassCastException.
     */
    private static int colour(RecyclerView list, int position) {
        return ((ColorDrawable) list.findViewHolderForAdapterPosition(position).itemView.getBackground()).getColor();
    }

    /** Clicks the row's item view and answers the class of the screen it started. */
    private static String tap(Activity activity, RecyclerView list, int position) {
        // The click goes to the row's child with id item, so the tap listener is expected on that
        // child.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap reads
        // only the start it caused.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
