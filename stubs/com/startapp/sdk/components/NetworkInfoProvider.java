// Stand-in for a StartApp SDK class (NetworkInfoProvider; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.NetworkInfo;
import com.startapp.ValueFactory;

public final class NetworkInfoProvider implements ValueFactory {

    public NetworkInfoProvider(Context appContext) {
    }

    @Override
    public final Object call() {
        return new NetworkInfo();
    }
}
