// Stand-in for the AppMetrica location module's tagged value (not in AppMetrica 7.6.0, the newest served).
package io.appmetrica.analytics.locationinternal.impl;

public final class ValueHolder<T> {

    public ValueHolder(int tag, T value) {
    }
}
