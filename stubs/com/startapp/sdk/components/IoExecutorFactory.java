// Stand-in for a StartApp SDK class (IoExecutorFactory; the StartApp SDK is not served by any registry): the I/O pool.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;

public final class IoExecutorFactory implements ValueFactory {
    @Override
    public final Object call() {
        return ComponentLocator.newThreadPool(4, "io", 5L);
    }
}
