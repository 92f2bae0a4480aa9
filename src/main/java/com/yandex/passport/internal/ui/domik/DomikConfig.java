/*
 * Describes an auth screen setup: up to four AuthOption entries, whether social and phone sign-in
 * are on, a SocialConfiguration and a map of extra parameters, all fixed at construction. Each
 * AuthOption ties a string resource to an AuthMethod and a position, and the social constructor
 * fixes its method to SOCIAL.
 */
package com.yandex.passport.internal.ui.domik;

import androidx.annotation.StringRes;

import com.yandex.passport.internal.SocialConfiguration;

import java.util.Map;

public final class DomikConfig {
    public final AuthOption firstOption;
    public final AuthOption secondOption;
    public final AuthOption thirdOption;
    public final AuthOption fourthOption;
    public final boolean socialEnabled;
    public final boolean phoneEnabled;
    public final SocialConfiguration socialConfiguration;
    public final Map<String, String> extraParams;

    public DomikConfig(AuthOption option1, AuthOption option2, AuthOption option3, AuthOption option4, boolean isSocialEnabled, boolean isPhoneEnable, SocialConfiguration socialSubscription, Map<String, String> extraParams) {
        this.firstOption = option1;
        this.secondOption = option2;
        this.thirdOption = option3;
        this.fourthOption = option4;
        this.socialEnabled = isSocialEnabled;
        this.phoneEnabled = isPhoneEnable;
        this.socialConfiguration = socialSubscription;
        this.extraParams = extraParams;
    }

    /** The parameters reported with the opening of the screen. */
    public Map<String, String> getAnalyticsParams() {
        // Hands back the same map reference the constructor stored, so later changes to that map
        // by its owner show up here.
        return extraParams;
    }

    public static final class AuthOption {
        public final int stringResId;
        public final AuthMethod type;
        /**
         * Stays 0 for options made with the method constructor; only the social constructor sets
         * it.
         */
        public final int position;

        public AuthOption(int stringResId, AuthMethod type) {
            this.stringResId = stringResId;
            this.type = type;
            this.position = 0;
        }

        /**
         * Always yields a SOCIAL option, and the int is kept as the position, not as a method.
         */
        public AuthOption(@StringRes int stringRes, int id) {
            AuthMethod method = AuthMethod.SOCIAL;
            this.stringResId = stringRes;
            this.type = method;
            this.position = id;
        }
    }

    public enum AuthMethod {
        PASSWORD,
        SMS,
        MAGIC_LINK,
        NEO_PHONISH_RESTORE,
        SOCIAL;

        AuthMethod() {
        }
    }
}
