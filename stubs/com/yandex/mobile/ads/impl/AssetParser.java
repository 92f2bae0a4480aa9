// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): parses one asset of a native ad's JSON.
package com.yandex.mobile.ads.impl;

import org.json.JSONException;
import org.json.JSONObject;

public interface AssetParser {

    Object parse(JSONObject jsonAsset) throws AssetParseException, JSONException;
}
