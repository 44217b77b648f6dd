package com.mf.mff;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.time.Duration;

import org.junit.rules.ExternalResource;

import standin.StandInServer;

/**
 * Rule for the tests and StartApp: the stand-in server on the proxy port that surefire sets, with
 * the ISP name back at its value before the look-up; and a wait for the app's work.
 */
public final class StandIn extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Exception {
        MainActivity.MFISP = "Unknown ISP";
        server = start("stubs/data.txt");
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    public static StandInServer start(String dataFile) throws Exception {
        return StandInServer.start(Integer.getInteger("http.proxyPort"), new File(dataFile));
    }

    /** Lets background tasks, Picasso and the main looper run for about the given number of steps. */
    public static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
