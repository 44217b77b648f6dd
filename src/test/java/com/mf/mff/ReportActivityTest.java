/*
 * Drives ReportActivity. send builds the activity from an intent, types the report, clicks send
 * and settles. Each test then checks stubs/reports.txt, where received reports are written, along
 * with the latest toast and whether the screen is finishing. The file is deleted before and after
 * every test, so each test sees only its own reports and none remain afterwards.
 */
package com.mf.mff;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    /**
     * The path is relative, so it resolves against the working directory, like stubs/data.txt.
     */
    private static final File REPORTS = new File("stubs/reports.txt");

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        REPORTS.delete();
    }

    @After
    public void tearDown() {
        REPORTS.delete();
    }

    private static ReportActivity send(Intent intent, String text) throws InterruptedException {
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ((EditText) r.findViewById(R.id.edt_report)).setText(text);
        r.findViewById(R.id.btn_send).performClick();
        StandIn.settle(20);
        return r;
    }

    @Test
    public void reportFromDetailIsRecordedAndClosesTheScreen() throws Exception {
        DetailActivity detail = DetailActivityTest.open("1");
        detail.findViewById(R.id.report).performClick();
        // Clicking report on the detail screen must pass the movie's id, name and image on to
        // ReportActivity.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("Id"));
        assertEquals("Star Drift", intent.getStringExtra("Name"));
        assertEquals("p3.png", intent.getStringExtra("Image"));

        // The leading and trailing spaces are trimmed before sending. The inner text, including
        // the ampersand and the accented letter, arrives unchanged.
        ReportActivity r = send(intent, "  Sound & picture out of sync, très tard  ");
        assertEquals("Star Drift", DetailActivityTest.text(r, R.id.txt_name));
        // Each report is one line holding the id, name and text separated by tabs, and it is read
        // back as UTF-8.
        assertEquals(Collections.singletonList("1\tStar Drift\tSound & picture out of sync, très tard"),
                Files.readAllLines(REPORTS.toPath(), StandardCharsets.UTF_8));
        assertEquals("Report received for Star Drift", ShadowToast.getTextOfLatestToast());
        assertTrue(r.isFinishing());
    }

    @Test
    public void blankReportIsRefusedAndAFailedSendKeepsTheScreen() throws Exception {
        Intent intent = new Intent().putExtra("Id", "2").putExtra("Name", "Iron Harbor").putExtra("Image", "p1.png");
        // Text made only of spaces counts as blank and is refused before any request, so no
        // reports file appears.
        ReportActivity blank = send(intent, "   ");
        assertEquals(blank.getString(R.string.report_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(REPORTS.exists());
        assertFalse(blank.isFinishing());

        // With the server stopped the send fails: the no-data toast shows and the screen stays
        // open.
        standIn.server.stop(0);
        ReportActivity offline = send(intent, "No sound");
        assertEquals(offline.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
    }
}
