package com.yandex.passport.internal.ui.domik.identifier;

import com.yandex.passport.api.ExternalProvider;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.flags.FlagRepository;

/**
 * The buttons of the identifier screen's social row, as its click handlers hand them on: each
 * network button is the configuration of its network. "More" and "phone" open no network and
 * stand for no configuration. An instance holds the flags that decide which buttons are shown.
 */
public final class SocialButtonType {
    public static final SocialConfiguration OK = SocialConfiguration.Companion.create(ExternalProvider.SOCIAL_ODNOKLASSNIKI, null);
    public static final SocialConfiguration MAIL_RU = SocialConfiguration.Companion.create(ExternalProvider.SOCIAL_MAILRU, null);
    public static final SocialConfiguration GOOGLE = SocialConfiguration.Companion.create(ExternalProvider.SOCIAL_GOOGLE, null);
    public static final SocialConfiguration TWITTER = SocialConfiguration.Companion.create(ExternalProvider.SOCIAL_TWITTER, null);
    /**
     * MORE and PHONE are null, so they can't tell these two buttons apart.
     */
    public static final SocialConfiguration MORE = null;
    public static final SocialConfiguration PHONE = null;

    public final FlagRepository flag;

    /**
     * Only holds the flags; the button constants are static.
     */
    public SocialButtonType(FlagRepository flag) {
        this.flag = flag;
    }
}
