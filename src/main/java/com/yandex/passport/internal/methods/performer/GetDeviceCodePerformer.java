/*
 * Requests a device code for a GetDeviceCodeMethod by running DeviceAuthorizationBlock
 * synchronously and returning what it produces.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.PassportMethod;

public final class GetDeviceCodePerformer implements Performer {

    public final DeviceAuthorizationHelper deviceAuthorizationHelper;

    public GetDeviceCodePerformer(DeviceAuthorizationHelper deviceAuthorizationHelper) {
        this.deviceAuthorizationHelper = deviceAuthorizationHelper;
    }

    @Override
    public Object perform(final PassportMethod method) {
        final PassportMethod.GetDeviceCodeMethod deviceAuthorization = (PassportMethod.GetDeviceCodeMethod) method;
        // The block gets this performer, through which it reaches deviceAuthorizationHelper, and
        // the typed method; the value from runBlockingCatchingFlat is returned as is.
        return BlockingUtilKt.runBlockingCatchingFlat(new DeviceAuthorizationBlock(this, deviceAuthorization, null));
    }
}
