// Stand-in for a StartApp SDK class (SettingsCache; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;
import android.os.Handler;

import com.startapp.sdk.adsbase.SharedPrefsStore;

public class SettingsCache {
    public SettingsCache(Context context, SharedPrefsStore prefs, ValueFactory remoteConfig, Handler handler) {
    }
}
