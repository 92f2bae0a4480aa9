// Stand-in for the AppMetrica location module's config model (not in AppMetrica 7.6.0, the newest served): preconditions and request
// settings; the settings are kept in their message form.
package io.appmetrica.analytics.locationinternal.impl;

public final class LocationModel {
    private final DeviceState deviceState;
    private final LocationRequestProto config;

    public LocationModel(DeviceState deviceState, LocationRequestProto config) {
        this.deviceState = deviceState;
        this.config = config;
    }

    public DeviceState getDeviceState() {
        return deviceState;
    }

    public LocationRequestProto getConfig() {
        return config;
    }
}
