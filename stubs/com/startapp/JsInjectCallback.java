// Stand-in for a StartApp SDK class (JsInjectCallback; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import com.startapp.sdk.common.advertisingid.AdvertisingIdResolver;

public class JsInjectCallback {
    public JsInjectCallback(Context context, LazyValue<AdvertisingIdResolver> advertisingIds, ValueFactory session) {
    }
}
