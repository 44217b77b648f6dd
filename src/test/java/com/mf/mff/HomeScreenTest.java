/*
 * Starts MainActivity under Robolectric against the server that the StandIn rule runs for each
 * test, then waits with StandIn.settle before it checks anything. The tests cover the ISP look-up,
 * the home fragment, the titles in each RecyclerView row, the toasts shown when offline or when a
 * request fails, the intents that titles, chips and cards start, and two lifecycle cases where the
 * home load finishes after the activity has stopped or been destroyed. MainActivity.MFISP is
 * static, so the rule resets it before each test and one test's look-up cannot leak into the next.
 */
package com.mf.mff;

import static com.mf.mff.GridsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.services.frag.Fragment_Home;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The app's start and its home screen, against the stand-in server's answers for stubs/data.txt. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * setup() runs create, start and resume. The 20 settle steps (each a 50 ms sleep plus 100 ms
     * of main-looper time) give the ISP look-up and the home requests time to finish and reach the
     * views before any assertion runs.
     */
    private static MainActivity start() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(20);
        return a;
    }

    private static RecyclerView row(MainActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void startLooksUpTheIspAndShowsHome() throws Exception {
        MainActivity a = start();
        // The rule sets MFISP to "Unknown ISP" before each test, so this value can only come from
        // the look-up that this start ran.
        assertEquals("Example Broadband", MainActivity.MFISP);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Fragment_Home);
    }

    @Test
    public void eachRowHoldsItsOwnMovies() throws Exception {
        MainActivity a = start();
        // Each row expects a different list, so a row bound to another row's data fails here. The
        // genre rows hold four titles each, drawn from the twelve titles in the latest row.
        assertEquals(Arrays.asList("Pixel Fox", "Star Drift", "Moonlit Letters", "Cloud Garden", "Iron Harbor",
                "Quantum Thief", "Summer Tide", "Last Signal", "Paper Hearts", "Little Lantern", "Orbit Kids",
                "Red Canyon Run"), titles(row(a, R.id.rv_latest)));
        assertEquals(Arrays.asList("Pixel Fox", "Star Drift", "Moonlit Letters", "Iron Harbor", "Quantum Thief"),
                titles(row(a, R.id.rv_featured)));
        // category 5
        assertEquals(Arrays.asList("Star Drift", "Iron Harbor", "Quantum Thief", "Red Canyon Run"),
                titles(row(a, R.id.rv_action)));
        // category 19
        assertEquals(Arrays.asList("Moonlit Letters", "Cloud Garden", "Summer Tide", "Paper Hearts"),
                titles(row(a, R.id.rv_romantic)));
        // category 20
        assertEquals(Arrays.asList("Star Drift", "Quantum Thief", "Last Signal", "Orbit Kids"),
                titles(row(a, R.id.rv_scfi)));
        // category 7
        assertEquals(Arrays.asList("Pixel Fox", "Cloud Garden", "Little Lantern", "Orbit Kids"),
                titles(row(a, R.id.rv_anime)));
        // The chip row holds category names rather than movie titles: five chips, while only four
        // genre rows are checked above.
        assertEquals(Arrays.asList("Action", "Romance", "Sci-Fi", "Animation", "Documentary"),
                titles(row(a, R.id.rv_category)));
    }

    @Test
    public void offlineShowsNoConnectionToast() throws Exception {
        // The active network is set to null before start, so the connectivity check the app makes
        // while starting already sees no network.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity a = start();
        // Only the latest toast is read, so the connection message has to be the last toast shown
        // during start.
        assertEquals(a.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestShowsNoDataToast() throws Exception {
        // With the server stopped before start, the app's requests fail to connect.
        standIn.server.stop(0);
        MainActivity a = start();
        assertEquals(a.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
    }

    /**
     * performClick returns true only when a click listener is attached. getNextStartedActivity
     * removes the intent from the shadow's queue, so each click reads its own intent and not one
     * left over from an earlier click.
     */
    private static Intent click(MainActivity a, android.view.View v) {
        assertTrue(v.performClick());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void titlesChipsAndCardsOpenTheirScreens() throws Exception {
        MainActivity a = start();
        Intent more = click(a, a.findViewById(R.id.textLatest));
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // "which" is passed as a string: "0" for latest and "1" for popular.
        assertEquals("0", more.getStringExtra("which"));
        assertEquals("1", click(a, a.findViewById(R.id.textPopular)).getStringExtra("which"));
        // genres and expected are parallel arrays. For example, index 2 pairs textScifi with id
        // "20" and name "Sci-Fi".
        int[] genres = {R.id.textAction, R.id.textRomance, R.id.textScifi, R.id.textAnime};
        String[][] expected = {{"5", "Action"}, {"19", "Romance"}, {"20", "Sci-Fi"}, {"7", "Animation"}};
        for (int i = 0; i < genres.length; i++) {
            Intent cat = click(a, a.findViewById(genres[i]));
            assertEquals(CategoryActivity.class.getName(), cat.getComponent().getClassName());
            assertEquals(expected[i][0], cat.getStringExtra("Id"));
            assertEquals(expected[i][1], cat.getStringExtra("name"));
        }

        ViewGroup chips = row(a, R.id.rv_category);
        titles((RecyclerView) chips);
        // getChildAt counts attached views, so index 2 is the third chip. In the chip list checked
        // above that is Sci-Fi, which is why the expected id is "20".
        Intent chip = click(a, chips.getChildAt(2));
        assertEquals(CategoryActivity.class.getName(), chip.getComponent().getClassName());
        assertEquals("20", chip.getStringExtra("Id"));
        assertEquals("Sci-Fi", chip.getStringExtra("name"));

        RecyclerView latest = row(a, R.id.rv_latest);
        titles(latest);
        // The first card in the latest row, Pixel Fox in the list above, opens DetailActivity with
        // Id "5".
        Intent detail = click(a, latest.getChildAt(0));
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("Id"));
    }

    @Test
    public void homeThatLoadsWhileStoppedShowsOnReturn() throws Exception {
        // PausedExecutorService holds AsyncTask background work until runAll is called, so the
        // load can be made to finish only after the activity has stopped.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Saving state before stop follows the platform's order, so the fragment manager is
        // already in its state-saved mode when the load completes.
        c.pause().saveInstanceState(new Bundle()).stop();
        // runAll finishes the background part. settle(5) then runs the results that were posted to
        // the main looper while the activity is still stopped.
        background.runAll();
        StandIn.settle(5);
        c.start().resume();
        StandIn.settle(10);
        // Exactly one child means the slider was added once after the return: not lost while the
        // activity was stopped, and not added twice.
        assertEquals(1, ((ViewGroup) c.get().findViewById(R.id.ContainerSlider)).getChildCount());
    }

    @Test
    public void homeThatFailsAfterClosingIsDropped() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        standIn.server.stop(0);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        background.runAll();
        StandIn.settle(5);
    }
}
