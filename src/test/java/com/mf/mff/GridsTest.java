/*
 * Robolectric tests of the grid screens. Each test launches MoreActivity or CategoryActivity with
 * intent extras, waits for loading to finish, and then reads the toolbar title and the titles the
 * fragment's RecyclerView lays out. They check the latest and popular orders, one category's
 * subset, and that an empty category or a stopped server shows the not-found view.
 */
package com.mf.mff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.services.frag.Fragment_Inflater;
import com.services.frag.Fragment_recyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The latest, popular and category grids, filled from stubs/data.txt (newest first). */
@RunWith(RobolectricTestRunner.class)
public class GridsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Lays the list out large enough for every item and returns the titles its cards show. */
    static List<String> titles(RecyclerView rv) {
        // A 6000-pixel square is large enough for every card in the data to be laid out as a child
        // view, since only laid-out children are read below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 6000, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.text_title);
            // Movie cards have a text_title view; a row without one is taken to be a TextView
            // itself and its own text is read.
            out.add(t != null ? t.getText().toString() : ((TextView) rv.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /**
     * Takes one or two key/value pairs as consecutive strings; pairs after the second are ignored,
     * and fewer than two strings throws.
     */
    static <T extends Activity> T launch(Class<T> type, String... extras) throws Exception {
        Intent intent = new Intent().putExtra(extras[0], extras[1]);
        if (extras.length > 2) intent.putExtra(extras[2], extras[3]);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.settle(20);
        return activity;
    }

    private static Fragment shown(Activity a) {
        // The fragment the activity placed in R.id.container.
        return ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String title(Activity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void latestGridShowsAllMoviesNewestFirst() throws Exception {
        MoreActivity a = launch(MoreActivity.class, "which", "0");
        assertEquals("Latest", title(a));
        // All twelve movies in the data, newest first.
        assertEquals(Arrays.asList("Pixel Fox", "Star Drift", "Moonlit Letters", "Cloud Garden", "Iron Harbor",
                "Quantum Thief", "Summer Tide", "Last Signal", "Paper Hearts", "Little Lantern", "Orbit Kids",
                "Red Canyon Run"), titles(((Fragment_Inflater) shown(a)).recyclerView));
    }

    @Test
    public void popularGridShowsExactlyTheFeaturedMovies() throws Exception {
        MoreActivity a = launch(MoreActivity.class, "which", "1");
        assertEquals("Popular", title(a));
        // Only the featured movies, still in newest-first order.
        assertEquals(Arrays.asList("Pixel Fox", "Star Drift", "Moonlit Letters", "Iron Harbor", "Quantum Thief"),
                titles(((Fragment_recyclerView) shown(a)).recyclerView));
    }

    @Test
    public void categoryGridShowsThatCategorysMovies() throws Exception {
        // Id 5 is Action; the name extra only sets the toolbar title.
        CategoryActivity a = launch(CategoryActivity.class, "Id", "5", "name", "Action");
        assertEquals("Action", title(a));
        assertEquals(Arrays.asList("Star Drift", "Iron Harbor", "Quantum Thief", "Red Canyon Run"),
                titles(((Fragment_recyclerView) shown(a)).recyclerView));
        // When the grid has items, the not-found view stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.lyt_not_found).getVisibility());
    }

    @Test
    public void emptyCategoryOrFailedRequestShowsTheEmptyView() throws Exception {
        // Id 30 has no movies, so the adapter is empty and the not-found view shows.
        CategoryActivity empty = launch(CategoryActivity.class, "Id", "30", "name", "Documentary");
        assertEquals(0, ((Fragment_recyclerView) shown(empty)).recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lyt_not_found).getVisibility());

        // With the server stopped, the request fails and the grid must end up empty, with the
        // not-found view shown, as for an empty category.
        standIn.server.stop(0);
        CategoryActivity failed = launch(CategoryActivity.class, "Id", "5", "name", "Action");
        assertTrue(titles(((Fragment_recyclerView) shown(failed)).recyclerView).isEmpty());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.lyt_not_found).getVisibility());
    }
}
