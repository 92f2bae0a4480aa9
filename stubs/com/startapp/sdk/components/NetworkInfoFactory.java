// Stand-in for a StartApp SDK class (NetworkInfoFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.PassportUidMethod;
import com.startapp.ValueFactory;

public final class NetworkInfoFactory implements ValueFactory {

    public NetworkInfoFactory(Context appContext) {
    }

    @Override
    public final Object call() {
        return new PassportUidMethod();
    }
}
