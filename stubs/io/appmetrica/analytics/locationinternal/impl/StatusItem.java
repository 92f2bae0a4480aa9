// Stand-in for the AppMetrica location module's StatusItem (the maker's SDK, not taken from a registry): something with a status code.
package io.appmetrica.analytics.locationinternal.impl;

public interface StatusItem {
    int getStatus();
}
