// Stand-in for a StartApp SDK class (AdsConfigFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import com.startapp.AdsConfig;
import com.startapp.ValueFactory;

public final class AdsConfigFactory implements ValueFactory {
    @Override
    public final Object call() {
        return new AdsConfig();
    }
}
