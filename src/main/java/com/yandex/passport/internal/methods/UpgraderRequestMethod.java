/*
 * Shared EnumStorageMethod for UpgradeCheckMode, given the Kotlin class obtained through
 * Reflection.getOrCreateKotlinClass; UpgraderRequest pairs its mode with INSTANCE.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.upgrader.UpgradeCheckMode;
import kotlin.jvm.internal.Reflection;

public final class UpgraderRequestMethod extends EnumStorageMethod<UpgradeCheckMode> {
    public static final UpgraderRequestMethod INSTANCE = new UpgraderRequestMethod();

    public UpgraderRequestMethod() {
        super(Reflection.getOrCreateKotlinClass(UpgradeCheckMode.class));
    }
}
