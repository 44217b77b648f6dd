/*
 * Hosts the home screen. It swaps an asset font in for the serif typeface, starts a background
 * lookup of the user's ISP and, on a first start, places Fragment_Home in the container. The
 * lookup writes the ISP name into the static MFISP, which later screens read. If the request fails
 * or the answer has no "isp" string, MFISP keeps its previous value.
 */
package com.mf.mff;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.services.frag.Fragment_Home;
import com.services.utility.Constants;
import com.services.utility.Face_Utils;
import com.services.utility.Json_Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    // The value sent after "kod=" in every API address.
    public static final String HeyleyGO = "mff2019";

    // The user's ISP name, looked up at start; until then a value that names no ISP.
    public static String MFISP = "Unknown ISP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the replaced typeface is already in place when restored
        // fragments and the layout below are inflated.
        Face_Utils.overrideFont(getApplicationContext(), "SERIF", "fonts/DejaVuSans.ttf");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        new IspLoadTask().execute(Constants.cekisp);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new Fragment_Home()).commit();
        }
    }

    /**
     * Static, so it holds no reference to the activity; its only effect is writing the static
     * MFISP.
     */
    static class IspLoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return Json_Utils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            // A null body means the request failed.
            if (json != null) {
                try {
                    // An answer without an "isp" string throws here and is only logged.
                    MFISP = new JSONObject(json).getString("isp");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
