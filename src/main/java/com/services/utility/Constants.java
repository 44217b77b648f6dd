/*
 * Collects the server base address, the API endpoint URLs built from it and the JSON key names
 * used to read responses. Each endpoint joins SERVER_URL, a script name and MainActivity.HeyleyGO
 * as the kod query value, so the strings are fixed once this class is initialised. Endpoints
 * ending in "=" expect the caller to append a value.
 */
package com.services.utility;

import com.mf.mff.MainActivity;

import java.io.Serializable;

public class Constants implements Serializable{
    /**
     * Fixed version id for Java serialization of this Serializable class.
     */
    private static final long serialVersionUID = 1L;

    // SERVER URL
    public static final String SERVER_URL = "https://203.0.113.10/movies/";
    /**
     * Appending a file name yields a location under the images folder of SERVER_URL.
     */
    public static final String IMAGE_PATH = SERVER_URL + "images/";

    public static final String cekisp = "http://www.ip-api.com/json";

    /**
     * Not final; it holds 0 until some code assigns it.
     */
    public static int GET_SUCCESS_MSG;

    // API URL's
    public static final String FEATURED_URL = SERVER_URL + "api_featured.php?kod=" + MainActivity.HeyleyGO;
    public static final String ABOUT_URL = SERVER_URL + "api.php?kod=" + MainActivity.HeyleyGO + "&app_details";
    public static final String CATEGORY_URL = SERVER_URL + "api.php?kod=" + MainActivity.HeyleyGO;
    public static final String LATEST_URL = SERVER_URL + "api.php?kod=" + MainActivity.HeyleyGO + "&latest";
    /**
     * For example CATEGORY_ITEM_URL + 7 ends in &cat_id=7; SEARCH_URL, SINGLE_CHANNEL_URL and
     * REPORT_CHANNEL_URL likewise need a value appended.
     */
    public static final String CATEGORY_ITEM_URL = SERVER_URL + "api.php?kod=" + MainActivity.HeyleyGO + "&cat_id=";
    public static final String SEARCH_URL = SERVER_URL + "api.php?kod=" + MainActivity.HeyleyGO + "&search=";
    public static final String SINGLE_CHANNEL_URL = SERVER_URL + "api.php?kod=" + MainActivity.HeyleyGO + "&channel_id=";
    public static final String REPORT_CHANNEL_URL = SERVER_URL + "api.php?kod=" + MainActivity.HeyleyGO + "&name=";
    public static final String HOME_URL = SERVER_URL + "api.php?kod=" + MainActivity.HeyleyGO + "&home";


    //TAG response

    public static final String SUCCESS = "success";
    public static final String MSG = "msg";

    /**
     * Key of the array from which Fragment_recyclerView reads each movie entry.
     */
    public static final String ARRAY_NAME = "MOV";

    // API ITEMS

    public static final String HOME_FEATURED_ARRAY = "featured_channels";
    public static final String HOME_ACTION_ARRAY = "action_channels";
    public static final String HOME_ROMANTIC_ARRAY = "romantic_channels";
    public static final String HOME_ANIME_ARRAY = "anime_channels";
    public static final String HOME_SCIFI_ARRAY = "scifi_channels";

    public static final String SLIDER_ARRAY = "slider_list";
    public static final String SLIDER_NAME = "home_title";
    public static final String SLIDER_IMAGE = "home_banner";
    public static final String SLIDER_LINK = "home_url";

    public static final String HOME_CATEGORY_ARRAY = "category_list";
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_IMAGE = "category_image";
    public static final String CATEGORY_CID = "cid";

    public static final String HOME_LATEST_ARRAY = "latest_channels";
    /**
     * Keys inside each channel entry; Fragment_recyclerView reads CHANNEL_ID, CHANNEL_TITLE,
     * CHANNEL_RATING, CHANNEL_QUALITY and CHANNEL_IMAGE, and a missing one makes that entry's
     * parsing throw.
     */
    public static final String CHANNEL_ID = "id";
    public static final String CHANNEL_TITLE = "channel_title";
    public static final String CHANNEL_SUBTITLE = "channel_subtitle";
    public static final String CHANNEL_TYPE = "channel_type";
    public static final String CHANNEL_RATING = "channel_rating";
    public static final String CHANNEL_IMAGE = "channel_thumbnail";
    public static final String CHANNEL_BACKGROUND = "background";
    public static final String CHANNEL_URL = "channel_url";
    public static final String CHANNEL_DESC = "channel_desc";
    public static final String CHANNEL_QUALITY = "quality";
    public static final String CHANNEL_TRAILER = "channel_trailer";
    public static final String CHANNEL_DOWNLOAD = "download";

    /**
     * Related entries use these rel_-prefixed keys, so code reading them cannot reuse the CHANNEL_
     * keys above.
     */
    public static final String RELATED_ITEM_ARRAY_NAME = "related";
    public static final String RELATED_ITEM_CHANNEL_ID = "rel_id";
    public static final String RELATED_ITEM_CHANNEL_NAME = "rel_channel_title";
    public static final String RELATED_ITEM_CHANNEL_THUMB = "rel_channel_thumbnail";
    public static final String RELATED_ITEM_CHANNEL_RATING = "rel_channel_rating";
    public static final String RELATED_ITEM_CHANNEL_QUALITY = "rel_quality";

    public static final String APP_PRIVACY_POLICY ="app_privacy_policy";

}
