// Stand-in for the AppMetrica location module's StatusSource (the maker's SDK, not taken from a registry): gives one overall status
// code.
package io.appmetrica.analytics.locationinternal.impl;

public interface StatusSource {
    int getOverallStatus();
}
