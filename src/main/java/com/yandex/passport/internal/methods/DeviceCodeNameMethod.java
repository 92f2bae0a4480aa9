/*
 * Singleton primitive param with type code 1 under "device-code"; PersonProfileMethod uses it for
 * any kind other than 1.
 */
package com.yandex.passport.internal.methods;

public final class DeviceCodeNameMethod extends PrimitiveParam {
    public static final DeviceCodeNameMethod INSTANCE = new DeviceCodeNameMethod();

    public DeviceCodeNameMethod() {
        super("device-code", 1);
    }
}
