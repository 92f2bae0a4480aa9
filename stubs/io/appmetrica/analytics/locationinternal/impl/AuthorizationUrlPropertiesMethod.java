// Stand-in for the AppMetrica location module's stored counter (the maker's SDK, not taken from a registry; the name is the one the
// code gives it): a value that the throttle cuts down and the host providers are keyed by.
package io.appmetrica.analytics.locationinternal.impl;

public final class AuthorizationUrlPropertiesMethod {
    private volatile int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
