/*
 * Decides whether single-sign-on is enabled, letting a value set in the properties override the
 * remote flag.
 */
package com.yandex.passport.internal.sso;

import kotlin.jvm.internal.Intrinsics;

public final class SsoFeatureChecker {
    public final com.yandex.passport.internal.properties.PassportProperties properties;
    public final com.yandex.passport.internal.flags.FlagRepository flagRepository;

    public SsoFeatureChecker(com.yandex.passport.internal.properties.PassportProperties properties, com.yandex.passport.internal.flags.FlagRepository flagRepository) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        this.properties = properties;
        this.flagRepository = flagRepository;
    }

    public final boolean isEnabled() {
        Boolean propertiesFlag = this.properties.ssoDisabled;
        boolean isEnabled = false;

        // A non-null ssoDisabled wins outright: false means enabled whatever turnSsoOff holds.
        // Only when it is null does the flag decide, so turnSsoOff true with no property gives
        // disabled.
        if (propertiesFlag != null) {
            Intrinsics.checkNotNull(propertiesFlag);
            isEnabled = !propertiesFlag.booleanValue();
        } else {
            Boolean flagValue = !this.flagRepository.get(com.yandex.passport.internal.flags.Flags.turnSsoOff);
            isEnabled = flagValue.booleanValue();
        }

        return isEnabled;
    }
}
