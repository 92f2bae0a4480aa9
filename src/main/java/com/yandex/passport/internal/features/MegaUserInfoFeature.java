/*
 * Feature bound to FeatureFlags.megaUserInfoFlag with a fixed description. Its getEnabled returns
 * true, so Feature2.isEnabled reads the flag through the repository's get, and the resolve path
 * with its null fallback is never used.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.FeatureFlags;
import com.yandex.passport.internal.flags.FlagRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MegaUserInfoFeature extends Feature2 {

    public final BooleanFlag flag;

    public final String description;

    public final boolean enabled;

    public MegaUserInfoFeature(FlagRepository flagRepository) {
        super(flagRepository);
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
        this.flag = FeatureFlags.megaUserInfoFlag;
        // FeatureListView shows this text under the feature's switch.
        this.description = "Combining requests: userInfo, childInfo, upgradeStatus";
        this.enabled = true;
    }

    @Override
    public final BooleanFlag getFlag() {
        return this.flag;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }
}
