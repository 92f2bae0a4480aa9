// Stand-in for the AppMetrica location module's StatusSource (not in AppMetrica 7.6.0, the newest served): gives one overall status
// code.
package io.appmetrica.analytics.locationinternal.impl;

public interface StatusSource {
    int getOverallStatus();
}
