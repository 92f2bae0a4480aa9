// Stand-in for a StartApp SDK class (KeyValuePair; the StartApp SDK is not served by any registry): the current time in nanoseconds.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;

public final class KeyValuePair implements ValueFactory {
    @Override
    public final Object call() {
        return System.nanoTime();
    }
}
