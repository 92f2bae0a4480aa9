// Stand-in for the AppMetrica location module's throttle config (the maker's SDK, not taken from a registry): the largest count kept.
package io.appmetrica.analytics.locationinternal.impl;

public final class ThrottleConfig {
    private final int limit;

    public ThrottleConfig(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
