// Stand-in for a StartApp SDK class (NetworkStateProbe; the StartApp SDK is not served by any registry): reports no network state.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;

public final class NetworkStateProbe implements ValueFactory {
    @Override
    public final Object call() {
        return null;
    }
}
