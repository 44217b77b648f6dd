/*
 * Network helpers: a connectivity check and a blocking GET that returns the response body as UTF-8
 * text. getJSONString blocks the calling thread, so the AsyncTask callers run it in
 * doInBackground.
 */
package com.services.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Json_Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and counts as unavailable, as does a network that exists
        // but is not connected.
        return info != null && info.isConnected();
    }

    /**
     * The body of a GET of the address, or null when the request fails.
     */
    public static String getJSONString(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 15 seconds, so a stalled server throws an IOException and the
            // method returns null rather than waiting forever.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // For error status codes such as 404 or 500, getInputStream throws, so the caller gets
            // null rather than the error page.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1; only the first n bytes
            // of each read are written.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            connection.disconnect();
            // Decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
