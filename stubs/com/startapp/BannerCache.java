// Stand-in for a StartApp SDK class (BannerCache; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

import java.util.concurrent.Executor;

public class BannerCache {
    public BannerCache(Context context, LazyValue<Executor> executor, ValueFactory settings) {
    }
}
