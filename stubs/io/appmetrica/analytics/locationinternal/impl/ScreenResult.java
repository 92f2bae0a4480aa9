// Stand-in for the AppMetrica location module's request identity (the maker's SDK, not taken from a registry; the name is the one the
// code gives it): account and the two provider names.
package io.appmetrica.analytics.locationinternal.impl;

public final class ScreenResult {

    public ScreenResult(String accountName, String primaryName, String secondaryName) {
    }
}
