// Stand-in for a StartApp SDK class (AdvertisingIdResolver; the StartApp SDK is not served by any registry).
package com.startapp.sdk.common.advertisingid;

import android.content.Context;

import com.startapp.ValueFactory;

import java.util.concurrent.ThreadFactory;

public class AdvertisingIdResolver {
    public AdvertisingIdResolver(Context context, ThreadFactory threadFactory, ValueFactory ticker) {
    }
}
