// Stand-in for the AppMetrica location module's tagged value (the maker's SDK, not taken from a registry).
package io.appmetrica.analytics.locationinternal.impl;

public final class ValueHolder<T> {

    public ValueHolder(int tag, T value) {
    }
}
