// Stand-in for the AppMetrica location module's tagged value (not served by any registry).
package io.appmetrica.analytics.locationinternal.impl;

public final class ValueHolder<T> {

    public ValueHolder(int tag, T value) {
    }
}
