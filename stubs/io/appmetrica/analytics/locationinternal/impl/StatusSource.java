// Stand-in for the AppMetrica location module's StatusSource (not served by any registry): gives one overall status
// code.
package io.appmetrica.analytics.locationinternal.impl;

public interface StatusSource {
    int getOverallStatus();
}
