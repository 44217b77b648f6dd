package com.mf.mff;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import standin.StandInServer;

/** Test helper: the stand-in server on the proxy port that surefire sets, and a wait for the app's work. */
public final class StandIn {

    public static HttpServer start(String dataFile) throws IOException {
        return StandInServer.start(Integer.getInteger("http.proxyPort"), new File(dataFile));
    }

    public static HttpServer start() throws IOException {
        return start("stubs/data.txt");
    }

    /** Lets background tasks, Picasso and the main looper run for about the given number of steps. */
    public static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
