/*
 * Robolectric tests of Face_Utils.overrideFont. Starting MainActivity must replace the serif
 * typeface with the asset font, and the titles in the home rows must use that same typeface
 * object. Asking for a font file that is not in the assets must only write a log entry and leave
 * the typeface as it was.
 */
package com.mf.mff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.services.utility.Face_Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FontTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void startPutsTheAssetFontInPlaceOfSerifForTheHomeText() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(20);
        // Checks the font the shadowed SERIF was built from, then that a title in the latest row
        // uses that same Typeface object.
        assertEquals("fonts/DejaVuSans.ttf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
        RecyclerView latest = activity.findViewById(R.id.rv_latest);
        TextView title = latest.getChildAt(0).findViewById(R.id.text_title);
        assertSame(Typeface.SERIF, title.getTypeface());
    }

    @Test
    public void aFontThatIsNotInTheAssetsIsLoggedAndLeavesTheTypeface() {
        Typeface before = Typeface.MONOSPACE;
        Face_Utils.overrideFont(RuntimeEnvironment.getApplication(), "MONOSPACE", "fonts/missing.ttf");
        // The missing file leaves MONOSPACE as the same object, and the log entry under that tag
        // names the path.
        assertSame(before, Typeface.MONOSPACE);
        assertTrue(ShadowLog.getLogsForTag("font matters : ").get(0).msg.contains("fonts/missing.ttf"));
    }
}
