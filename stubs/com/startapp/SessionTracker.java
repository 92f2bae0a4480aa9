// Stand-in for a StartApp SDK class (SessionTracker; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import com.startapp.sdk.adsbase.SharedPrefsStore;

public class SessionTracker {
    public SessionTracker(Context context, LazyValue<SharedPrefsStore> prefs, LazyValue<ClientPrefs> sdkPrefs,
            LazyValue<AdRequester> adRequester, ValueFactory counter, ValueFactory sessionListener) {
    }
}
