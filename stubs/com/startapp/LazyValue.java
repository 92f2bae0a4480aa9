// Stand-in for a StartApp SDK class (LazyValue; the StartApp SDK is not served by any registry): builds its value on the first get() and keeps it.
package com.startapp;

public class LazyValue<T> {
    private final ValueFactory factory;
    private volatile boolean built;
    private T value;

    public LazyValue(ValueFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (!built) {
            synchronized (this) {
                if (!built) {
                    value = (T) factory.call();
                    built = true;
                }
            }
        }
        return value;
    }
}
