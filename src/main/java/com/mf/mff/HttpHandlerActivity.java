package com.mf.mff;

import com.services.utility.Json_Utils;

/**
 * Fetches the stream service's answer for DetailActivity's play task.
 */
public class HttpHandlerActivity {

    public String makeServiceCall(String url) {
        return Json_Utils.getJSONString(url);
    }
}
