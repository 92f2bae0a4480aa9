// Stand-in for a StartApp SDK class (TrackerFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import com.startapp.SdkInitializer;
import com.startapp.ValueFactory;

public final class TrackerFactory implements ValueFactory {
    @Override
    public final Object call() {
        return new SdkInitializer();
    }
}
