// Stand-in for the AppMetrica location module's pair of provider names (the maker's SDK, not taken from a registry; the name is the
// one the code gives it).
package io.appmetrica.analytics.locationinternal.impl;

public final class SocialProviderNames {
    private final String primaryName;
    private final String secondaryName;

    public SocialProviderNames(String primaryName, String secondaryName) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
    }

    public String primaryName() {
        return primaryName;
    }

    public String secondaryName() {
        return secondaryName;
    }
}
