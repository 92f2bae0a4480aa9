// Stand-in for the AppMetrica SDK's ChargeType (the maker's SDK, not taken from a registry): how the device is charging.
package io.appmetrica.analytics.coreapi.internal.servicecomponents.batteryinfo;

public enum ChargeType {
    UNKNOWN,
    NONE,
    AC,
    USB,
    WIRELESS
}
