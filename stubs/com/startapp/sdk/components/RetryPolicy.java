// Stand-in for a StartApp SDK class (RetryPolicy; the StartApp SDK is not served by any registry): supplies nothing with the stand-in.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;

public final class RetryPolicy implements ValueFactory {
    @Override
    public final Object call() {
        return null;
    }
}
