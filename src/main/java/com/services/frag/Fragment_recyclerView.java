/*
 * Shows a grid of movies fetched as JSON from a server. onCreateView sets up the grid and, when
 * the network is up, starts MovieLoadTask with the argument URL or FEATURED_URL. The task shows
 * the loading indicator, downloads off the main thread, parses the ARRAY_NAME array into the
 * shared movies list, then bindAdapter wraps that list in a Movie_Adapter and picks the
 * empty-state view by item count.
 */
package com.services.frag;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mf.mff.R;
import com.services.adapter.Movie_Adapter;
import com.services.items.Movie_Item;
import com.services.utility.Constants;
import com.services.utility.ItemOffset_Decoration;
import com.services.utility.Json_Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_recyclerView extends Fragment {

    public RecyclerView recyclerView;
    private AVLoadingIndicatorView loadingIndicator;
    private LinearLayout emptyLayout;
    Movie_Adapter adapter;
    /**
     * Filled by handleResponse and read by bindAdapter; recreated empty in each onCreateView, so a
     * new view never shows entries from an earlier load.
     */
    ArrayList<Movie_Item> movies;

    /**
     * A grid of the movies at the given address; without one it shows FEATURED_URL's.
     */
    public static Fragment_recyclerView newInstance(String url) {
        // Arguments are set even when url is null, so the FEATURED_URL fallback only applies to a
        // fragment built without this method.
        Fragment_recyclerView fragment = new Fragment_recyclerView();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_row_recyclerview, container, false);

        movies = new ArrayList<Movie_Item>();
        emptyLayout = (LinearLayout) view.findViewById(R.id.lyt_not_found);
        loadingIndicator = (AVLoadingIndicatorView) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.vertical_courses_list);

        int mNoOfColumns = getResources().getInteger(R.integer.number_of_column);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), mNoOfColumns));
        ItemOffset_Decoration itemOffset_decoration = new ItemOffset_Decoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemOffset_decoration);
        
        // Without a connection no task starts, and the indicator, list and empty layout keep the
        // visibility the layout file gives them.
        if (Json_Utils.isNetworkAvailable(getActivity())) {

            new MovieLoadTask().execute(getArguments() == null ? Constants.FEATURED_URL : getArguments().getString("url"));

        }

        return view;
    }

    /**
     * doInBackground runs on a worker thread; onPreExecute and onPostExecute run on the main
     * thread, which is why only they touch views.
     */
    class MovieLoadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }

        protected String doInBackground(String... args) {
            return fetchJson(args);
        }

        protected String fetchJson(String[] args) {
            return Json_Utils.getJSONString(args[0]);
        }

        protected void onPostExecute(final String response) {
            handleResponse(response);
        }

        /**
         * Null or empty text shows the empty layout and creates no adapter. Each entry must hold
         * all five keys read below; a JSONException ends the loop but keeps the entries already
         * added and still binds, so if the third of five entries lacks quality the grid shows two
         * movies.
         */
        protected void handleResponse(final String response) {
            super.onPostExecute(response);
            setLoading(false);

            if (response != null && response.length() != 0) {

                try {

                    JSONObject jsonObj = new JSONObject(response);
                    JSONArray jsonArray = jsonObj.getJSONArray(Constants.ARRAY_NAME);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject movieObj = jsonArray.getJSONObject(i);
                        Movie_Item movie = new Movie_Item();
                        movie.setId(movieObj.getInt(Constants.CHANNEL_ID));
                        movie.setChannelName(movieObj.getString(Constants.CHANNEL_TITLE));
                        movie.setChannelRating(movieObj.getString(Constants.CHANNEL_RATING));
                        movie.setQuality(movieObj.getString(Constants.CHANNEL_QUALITY));
                        movie.setImage(movieObj.getString(Constants.CHANNEL_IMAGE));
                        movies.add(movie);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                bindAdapter();

            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * A new adapter is made over the same list on each call; with zero items, as when the first
     * entry fails to parse, the empty layout is shown.
     */
    private void bindAdapter() {
        adapter = new Movie_Adapter(getActivity(), movies);
        recyclerView.setAdapter(adapter);

        int count = adapter.getItemCount();
        if (count == 0)
            emptyLayout.setVisibility(View.VISIBLE);
        else
            emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Finishing shows only the list and leaves the empty layout to handleResponse or bindAdapter.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            loadingIndicator.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
