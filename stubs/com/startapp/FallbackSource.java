// Stand-in for a StartApp SDK class (FallbackSource; the StartApp SDK is not served by any registry): the configuration used without a fingerprint.
package com.startapp;

import android.content.Context;

import java.util.concurrent.Executor;

public class FallbackSource extends ConfigStore {
    public FallbackSource(Context context, LazyValue<Executor> executor, LazyValue<ClientPrefs> prefs,
            LazyValue<?> clientConfig, ValueFactory metadataProvider) {
    }
}
