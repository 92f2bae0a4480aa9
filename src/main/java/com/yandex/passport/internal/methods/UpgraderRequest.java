/*
 * Request that pairs an UpgradeCheckMode with UpgraderRequestMethod.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.upgrader.UpgradeCheckMode;
import z9.Intrinsics;

public final class UpgraderRequest extends MethodParamRequest<UpgradeCheckMode> {
    public UpgraderRequest(UpgradeCheckMode upgradeCheckMode) {
        super(UpgraderRequestMethod.INSTANCE, upgradeCheckMode);
        // This check runs after super, since Java requires the super call first, so the base
        // already holds the value when the check fires.
        Intrinsics.checkNotNullParameter(upgradeCheckMode, "requestType");
    }
}
