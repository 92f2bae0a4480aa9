// Stand-in for the AppMetrica SDK's ChargeType (not served by any registry): how the device is charging.
package io.appmetrica.analytics.coreapi.internal.servicecomponents.batteryinfo;

public enum ChargeType {
    UNKNOWN,
    NONE,
    AC,
    USB,
    WIRELESS
}
