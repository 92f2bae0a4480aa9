// Stand-in for a StartApp SDK class (NeedDisplayNameVariantsMethod; the StartApp SDK is not served by any registry).
package com.startapp;

import com.startapp.sdk.common.advertisingid.AdvertisingIdResolver;

public class NeedDisplayNameVariantsMethod {
    public NeedDisplayNameVariantsMethod(LazyValue<AdvertisingIdResolver> advertisingIds, ValueFactory config,
            LazyValue<PrefsStore> prefsStore, LazyValue<ConfigCache> configCache, ValueFactory retryPolicy) {
    }
}
