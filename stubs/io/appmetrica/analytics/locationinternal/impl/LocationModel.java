// Stand-in for the AppMetrica location module's config model (the maker's SDK, not taken from a registry): preconditions and request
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
