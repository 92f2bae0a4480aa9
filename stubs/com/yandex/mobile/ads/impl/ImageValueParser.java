// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): reads an image asset's "value" object (url, w, h).
package com.yandex.mobile.ads.impl;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageValueParser {

    public ImageValue parse(JSONObject jsonAsset) throws JSONException {
        JSONObject value = jsonAsset.getJSONObject("value");
        return new ImageValue(value.getString("url"), value.optInt("w"), value.optInt("h"));
    }
}
