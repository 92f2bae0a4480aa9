/*
 * Singleton parcelable param for a DeviceCode under "device-code", the same key
 * DeviceCodeNameMethod uses for its primitive param.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.DeviceCode;

public final class DeviceCodeMethod extends ParcelableParam<DeviceCode> {
    public static final DeviceCodeMethod INSTANCE = new DeviceCodeMethod();

    public DeviceCodeMethod() {
        super("device-code", true);
    }
}
