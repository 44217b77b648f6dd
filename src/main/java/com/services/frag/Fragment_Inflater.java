/*
 * Shows one grid of movie items loaded from LATEST_URL. onCreateView builds the grid with a column
 * count from resources and, only when a network is available, starts LatestLoader. The loader
 * shows the progress bar through showLoading, reads the "MOV" array into items, then updateAdapter
 * binds the list and shows the empty view when no items were parsed. Without a network nothing is
 * loaded and the view stays as the layout defines it.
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
import com.services.adapter.Movie_Adapter_Home;
import com.services.items.Movie_Item;
import com.services.utility.Constants;
import com.services.utility.ItemOffset_Decoration;
import com.services.utility.Json_Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Inflater extends Fragment {
    ArrayList<Movie_Item> items;
    Movie_Adapter_Home adapter;
    public RecyclerView recyclerView;
    private AVLoadingIndicatorView progressBar;
    private LinearLayout emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_row_recyclerview, container, false);
        items = new ArrayList<>();
        emptyView = rootView.findViewById(R.id.lyt_not_found);
        progressBar = rootView.findViewById(R.id.progressBar);

        recyclerView = rootView.findViewById(R.id.vertical_courses_list);

        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        int no_of_columns = getResources().getInteger(R.integer.number_of_column);
        // Fixed size is set here, unlike the home rows, because the grid's own size does not
        // depend on its contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), no_of_columns));
        ItemOffset_Decoration itemDecoration = new ItemOffset_Decoration(getActivity(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);
        if (Json_Utils.isNetworkAvailable(getActivity())) {
            // The loader is started but not kept in a field.
            new LatestLoader().execute(Constants.LATEST_URL);
        }
        return rootView;
    }

    /**
     * A new adapter is made on each call. An empty or fully unparsable "MOV" array gives a count
     * of 0, which shows lyt_not_found; one or more items hides it.
     */
    private void updateAdapter() {
        adapter = new Movie_Adapter_Home(getActivity(), items);
        recyclerView.setAdapter(adapter);

        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * true hides both the list and the empty view behind the spinner; false shows the list but
     * leaves the empty view as it is, for updateAdapter or parseJson to set.
     */
    private void showLoading(boolean visible) {

        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    class LatestLoader extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading(true);
        }

        protected String doInBackground(String... args) {
            return Json_Utils.getJSONString(args[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            parseJson(json);
        }

        /**
         * Here "MOV" is an array of items, not an object of sections as in the home response. A
         * JSONException keeps the items already added, and updateAdapter still runs; a null or
         * empty response only shows the empty view and sets no adapter.
         */
        protected void parseJson(String strJson) {
            super.onPostExecute(strJson);
            showLoading(false);

            if (strJson != null && strJson.length() != 0) {
                try {
                    JSONObject json = new JSONObject(strJson);
                    // Each entry needs "id", "channel_title", "channel_rating", "quality" and
                    // "channel_thumbnail"; if one is missing, parsing stops at that entry.
                    JSONArray itemsArray = json.getJSONArray("MOV");
                    for (int i = 0; i < itemsArray.length(); i++) {
                        JSONObject objItem = itemsArray.getJSONObject(i);

                        Movie_Item item = new Movie_Item();
                        item.setId(objItem.getInt("id"));
                        item.setChannelName(objItem.getString("channel_title"));
                        item.setChannelRating(objItem.getString("channel_rating"));
                        item.setQuality(objItem.getString("quality"));
                        item.setImage(objItem.getString("channel_thumbnail"));
                        items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateAdapter();
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
