/*
 * Defines a feature toggle tied to the NEW_LOGIN_UI boolean flag. It gives the flag repository to
 * Feature2, and its three overrides return the flag, a fixed description string and a default of
 * enabled, each assigned once in the constructor.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.FeatureFlags;
import com.yandex.passport.internal.flags.FlagRepository;

import kotlin.jvm.internal.Intrinsics;

public final class NewLoginUiFeature extends Feature2 {
    public final BooleanFlag flag;

    public final String title;

    public final boolean enabledByDefault;

    public NewLoginUiFeature(FlagRepository flagRepository) {
        super(flagRepository);
        // The super call has to run first, so the base constructor has already received the
        // repository before a null one is rejected here.
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
        this.flag = com.yandex.passport.internal.flags.FeatureFlags.NEW_LOGIN_UI;
        this.title = "Новый Ui для логаута со шторкой и выбором типа";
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
