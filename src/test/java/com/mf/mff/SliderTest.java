/*
 * Starts MainActivity, waits for the home load, then takes the slider fragment from
 * ContainerSlider and pages through its ViewPager. On each page it clicks every child view the
 * pager holds and records each title with the URL of the ACTION_VIEW intent that click starts. The
 * collected map must equal the three expected title-to-link entries.
 */
package com.mf.mff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.services.frag.Fragment_Demo_Slider;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's slider, filled with the slider lines of stubs/data.txt. */
@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void pagesShowSlideTitlesAndOpenTheirLinks() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(20);
        Fragment_Demo_Slider slider = (Fragment_Demo_Slider) a.getSupportFragmentManager()
                .findFragmentById(R.id.ContainerSlider);
        // The fragment's root view is the ViewPager itself.
        ViewPager pager = (ViewPager) slider.getView();
        assertEquals(3, pager.getAdapter().getCount());

        Map<String, String> links = new HashMap<>();
        for (int page = 0; page < 3; page++) {
            // The jump is made without smooth scrolling, and idling the looper lays out the pager
            // so its children match the chosen page.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The pager also keeps the pages next to the current one, so one pass can click
            // several views and meet the same title again. The map keeps one link per title.
            for (int i = 0; i < pager.getChildCount(); i++) {
                String title = ((TextView) pager.getChildAt(i).findViewById(R.id.text_title)).getText().toString();
                assertTrue(pager.getChildAt(i).performClick());
                Intent view = shadowOf(a).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                links.put(title, view.getDataString());
            }
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("Star Drift: now showing", "https://203.0.113.10/movies/slider/1");
        expected.put("Pixel Fox returns", "https://203.0.113.10/movies/slider/5");
        expected.put("Action week", "https://203.0.113.10/movies/slider/2");
        assertEquals(expected, links);
    }
}
