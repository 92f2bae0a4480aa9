// Stand-in for a StartApp SDK class (SdkConfig; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import com.startapp.sdk.adsbase.SharedPrefsStore;
import com.startapp.sdk.common.advertisingid.AdvertisingIdResolver;

public class SdkConfig {
    public SdkConfig(LazyValue<AdvertisingIdResolver> advertisingIds, LazyValue<SharedPrefsStore> prefs,
            BundleConstructor metadata, Context context) {
    }
}
