// Stand-in for a StartApp SDK class (TrackingSessionSupplier; the StartApp SDK is not served by any registry): supplies nothing with the stand-in.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;

public final class TrackingSessionSupplier implements ValueFactory {
    @Override
    public final Object call() {
        return null;
    }
}
