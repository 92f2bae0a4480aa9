/*
 * An error consumer that wraps any throwable it receives in an IllegalStateException and throws it
 * on the thread that calls accept. Both constants are stateless instances of this class and act
 * alike, and get returns LayoutUtils.newInstance().
 */
package com.yandex.passport.legacy.task;

import layout.LayoutUtils;
import providers.ValueProvider;

public final class ThrowOnError implements ResultConsumer, ValueProvider {
    public static final ThrowOnError NOOP = new ThrowOnError();
    public static final ThrowOnError RETHROW = new ThrowOnError();

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        throw new IllegalStateException(th);
    }

    @Override
    public final Object get() {
        return LayoutUtils.newInstance();
    }
}
