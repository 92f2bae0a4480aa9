// Stand-in for a StartApp SDK class (ConfigCache; the StartApp SDK is not served by any registry).
package com.startapp;

import com.startapp.sdk.adsbase.SharedPrefsStore;

import java.util.concurrent.Executor;

public class ConfigCache {
    public ConfigCache(SharedPrefsStore prefs, ConfigSource source, Executor executor, ValueFactory clock) {
    }
}
