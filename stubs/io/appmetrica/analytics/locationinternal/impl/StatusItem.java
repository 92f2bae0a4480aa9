// Stand-in for the AppMetrica location module's StatusItem (not in AppMetrica 7.6.0, the newest served): something with a status code.
package io.appmetrica.analytics.locationinternal.impl;

public interface StatusItem {
    int getStatus();
}
