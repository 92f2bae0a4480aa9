// Stand-in for a StartApp SDK class (MetadataSender; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import com.startapp.sdk.adsbase.SharedPrefsStore;

public class MetadataSender {
    public MetadataSender(Context context, LazyValue<ClientPrefs> sdkPrefs, LazyValue<SharedPrefsStore> prefs,
            LazyValue<AdRequester> adRequester, ValueFactory counter) {
    }
}
