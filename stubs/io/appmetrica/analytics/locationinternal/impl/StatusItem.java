// Stand-in for the AppMetrica location module's StatusItem (not served by any registry): something with a status code.
package io.appmetrica.analytics.locationinternal.impl;

public interface StatusItem {
    int getStatus();
}
