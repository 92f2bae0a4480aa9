// Stand-in for a StartApp SDK class (SessionTimer; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import com.startapp.sdk.adsbase.SharedPrefsStore;

public class SessionTimer {
    public SessionTimer(Context context, LazyValue<SharedPrefsStore> prefs, LazyValue<AdRequester> adRequester,
            LazyValue<ClientPrefs> sdkPrefs, ValueFactory timer) {
    }
}
