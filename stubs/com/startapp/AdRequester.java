// Stand-in for a StartApp SDK class (AdRequester; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import com.startapp.sdk.adsbase.SharedPrefsStore;
import com.startapp.sdk.common.advertisingid.AdvertisingIdResolver;

public class AdRequester {
    public AdRequester(Context context, LazyValue<SharedPrefsStore> prefs,
            LazyValue<AdvertisingIdResolver> advertisingIds) {
    }
}
