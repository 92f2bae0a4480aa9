// Stand-in for the AppMetrica location module's preconditions (the maker's SDK, not taken from a registry): the charge types and app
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
