/*
 * Feature bound to FeatureFlags.slothFlag that adds two more gates: isEnabled also requires
 * Flags.webAmOn and a non-emulator device, and isEnabledFor further checks the login request.
 * Because isEnabled is overridden, every caller that goes through it, including FlagDelegate and
 * FeatureListView's switch state, sees the stricter result.
 */
package com.yandex.passport.internal.features;

import com.yandex.passport.api.LoginType;
import com.yandex.passport.internal.flags.BooleanFlag;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.flags.FeatureFlags;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.util.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SlothFeature extends Feature2 {

    /**
     * This is the same repository object as the base field, kept here for the webAmOn read.
     */
    public final FlagRepository flagRepository2;

    public final BooleanFlag flag;

    public final String description;

    public final boolean enabled;

    public SlothFeature(FlagRepository flagRepository) {
        super(flagRepository);
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        this.flagRepository2 = flagRepository;
        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
        this.flag = FeatureFlags.slothFlag;
        this.description = "MVI-based replacement for webAM (tech)";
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

    public final boolean isEnabledFor(LoginProperties loginProperties) {
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        // Example: if forceWebAm is true, the check passes even when webAmForbidden is set; if
        // webAmProperties is null, webAmForbidden must be false. A set uid, either native
        // requirement, or a filter containing PHONISH or MUSIC_PHONISH makes the result false.
        return isEnabled() && ((loginProperties.webAmProperties != null ? loginProperties.webAmProperties.forceWebAm : false) || !loginProperties.webAmForbidden) && loginProperties.uid == null && !loginProperties.visualProperties.nativeUiRequired && !loginProperties.visualProperties.nativeFlowRequired && !loginProperties.filter.containsAny(LoginType.PHONISH, LoginType.MUSIC_PHONISH);
    }

    /** The name the bouncer's middleware checks the web flow by: see isEnabledFor. */
    public final boolean isApplicableFor(LoginProperties loginProperties) {
        return isEnabledFor(loginProperties);
    }

    @Override
    public final boolean isEnabled() {
        // The base check runs first and short-circuits, so webAmOn and the emulator check are
        // skipped when slothFlag is off.
        return super.isEnabled() && this.flagRepository2.get(Flags.webAmOn).booleanValue() && !DeviceUtils.isEmulator();
    }
}
