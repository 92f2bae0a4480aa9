/*
 * Defines a feature toggle tied to the FAMILY_CHALLENGE boolean flag. It hands the flag repository
 * to Feature2, and its three overrides return the flag, a fixed description and a default of
 * enabled, all set once in the constructor.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.FeatureFlags;
import com.yandex.passport.internal.flags.FlagRepository;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyChallengeFeature extends Feature2 {
    public final BooleanFlag flag;

    public final String title;

    public final boolean enabledByDefault;

    public FamilyChallengeFeature(FlagRepository flagRepository) {
        super(flagRepository);
        // Java requires the super call first, so the base constructor has already received the
        // argument before this line throws on a null repository.
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
        this.flag = com.yandex.passport.internal.flags.FeatureFlags.FAMILY_CHALLENGE;
        this.title = "Family challenge for child accounts";
        this.enabledByDefault = true;
    }

    @Override
    public final String getDescription() {
        return title;
    }

    @Override
    public final BooleanFlag getFlag() {
        return flag;
    }

    @Override
    public final boolean isEnabledByDefault() {
        return enabledByDefault;
    }
}
