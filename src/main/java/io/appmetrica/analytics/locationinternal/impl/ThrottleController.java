/*
 * Caps two counters against the limit of an optional ThrottleConfig: each counter above the limit
 * drops to a tenth of it, and nothing happens until setConfig supplies a config.
 */
package io.appmetrica.analytics.locationinternal.impl;

public final class ThrottleController {

    private final AuthorizationUrlPropertiesMethod primaryCounter;
    private final AuthorizationUrlPropertiesMethod secondaryCounter;

    private ThrottleConfig config;

    public ThrottleController(AuthorizationUrlPropertiesMethod primaryCounter, AuthorizationUrlPropertiesMethod secondaryCounter) {
        this.primaryCounter = primaryCounter;
        this.secondaryCounter = secondaryCounter;
    }

    public void setConfig(ThrottleConfig config) {
        this.config = config;
    }

    public void applyThrottle() {
        // The config is read once so both checks use the same config even if setConfig runs
        // meanwhile.
        final ThrottleConfig throttleConfig = config;
        if (throttleConfig != null) {
            if (primaryCounter.getValue() > throttleConfig.getLimit()) {
                // The cast truncates toward zero, so a limit of 25 gives 2.5, stored as 2; a
                // counter exactly equal to the limit stays unchanged.
                primaryCounter.setValue((int) (throttleConfig.getLimit() * 0.1f));
            }
            if (secondaryCounter.getValue() > throttleConfig.getLimit()) {
                secondaryCounter.setValue((int) (throttleConfig.getLimit() * 0.1f));
            }
        }
    }
}
