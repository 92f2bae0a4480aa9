// Stand-in for a StartApp SDK class (CacheStore; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

public class CacheStore {
    public CacheStore(Context context, LazyValue<ConfigStore> configStore) {
    }
}
