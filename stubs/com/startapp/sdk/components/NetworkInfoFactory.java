// Stand-in for a StartApp SDK class (NetworkInfoFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.PassportUidMethod;
import com.startapp.ValueFactory;

public final class NetworkInfoFactory implements ValueFactory {
    public final Context appContext;

    public NetworkInfoFactory(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public final Object call() {
        return new PassportUidMethod();
    }
}
