/*
 * Builds a home screen of horizontal movie rows, a category row and an optional slider, all filled
 * from one JSON response. onCreateView sets up seven horizontal RecyclerViews and starts
 * LatestLoader on HOME_URL, but only when a network is available. The loader shows the progress
 * bar while it fetches on a worker thread, then parses the "MOV" object into the list fields.
 * setupAdapters binds each list to its row and, when there are slides, places a
 * Fragment_Demo_Slider in the slider container. Section titles open MoreActivity or
 * CategoryActivity, each with its own extras.
 */
package com.services.frag;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mf.mff.CategoryActivity;
import com.mf.mff.MoreActivity;
import com.mf.mff.R;
import com.services.adapter.Category_Adapter_Front;
import com.services.adapter.Movie_Adapter_Home;
import com.services.items.Category_Item;
import com.services.items.Movie_Item;
import com.services.items.Slide_Item;
import com.services.utility.Constants;
import com.services.utility.ItemOffset_Decoration;
import com.services.utility.Json_Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Home extends Fragment {
    private static String TAG = "EXAMPLE";
    /**
     * Section headers that act as links; each one's click listener is set at the end of
     * onCreateView.
     */
    TextView latestTitle, popularTitle, actionTitle, romanceTitle, scifiTitle, animeTitle;
    /**
     * Seven horizontal rows, all configured the same way; inside parseJson a local JSONArray also
     * named categoryList hides this field.
     */
    RecyclerView latestList, featuredList, actionList, romanceList, scifiList, categoryList, animeList;
    Movie_Adapter_Home latestAdapter, featuredAdapter, actionAdapter, romanceAdapter, scifiAdapter, animeAdapter;
    Category_Adapter_Front categoryAdapter;
    /**
     * Filled by parseJson and handed to the adapters in setupAdapters, so each adapter reads the
     * list it was given.
     */
    ArrayList<Movie_Item> latestItems, featuredItems, actionItems, romanceItems, scifiItems, animeItems;
    ArrayList<Category_Item> categories;
    /**
     * Slide entries from "slider_list"; when this stays empty, no slider fragment is added.
     */
    ArrayList<Slide_Item> sliders;
    private NestedScrollView scrollView;
    /**
     * The hosting activity's manager, not this fragment's child manager, so the slider transaction
     * runs on the activity's fragments.
     */
    private FragmentManager fragmentManager;
    private AVLoadingIndicatorView progressBar;
    /**
     * Kept so onDestroyView can cancel it; it stays null when no network was found and no load was
     * started.
     */
    private LatestLoader latestLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_fragment_home, container, false);
        scrollView = rootView.findViewById(R.id.scrollView);
        progressBar = rootView.findViewById(R.id.progressBar);
        latestTitle = rootView.findViewById(R.id.textLatest);
        popularTitle = rootView.findViewById(R.id.textPopular);
        actionTitle = rootView.findViewById(R.id.textAction);
        romanceTitle = rootView.findViewById(R.id.textRomance);
        scifiTitle = rootView.findViewById(R.id.textScifi);
        animeTitle = rootView.findViewById(R.id.textAnime);

        latestList = rootView.findViewById(R.id.rv_latest);
        featuredList = rootView.findViewById(R.id.rv_featured);
        actionList = rootView.findViewById(R.id.rv_action);
        romanceList = rootView.findViewById(R.id.rv_romantic);
        scifiList = rootView.findViewById(R.id.rv_scfi);
        animeList = rootView.findViewById(R.id.rv_anime);
        categoryList = rootView.findViewById(R.id.rv_category);

        // New empty lists on every view creation, so a recreated view does not show entries left
        // from an earlier load before parseJson appends new ones.
        categories = new ArrayList<>();
        latestItems = new ArrayList<>();
        featuredItems = new ArrayList<>();
        sliders = new ArrayList<>();
        actionItems = new ArrayList<>();
        romanceItems = new ArrayList<>();
        scifiItems = new ArrayList<>();
        animeItems = new ArrayList<>();

        // Read while the fragment is attached (onCreateView), so getActivity returns the host
        // here.
        fragmentManager = getActivity().getSupportFragmentManager();

        // Nested scrolling is off so the outer NestedScrollView takes vertical scrolling while
        // each row scrolls only sideways.
        latestList.setHasFixedSize(false);
        latestList.setNestedScrollingEnabled(false);
        latestList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // One decoration, built from the item_offset dimension, is shared by all seven rows, so
        // they all get the same spacing.
        ItemOffset_Decoration itemDecoration = new ItemOffset_Decoration(getActivity(), R.dimen.item_offset);
        latestList.addItemDecoration(itemDecoration);

        featuredList.setHasFixedSize(false);
        featuredList.setNestedScrollingEnabled(false);
        featuredList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        featuredList.addItemDecoration(itemDecoration);

        actionList.setHasFixedSize(false);
        actionList.setNestedScrollingEnabled(false);
        actionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        actionList.addItemDecoration(itemDecoration);

        romanceList.setHasFixedSize(false);
        romanceList.setNestedScrollingEnabled(false);
        romanceList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        romanceList.addItemDecoration(itemDecoration);

        scifiList.setHasFixedSize(false);
        scifiList.setNestedScrollingEnabled(false);
        scifiList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        scifiList.addItemDecoration(itemDecoration);

        animeList.setHasFixedSize(false);
        animeList.setNestedScrollingEnabled(false);
        animeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        animeList.addItemDecoration(itemDecoration);

        categoryList.setHasFixedSize(false);
        categoryList.setNestedScrollingEnabled(false);
        categoryList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryList.addItemDecoration(itemDecoration);

        // Without a network the loader is never made; a toast is shown and the rows keep no
        // adapter.
        if (Json_Utils.isNetworkAvailable(getActivity())) {
            latestLoader = new LatestLoader();
            latestLoader.execute(Constants.HOME_URL);
        } else {
            showToast(getString(R.string.conne_msg1));
        }

        // Both "more" headers open the same MoreActivity and differ only in the "which" string
        // extra, "0" here and "1" for popularTitle.
        latestTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MoreActivity.class);
                intent.putExtra("which", "0");
                startActivity(intent);
            }
        });

        popularTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MoreActivity.class);
                intent.putExtra("which", "1");
                startActivity(intent);
            }
        });

        // Genre headers pass a fixed numeric id, turned into a String, plus a display name;
        // CategoryActivity gets the id under "Id" and the name under "name".
        actionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("Id", String.valueOf(5));
                intent.putExtra("name", "Action");
                startActivity(intent);
            }
        });

        romanceTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("Id", String.valueOf(19));
                intent.putExtra("name", "Romance");
                startActivity(intent);
            }
        });

        scifiTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("Id", String.valueOf(20));
                intent.putExtra("name", "Sci-Fi");
                startActivity(intent);
            }
        });

        animeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("Id", String.valueOf(7));
                intent.putExtra("name", "Animation");
                startActivity(intent);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A load still running when the view goes is dropped; a new view starts its own.
        if (latestLoader != null) {
            // cancel(true) may interrupt the worker thread, and a cancelled AsyncTask calls
            // onCancelled instead of onPostExecute, so parseJson does not touch the released
            // views.
            latestLoader.cancel(true);
        }
    }

    /**
     * Inner, non-static class, so its callbacks use this fragment's views and lists directly.
     * onPreExecute and onPostExecute run on the UI thread; doInBackground runs on a worker thread.
     */
    class LatestLoader extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The content stays hidden until parseJson runs, so no empty rows show during the
            // fetch.
            progressBar.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }

        protected String doInBackground(String... args) {
            // args[0] is the URL given to execute; the result may be null or empty, and parseJson
            // handles both.
            return Json_Utils.getJSONString(args[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            // All result handling is in parseJson, which runs here on the UI thread.
            parseJson(json);
        }

        /**
         * Visibility is restored first, so the screen never stays on the spinner. Sections are
         * read in a fixed order, and a JSONException stops at the first bad one: if
         * "featured_channels" is missing, slider and latest entries are already in their lists,
         * the later lists stay empty, a toast is shown, and setupAdapters still shows what was
         * parsed.
         */
        protected void parseJson(String strJson) {
            super.onPostExecute(strJson);
            progressBar.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

            // A null or empty response shows the no-data toast and skips setupAdapters, so the
            // rows get no adapters.
            if (strJson != null && strJson.length() != 0) {
                try {
                    JSONObject json = new JSONObject(strJson);
                    // All sections sit under one "MOV" object; getJSONObject and getJSONArray
                    // throw JSONException when a key is missing.
                    JSONObject obj = json.getJSONObject("MOV");

                    JSONArray sliderList = obj.getJSONArray("slider_list");
                    for (int i = 0; i < sliderList.length(); i++) {
                        JSONObject objItem = sliderList.getJSONObject(i);

                        Slide_Item item = new Slide_Item();
                        item.setName(objItem.getString("home_title"));
                        item.setImage(objItem.getString("home_banner"));
                        item.setLink(objItem.getString("home_url"));
                        sliders.add(item);
                    }

                    // Only latest and featured entries read "channel_trailer"; items in the genre
                    // rows never get a trailer set.
                    JSONArray latestChannels = obj.getJSONArray("latest_channels");
                    for (int i = 0; i < latestChannels.length(); i++) {
                        JSONObject objItem = latestChannels.getJSONObject(i);

                        Movie_Item item = new Movie_Item();
                        item.setId(objItem.getInt("id"));
                        item.setChannelName(objItem.getString("channel_title"));
                        item.setChannelRating(objItem.getString("channel_rating"));
                        item.setChannelTrailer(objItem.getString("channel_trailer"));
                        item.setQuality(objItem.getString("quality"));
                        item.setImage(objItem.getString("channel_thumbnail"));
                        latestItems.add(item);
                    }

                    JSONArray featuredChannels = obj.getJSONArray("featured_channels");
                    for (int i = 0; i < featuredChannels.length(); i++) {
                        JSONObject objItem = featuredChannels.getJSONObject(i);

                        Movie_Item item = new Movie_Item();
                        item.setId(objItem.getInt("id"));
                        item.setChannelName(objItem.getString("channel_title"));
                        item.setChannelRating(objItem.getString("channel_rating"));
                        item.setChannelTrailer(objItem.getString("channel_trailer"));
                        item.setQuality(objItem.getString("quality"));
                        item.setImage(objItem.getString("channel_thumbnail"));
                        featuredItems.add(item);
                    }

                    // Each genre row reads the same five keys, and a missing key in any single
                    // entry ends parsing at that point.
                    JSONArray actionChannels = obj.getJSONArray("action_channels");
                    for (int i = 0; i < actionChannels.length(); i++) {
                        JSONObject objItem = actionChannels.getJSONObject(i);

                        Movie_Item item = new Movie_Item();
                        item.setId(objItem.getInt("id"));
                        item.setChannelName(objItem.getString("channel_title"));
                        item.setChannelRating(objItem.getString("channel_rating"));
                        item.setQuality(objItem.getString("quality"));
                        item.setImage(objItem.getString("channel_thumbnail"));
                        actionItems.add(item);
                    }

                    JSONArray romanticChannels = obj.getJSONArray("romantic_channels");
                    for (int i = 0; i < romanticChannels.length(); i++) {
                        JSONObject objItem = romanticChannels.getJSONObject(i);

                        Movie_Item item = new Movie_Item();
                        item.setId(objItem.getInt("id"));
                        item.setChannelName(objItem.getString("channel_title"));
                        item.setChannelRating(objItem.getString("channel_rating"));
                        item.setQuality(objItem.getString("quality"));
                        item.setImage(objItem.getString("channel_thumbnail"));
                        romanceItems.add(item);
                    }

                    JSONArray scifiChannels = obj.getJSONArray("scifi_channels");
                    for (int i = 0; i < scifiChannels.length(); i++) {
                        JSONObject objItem = scifiChannels.getJSONObject(i);

                        Movie_Item item = new Movie_Item();
                        item.setId(objItem.getInt("id"));
                        item.setChannelName(objItem.getString("channel_title"));
                        item.setChannelRating(objItem.getString("channel_rating"));
                        item.setQuality(objItem.getString("quality"));
                        item.setImage(objItem.getString("channel_thumbnail"));
                        scifiItems.add(item);
                    }

                    JSONArray animeChannels = obj.getJSONArray("anime_channels");
                    for (int i = 0; i < animeChannels.length(); i++) {
                        JSONObject objItem = animeChannels.getJSONObject(i);

                        Movie_Item item = new Movie_Item();
                        item.setId(objItem.getInt("id"));
                        item.setChannelName(objItem.getString("channel_title"));
                        item.setChannelRating(objItem.getString("channel_rating"));
                        item.setQuality(objItem.getString("quality"));
                        item.setImage(objItem.getString("channel_thumbnail"));
                        animeItems.add(item);
                    }

                    // This local array shadows the categoryList RecyclerView field inside the
                    // loader; the field is only used again in setupAdapters.
                    JSONArray categoryList = obj.getJSONArray("category_list");
                    for (int i = 0; i < categoryList.length(); i++) {
                        JSONObject objItem = categoryList.getJSONObject(i);

                        Category_Item item = new Category_Item();
                        // Categories carry a numeric "cid" and a name; getInt throws if "cid"
                        // cannot be read as a number.
                        item.setCategoryId(objItem.getInt("cid"));
                        item.setCategoryName(objItem.getString("category_name"));
                        categories.add(item);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(getString(R.string.nodata));
                }
                // Runs after the try/catch, so rows parsed before an error still get adapters.
                setupAdapters();
            } else {
                showToast(getString(R.string.nodata));
            }
        }
    }

    /**
     * Makes a new adapter for every row on each call, binding the lists parseJson filled; each
     * genre row uses Movie_Adapter_Home and the category row uses Category_Adapter_Front.
     */
    private void setupAdapters() {
        latestAdapter = new Movie_Adapter_Home(getActivity(), latestItems);
        latestList.setAdapter(latestAdapter);

        featuredAdapter = new Movie_Adapter_Home(getActivity(), featuredItems);
        featuredList.setAdapter(featuredAdapter);

        actionAdapter = new Movie_Adapter_Home(getActivity(), actionItems);
        actionList.setAdapter(actionAdapter);

        romanceAdapter = new Movie_Adapter_Home(getActivity(), romanceItems);
        romanceList.setAdapter(romanceAdapter);

        scifiAdapter = new Movie_Adapter_Home(getActivity(), scifiItems);
        scifiList.setAdapter(scifiAdapter);

        animeAdapter = new Movie_Adapter_Home(getActivity(), animeItems);
        animeList.setAdapter(animeAdapter);

        categoryAdapter = new Category_Adapter_Front(getActivity(), categories);
        categoryList.setAdapter(categoryAdapter);

        // Demo Slider
         if (!sliders.isEmpty()) {
            // The slider fragment gets the whole sliders list, and replace removes any fragment
            // already in ContainerSlider. commitAllowingStateLoss does not throw when the
            // activity's state has already been saved, but the change may then be lost on restore.
            Fragment_Demo_Slider sliderFragment = Fragment_Demo_Slider.newInstance(sliders);
            fragmentManager.beginTransaction()
                    .replace(R.id.ContainerSlider, sliderFragment)
                    .commitAllowingStateLoss();
         }

    }

    /**
     * Uses LENGTH_LONG and the host activity as context, so it must be called while the fragment
     * is attached.
     */
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

}
