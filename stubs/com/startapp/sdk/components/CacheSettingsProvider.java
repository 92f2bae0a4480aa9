// Stand-in for a StartApp SDK class (CacheSettingsProvider; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.GetAuthorizationUrlUseCase;
import com.startapp.ValueFactory;

public final class CacheSettingsProvider implements ValueFactory {

    public CacheSettingsProvider(Context appContext) {
    }

    @Override
    public final Object call() {
        return new GetAuthorizationUrlUseCase();
    }
}
