/*
 * Feature bound to FeatureFlags.deleteAccountFlag with a fixed description. Its getEnabled returns
 * true, so Feature2.isEnabled reads the flag with the repository's get and never takes the resolve
 * path.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.FeatureFlags;
import com.yandex.passport.internal.flags.FlagRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountFeature extends Feature2 {

    public final BooleanFlag flag;

    public final String description;

    public final boolean enabled;

    public DeleteAccountFeature(FlagRepository flagRepository) {
        super(flagRepository);
        // Feature2's constructor has already checked the same argument, so a null repository fails
        // there first.
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
        this.flag = FeatureFlags.deleteAccountFlag;
        this.description = "Displaying delete button in advanced logout";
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
