/*
 * Lets the user report a problem with one movie. The intent's "Id", "Name" and "Image" fill the
 * header. The send button builds a report address from the encoded name, the id and the trimmed
 * text, and fetches it on a background task. The task reads the answer as the first object of a
 * JSON array, shows its message as a toast and closes the screen on a success value of 1.
 */
package com.mf.mff;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.services.utility.Constants;
import com.services.utility.Json_Utils;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends what the user says is wrong with a movie to the server and shows its answer.
 */
public class ReportActivity extends AppCompatActivity {

    /**
     * Read once from the intent in onCreate and reused each time the button builds an address.
     */
    String movieId, movieName;
    EditText reportText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.report_title);

        movieId = getIntent().getStringExtra("Id");
        movieName = getIntent().getStringExtra("Name");
        ((TextView) findViewById(R.id.txt_name)).setText(movieName);
        Picasso.with(this).load(Constants.IMAGE_PATH + getIntent().getStringExtra("Image"))
                .into((ImageView) findViewById(R.id.img_channel));
        reportText = (EditText) findViewById(R.id.edt_report);

        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so text made only of spaces counts as empty and is not sent.
                String text = reportText.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(ReportActivity.this, getString(R.string.report_empty), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Name and text are URL-encoded because they may hold spaces or '&', which
                        // would break the query; "no sound", for example, becomes "no+sound". The
                        // id is appended as is.
                        new ReportTask().execute(Constants.REPORT_CHANNEL_URL + URLEncoder.encode(movieName, "UTF-8")
                                + "&id=" + movieId + "&report=" + URLEncoder.encode(text, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * An inner class rather than a static one, because onPostExecute shows toasts and finishes
     * this activity.
     */
    class ReportTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return Json_Utils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            // Null means the request failed; an empty body gets the same no-data toast.
            if (json == null || json.length() == 0) {
                Toast.makeText(ReportActivity.this, getString(R.string.nodata), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Expects an object whose array under Constants.ARRAY_NAME holds the answer first.
                // A missing key or an empty array throws, is only logged and shows no toast.
                JSONObject answer = new JSONObject(json).getJSONArray(Constants.ARRAY_NAME).getJSONObject(0);
                // The result goes into the static Constants.GET_SUCCESS_MSG, so it is visible to
                // any other code that reads that field, before it is tested below.
                Constants.GET_SUCCESS_MSG = answer.getInt(Constants.SUCCESS);
                Toast.makeText(ReportActivity.this, answer.getString(Constants.MSG), Toast.LENGTH_SHORT).show();
                // Only 1 closes the screen; any other value leaves the text in place so the user
                // can edit it and send again.
                if (Constants.GET_SUCCESS_MSG == 1) {
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
