/*
 * Robolectric tests of DetailActivity against the local server run by the StandIn rule from the
 * data in stubs/data.txt. Each test opens the screen with an "Id" extra through open, which also
 * waits for background work to finish, and then checks views, toasts, started intents or favourite
 * state. The tests cover the shown movie and its related row, the ISP rule that hides the actions,
 * favourites kept across screens, the share, trailer and download intents, failed and unknown
 * requests, offline taps, and related rows that each keep their own list.
 */
package com.mf.mff;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.services.frag.Fragment_Rtl_recyclerView;
import com.services.items.Movie_Item;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * JUnit builds a new test object, and so a new rule, for every test; tests reach its server
     * through standIn.server.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * The four actions a Google ISP hides; for any other ISP the tests expect them to be visible.
     */
    private static final int[] BUTTONS = {R.id.imgPlay, R.id.trailer, R.id.report, R.id.download};

    /**
     * setup takes the activity through create, start and resume; StandIn.settle then lets its
     * requests and posted UI work complete, so the views hold the server's answers when this
     * returns.
     */
    static DetailActivity open(String id) throws InterruptedException {
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("Id", id)).setup().get();
        StandIn.settle(20);
        return a;
    }

    /**
     * One overload reads under any root view, so text inside the ad or a list row can be checked;
     * the other reads from an activity's whole window.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void showsMovieWithImagesAdAndRelatedMoviesThatOpenOnTap() throws Exception {
        DetailActivity a = open("1");
        assertEquals("Star Drift", text(a, R.id.txt_channelname));
        assertEquals("4.6/10", text(a, R.id.rating));
        // The details are styled text: the test expects exactly one bold span, covering the final
        // sentence.
        Spanned details = (Spanned) ((TextView) a.findViewById(R.id.txt_details)).getText();
        assertEquals("A cargo pilot drifts past the edge of the map. Two parts.", details.toString());
        StyleSpan[] bold = details.getSpans(0, details.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("Two parts.", details.subSequence(details.getSpanStart(bold[0]), details.getSpanEnd(bold[0])).toString());
        // Both images must already hold drawables, so the image loads finish within the settle in
        // open.
        assertNotNull(((ImageView) a.findViewById(R.id.img_channel)).getDrawable());
        assertNotNull(((ImageView) a.findViewById(R.id.background)).getDrawable());
        for (int id : BUTTONS) assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());

        View ad = a.findViewById(R.id.native_ad_container);
        assertEquals("Sample ad", text(ad, R.id.native_ad_title));
        assertEquals("This is a stand-in ad.", text(ad, R.id.native_ad_body));
        assertEquals("Learn more", text(ad, R.id.native_ad_call_to_action));

        // Star Drift is in Sci-Fi (20) and Action (5): the others of those, newest first.
        RecyclerView row = (RecyclerView) ((ViewGroup) a.findViewById(R.id.Container)).getChildAt(0);
        // Every position is bound into a freshly made holder, so titles are read for the whole
        // list and not only for the cards laid out on screen.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = row.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(row, 0);
            adapter.bindViewHolder(h, i);
            titles.add(text(h.itemView, R.id.text_title));
        }
        assertEquals(Arrays.asList("Iron Harbor", "Quantum Thief", "Last Signal", "Orbit Kids", "Red Canyon Run"), titles);

        // Tapping the second card must start another DetailActivity with that movie's id, "11", as
        // a string extra.
        row.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("Id"));
    }

    @Test
    public void aGoogleIspFromTheLookUpHidesTheActions() throws Exception {
        // The server is restarted on a copy of the data whose ISP answer names Google LLC instead
        // of Example Broadband.
        standIn.server.stop(0);
        Path data = Paths.get("target/google-data.txt");
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/data.txt")), "UTF-8")
                .replace("isp|127.0.0.1|Example Broadband", "isp|127.0.0.1|Google LLC").getBytes("UTF-8"));
        standIn.server = StandIn.start(data.toString());
        // MainActivity's start runs the ISP lookup, which sets the static MFISP before
        // DetailActivity opens.
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.settle(20);
        DetailActivity google = open("1");
        // With that ISP, the screen shows the app's name in place of the movie title and hides all
        // four actions.
        assertEquals("Movies 4 Free", text(google, R.id.txt_channelname));
        for (int id : BUTTONS) assertEquals(View.GONE, google.findViewById(id).getVisibility());

        // MFISP is static and outlives the activity, so setting it directly affects the next open;
        // with another ISP the movie shows again.
        MainActivity.MFISP = "Sky";
        assertEquals("Star Drift", text(open("1"), R.id.txt_channelname));
    }

    /**
     * Returns the drawable resource the heart was created from, which tells the outline state
     * apart from the filled one.
     */
    private static int heart(DetailActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.image_favourite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartAddsThenRemovesTheFavouriteAndTheStateIsKept() throws Exception {
        // Movie 3 starts out not favourite; one tap adds it, shows the add toast and fills the
        // heart.
        DetailActivity a = open("3");
        assertEquals(R.drawable.btn_favourite, heart(a));
        a.findViewById(R.id.image_favourite).performClick();
        assertEquals(a.getString(R.string.favourite_add), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_favourite_hover, heart(a));

        // A new screen for the same id reads the database again, so the favourite survives across
        // screens, while movie 4 stays unaffected.
        DetailActivity again = open("3");
        assertEquals(R.drawable.btn_favourite_hover, heart(again));
        assertEquals(R.drawable.btn_favourite, heart(open("4")));
        again.findViewById(R.id.image_favourite).performClick();
        assertEquals(a.getString(R.string.favourite_remove), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_favourite, heart(again));
        // After the removal, a fresh screen for movie 3 must show the outline heart again.
        assertEquals(R.drawable.btn_favourite, heart(open("3")));
    }

    @Test
    public void shareTrailerAndDownloadStartTheirIntents() throws Exception {
        DetailActivity a = open("4");
        a.findViewById(R.id.image_share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the share message followed by the app's package name.
        assertEquals(a.getString(R.string.share_msg) + "com.mf.mff", share.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.trailer).performClick();
        Intent trailer = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        // Trailer and download open view intents on server addresses that end in the movie's id.
        assertEquals("https://203.0.113.10/movies/trailer/4", trailer.getDataString());

        a.findViewById(R.id.download).performClick();
        Intent download = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://203.0.113.10/movies/download/4", download.getDataString());
    }

    @Test
    public void aFailedRequestShowsNoData() throws Exception {
        // With the server stopped, the detail request fails and the screen must show the no-data
        // toast.
        String noData = RuntimeEnvironment.getApplication().getString(R.string.nodata);
        standIn.server.stop(0);
        open("1");
        assertEquals(noData, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownMovieShowsNoDataAndTheBarStillCollapses() throws Exception {
        // Id 99 is not in the data, so the screen reports no data.
        DetailActivity a = open("99");
        assertEquals(a.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
        ((AppBarLayout) a.findViewById(R.id.app_bar)).setExpanded(false, false);
        StandIn.settle(5);
    }

    @Test
    public void offlineTheActionsDoNothing() throws Exception {
        // The shadowed connectivity service reports no active network for the rest of this test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DetailActivity a = open("1");
        for (int id : new int[]{R.id.image_favourite, R.id.imgPlay, R.id.trailer, R.id.report, R.id.download})
            a.findViewById(id).performClick();
        // None of the taps may start an activity or change the favourite state.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(R.drawable.btn_favourite, heart(a));
    }

    @Test
    public void twoRelatedRowsEachKeepTheirOwnMovies() throws Exception {
        DetailActivity a = open("1");
        // Two instances built from lists of different sizes must each show their own count, so the
        // rows do not share one list.
        Fragment_Rtl_recyclerView one = Fragment_Rtl_recyclerView.newInstance(new ArrayList<>(Arrays.asList(new Movie_Item())));
        Fragment_Rtl_recyclerView two = Fragment_Rtl_recyclerView.newInstance(
                new ArrayList<>(Arrays.asList(new Movie_Item(), new Movie_Item())));
        a.getSupportFragmentManager().beginTransaction().add(R.id.Container, one).add(R.id.Container, two).commitNow();
        assertEquals(1, one.recyclerView.getAdapter().getItemCount());
        assertEquals(2, two.recyclerView.getAdapter().getItemCount());
    }
}
