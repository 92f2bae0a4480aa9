// Stand-in for a StartApp SDK class (SdkPrefsHolder; the StartApp SDK is not served by any registry): the worker pool.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;

public final class SdkPrefsHolder implements ValueFactory {
    @Override
    public final Object call() {
        return ComponentLocator.newThreadPool(2, "worker", 5L);
    }
}
