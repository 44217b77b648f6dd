/*
 * Opens DetailActivity for a movie through DetailActivityTest.open, then walks the play flow:
 * choose a server, choose a subtitle, and check the ExoPlayerActivity intent that the play task
 * starts. The tests check the stream URL with its confirm token and the subtitle URL. get fetches
 * the stream URL and compares the bytes it receives with stubs/media/clip.mp4. The first test also
 * starts the player and polls until the French cue shows.
 */
package com.mf.mff;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * The token after confirm= changes, so play URLs are matched by these prefixes or by a
     * pattern, never compared whole.
     */
    private static final String STREAM = "https://203.0.113.10/movies/stream.php?file=";
    private static final String SUBS = "https://203.0.113.10/movies/subs/";

    @Rule
    public final StandIn standIn = new StandIn();

    private static void click(DetailActivity a, int id) {
        a.findViewById(id).performClick();
    }

    private static int visibility(DetailActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** Picks the subtitle and returns the player intent the play task starts. */
    private static Intent pick(DetailActivity a, int subtitle) throws InterruptedException {
        click(a, subtitle);
        // The play task runs in the background before it starts the player. Without the settle
        // steps there is no started intent yet, and getComponent below throws on null.
        StandIn.settle(10);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * A status other than 200 skips the byte check, so the caller's assertEquals(200) reports the
     * real code. The buffer is sized from Content-Length, so the server has to send that header.
     */
    private static int get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (c.getResponseCode() == 200) {
            try (InputStream in = c.getInputStream()) {
                byte[] body = new byte[c.getContentLength()];
                // read may return fewer bytes than were asked for, so the loop keeps going until
                // the whole buffer is filled.
                for (int n = 0; n < body.length; ) n += in.read(body, n, body.length - n);
                assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/media/clip.mp4")), body));
            }
        }
        return c.getResponseCode();
    }

    @Test
    public void secondServerAndFrenchSubtitlePlayWithTheIssuedToken() throws Exception {
        DetailActivity a = DetailActivityTest.open("1");
        click(a, R.id.imgPlay);
        assertEquals(View.VISIBLE, visibility(a, R.id.Lay_server));
        assertEquals(View.VISIBLE, visibility(a, R.id.serv1));
        assertEquals(View.VISIBLE, visibility(a, R.id.serv2));
        // Movie 1 offers two servers, so only the first two server buttons are shown.
        assertEquals(View.GONE, visibility(a, R.id.serv3));

        click(a, R.id.serv2);
        assertEquals(View.GONE, visibility(a, R.id.Lay_server));
        assertEquals(View.VISIBLE, visibility(a, R.id.Lay_sub));
        assertEquals("English", DetailActivityTest.text(a, R.id.sub1));
        assertEquals("French", DetailActivityTest.text(a, R.id.sub2));

        Intent play = pick(a, R.id.sub2);
        assertEquals(View.GONE, visibility(a, R.id.Lay_sub));
        assertEquals(SUBS + "m1_fr.srt", play.getStringExtra("subtitle"));
        String url = play.getStringExtra("url");
        // \Q...\E quotes the prefix so that '.' and '?' match literally. The token must be one or
        // more lowercase letters or digits.
        assertTrue(url, url.matches("\\Q" + STREAM + "m1b.mp4&confirm=\\E[0-9a-z]+"));
        assertEquals(200, get(url));

        ActivityController<ExoPlayerActivity> player = Robolectric.buildActivity(ExoPlayerActivity.class, play).setup();
        TextView cue = player.get().findViewById(R.id.txt_subtitle);
        // The subtitle loads asynchronously, so this waits for up to 100 settle steps and stops as
        // soon as the cue has text.
        for (int i = 0; i < 100 && cue.getText().length() == 0; i++) StandIn.settle(1);
        assertEquals("Star Drift - sous-titres français", cue.getText().toString());
        player.destroy();
    }

    @Test
    public void firstServerAndSingleFileMoviesPlayTheirOwnFile() throws Exception {
        DetailActivity two = DetailActivityTest.open("11");
        click(two, R.id.imgPlay);
        click(two, R.id.serv1);
        // Movie 11 has a single subtitle, so the second choice is hidden.
        assertEquals(View.GONE, visibility(two, R.id.sub2));
        assertTrue(pick(two, R.id.sub1).getStringExtra("url").startsWith(STREAM + "m11a.mp4&confirm="));

        DetailActivity one = DetailActivityTest.open("2");
        click(one, R.id.imgPlay);
        // Movie 2 has one server, so the server layout is skipped and the subtitle choice shows
        // straight after play.
        assertEquals(View.GONE, visibility(one, R.id.Lay_server));
        assertEquals(View.VISIBLE, visibility(one, R.id.Lay_sub));
        Intent play = pick(one, R.id.sub1);
        // The subtitle file name here has no movie prefix, unlike m1_fr.srt.
        assertEquals(SUBS + "en.srt", play.getStringExtra("subtitle"));
        String url = play.getStringExtra("url");
        assertTrue(url, url.startsWith(STREAM + "m2.mp4&confirm="));
        assertEquals(200, get(url));
    }
}
