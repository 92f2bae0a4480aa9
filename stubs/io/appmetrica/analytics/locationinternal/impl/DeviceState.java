// Stand-in for the AppMetrica location module's preconditions (not in AppMetrica 7.6.0, the newest served): the charge types and app
// states in which locations are collected.
package io.appmetrica.analytics.locationinternal.impl;

import java.util.List;

public final class DeviceState {
    private final List chargeTypes;
    private final List appStates;

    public DeviceState(List chargeTypes, List appStates) {
        this.chargeTypes = chargeTypes;
        this.appStates = appStates;
    }

    public List getChargeTypes() {
        return chargeTypes;
    }

    public List getAppStates() {
        return appStates;
    }
}
