// Stand-in for a StartApp SDK class (AdsLoader; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import com.startapp.sdk.adsbase.SharedPrefsStore;

public class AdsLoader {
    public AdsLoader(Context context, LazyValue<SharedPrefsStore> sdkPrefs, LazyValue<SharedPrefsStore> clientPrefs,
            LazyValue<AdRequester> adRequester, LazyValue<ClientPrefs> prefs, ValueFactory networkState) {
    }
}
