// Stand-in for a StartApp SDK class (CounterHolder; the StartApp SDK is not served by any registry): counts ad sessions.
package com.startapp.sdk.components;

import com.startapp.ValueFactory;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder implements ValueFactory {
    private final AtomicInteger counter = new AtomicInteger();

    @Override
    public final Object call() {
        return counter.incrementAndGet();
    }
}
