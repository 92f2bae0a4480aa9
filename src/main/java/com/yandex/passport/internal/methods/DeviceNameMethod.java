/*
 * Singleton String param whose Bundle key is "device-name".
 */
package com.yandex.passport.internal.methods;

public final class DeviceNameMethod extends StringParam {
    public static final DeviceNameMethod INSTANCE = new DeviceNameMethod();

    public DeviceNameMethod() {
        super("device-name");
    }
}
