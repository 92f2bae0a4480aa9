/*
 * Declares the flags FlagRepository resolves as static objects with their keys and defaults. They
 * are grouped into nested holders for social buttons, backup URL lists and reporting switches.
 * Many flags are also published under a second or third name; these aliases are the same objects,
 * so every name reads the same key and value. getAllFlags gathers the flags into one list.
 * enableFeatures and disableFeatures are the lists OverrideFeatureFlagResolver consults to force
 * boolean flags on or off.
 */
package com.yandex.passport.internal.flags;

import com.yandex.passport.internal.ui.domik.webam.WebAmRegType;
import com.yandex.passport.sloth.command.SlothCommands;

import java.util.List;

import kotlin.collections.EmptyList;

public final class Flags {
    public static final Flags INSTANCE = new Flags();
    /**
     * The second argument is the value FlagRepository returns when no resolver has one for the
     * key. A flag built with false stays off unless a source supplies "1" or enable_features lists
     * its key. A flag built with true stays on unless a source supplies "0" or disable_features
     * lists it.
     */
    public static final BooleanFlag socialRegistration = new BooleanFlag("social_registration", false);
    public static final BooleanFlag turnSsoOff = new BooleanFlag("turn_sso_off", false);
    public static final BooleanFlag registrationLoginCreation = new BooleanFlag("registration_login_creation", false);
    public static final BooleanFlag turnSuperliteRegOn = new BooleanFlag("turn_superlite_reg_on", false);
    /**
     * Unlike turn_superlite_reg_on, these two keys default to true. They are separate keys and are
     * resolved independently of it.
     */
    public static final BooleanFlag turnSuperliteRegFromIdentifierOn = new BooleanFlag("turn_superlite_reg_from_identifier_on", true);
    public static final BooleanFlag turnSuperliteRegFromPhoneOn = new BooleanFlag("turn_superlite_reg_from_phone_on", true);
    public static final BooleanFlag turnMagiclinkForAll = new BooleanFlag("turn_magiclink_for_all", false);
    public static final BooleanFlag liteRegQueryPhone = new BooleanFlag("lite_reg_query_phone", false);
    public static final BooleanFlag liteRegQueryName = new BooleanFlag("lite_reg_query_name", false);
    public static final BooleanFlag liteRegQueryPassword = new BooleanFlag("lite_reg_query_password", false);
    public static final BooleanFlag regCallConfirmOn = new BooleanFlag("reg_call_confirm_on", false);
    public static final BooleanFlag turnAuthBySmsCodeOn = new BooleanFlag("turn_auth_by_sms_code_on", false);
    public static final BooleanFlag turnNeophonishRegOn = new BooleanFlag("turn_neophonish_reg_on", true);
    /**
     * These three default to true and are aliased below as socialFlagForFifthType,
     * socialFlagForSecondType and socialFlagForFirstType respectively.
     */
    public static final BooleanFlag turnSocialNativeGgOn = new BooleanFlag("turn_social_native_gg_on", true);
    public static final BooleanFlag turnSocialNativeFbOn = new BooleanFlag("turn_social_native_fb_on", true);
    public static final BooleanFlag turnSocialNativeVkOn = new BooleanFlag("turn_social_native_vk_on", true);
    public static final BooleanFlag newDesignOn = new BooleanFlag("new_design_on", false);
    public static final BooleanFlag newLogoOn = new BooleanFlag("new_logo_on", false);
    public static final BooleanFlag scopesScreenNewDesign = new BooleanFlag("scopes_screen_new_design", true);
    public static final BooleanFlag turnMailingAcceptOn = new BooleanFlag("turn_mailing_accept_on", true);
    /**
     * web_am_on defaults to true and is the first entry of the getAllFlags list.
     */
    public static final BooleanFlag webAmOn = new BooleanFlag("web_am_on", true);
    /**
     * Stored as an ordinal, so the order of BrowserAuthMode constants must not change.
     * Unreadable values give OFF.
     */
    public static final EnumFlag<BrowserAuthMode> nativeToBrowserExp = new EnumFlag<>("native_to_browser_exp", BrowserAuthMode.OFF, BrowserAuthMode.values());
    public static final BooleanFlag qrBottomsheetNewDesignOn = new BooleanFlag("qr_bottomsheet_new_design_on", false);
    /**
     * Default used when no source supplies the key, or when the supplied text is not a JSON array.
     * A supplied array replaces this list entirely rather than adding to it, and "es-la" is kept
     * as one entry.
     */
    public static final ListFlag webSupportedLangs = new ListFlag("web_supported_langs", SlothCommands.listOf(new String[]{"ru", "en", "tr", "kk", "uz", "az", "fr", "iw", "he", "pt", "fi", "es", "es-la", "hy", "ar", "tg"}));
    /**
     * Stored by ordinal like nativeToBrowserExp, so WebAmRegType's constant order is part of the
     * stored format; unreadable text gives Portal.
     */
    public static final EnumFlag<WebAmRegType> webAmRegType = new EnumFlag<>("web_am_reg_type", WebAmRegType.Portal, WebAmRegType.values());
    public static final BooleanFlag webCardAnimation = new BooleanFlag("web_card_animation", false);
    /**
     * Read by OverrideFeatureFlagResolver straight from ExperimentsHolder and
     * ExperimentsOverrides, not through FlagRepository. Its value is a JSON array of boolean flag
     * keys, such as ["dear_diary"], and each listed key is forced to true.
     */
    public static final ListFlag enableFeatures = new ListFlag("enable_features", (List) EmptyList.INSTANCE);
    /**
     * Counterpart list that forces listed boolean keys to false. A key present in both lists ends
     * up true, because enable_features is checked first.
     */
    public static final ListFlag disableFeatures = new ListFlag("disable_features", (List) EmptyList.INSTANCE);
    /**
     * The default is computed once, when the class is initialised, and stored as an int. The key
     * is fixed inside FlagSetting.
     */
    public static final FlagSetting maxPushSubscriptionInterval = new FlagSetting((int) i0.a_2.g(i0.a_2.c(4, 0, 0, 14)));
    public static final BooleanFlag skipInitialLoading = new BooleanFlag("skip_initial_loading", false);
    public static final BooleanFlag androidWebScope = new BooleanFlag("android_web_scope", true);
    /**
     * modern_push_subscriber is also exposed below as PUSH_SUBSCRIPTION and
     * SCHEDULE_PUSH_SUBSCRIPTION.
     */
    public static final BooleanFlag modernPushSubscriber = new BooleanFlag("modern_push_subscriber", false);
    public static final BooleanFlag makeSubscriptionsGreatAgain = new BooleanFlag("make_subscriptions_great_again", false);

    /** The names the sign-in screens and use cases read these flags by. */
    public static final BooleanFlag SOCIAL_REGISTRATION = socialRegistration;
    /**
     * Every alias is initialised from a field declared above it. Static fields initialise in
     * textual order, so moving an alias above its target would leave the alias null.
     */
    public static final EnumFlag<BrowserAuthMode> BROWSER_AUTH_MODE = nativeToBrowserExp;
    public static final EnumFlag<BrowserAuthMode> NATIVE_TO_BROWSER_MODE = nativeToBrowserExp;
    /**
     * Pairs such as UNSUBSCRIBE_MAILING and SHOW_UNSUBSCRIBE_MAILING can never differ in value,
     * because both read turn_mailing_accept_on.
     */
    public static final BooleanFlag UNSUBSCRIBE_MAILING = turnMailingAcceptOn;
    public static final BooleanFlag SHOW_UNSUBSCRIBE_MAILING = turnMailingAcceptOn;
    public static final BooleanFlag NEO_PHONISH_REGISTRATION = turnNeophonishRegOn;
    public static final BooleanFlag NEO_PHONISH_ALLOWED = turnNeophonishRegOn;
    /**
     * Reads registration_login_creation, whose default is false.
     */
    public static final BooleanFlag FORCE_CHOOSE_LOGIN = registrationLoginCreation;
    public static final BooleanFlag LITE_REG_QUERY_PHONE = liteRegQueryPhone;
    public static final BooleanFlag LITE_REG_QUERY_NAME = liteRegQueryName;
    public static final BooleanFlag LITE_REG_QUERY_PASSWORD = liteRegQueryPassword;
    /**
     * Reads web_card_animation, whose default is false.
     */
    public static final BooleanFlag POPUP_ANIMATION = webCardAnimation;
    /**
     * The default language list above applies under this name too.
     */
    public static final ListFlag SUPPORTED_LANGUAGES = webSupportedLangs;
    public static final EnumFlag<WebAmRegType> REGISTRATION_TYPE = webAmRegType;
    public static final BooleanFlag PUSH_SUBSCRIPTION = modernPushSubscriber;
    public static final BooleanFlag SCHEDULE_PUSH_SUBSCRIPTION = modernPushSubscriber;
    /** Lite registration offered from the identifier screen. */
    public static final BooleanFlag liteRegistration = turnSuperliteRegFromIdentifierOn;
    /** Native social sign-in per provider, by the provider's position (numeric code - 1). */
    public static final BooleanFlag socialFlagForFirstType = turnSocialNativeVkOn;
    /**
     * Same scheme: turn_social_native_fb_on serves the second position and
     * turn_social_native_gg_on the fifth, and each defaults to true.
     */
    public static final BooleanFlag socialFlagForSecondType = turnSocialNativeFbOn;
    public static final BooleanFlag socialFlagForFifthType = turnSocialNativeGgOn;
    /** When on, social registration goes past the password creation screen. */
    public static final BooleanFlag socialRegSkipPasswordCreation = new BooleanFlag("social_reg_skip_password_creation", false);

    /**
     * Six per-provider switches, all defaulting to false. Each is off unless a source supplies "1"
     * or enable_features lists its key.
     */
    public static final class SocialButtonFlags {
        public static final SocialButtonFlags INSTANCE = new SocialButtonFlags();
        public static final BooleanFlag hideFacebookSocialButton = new BooleanFlag("hide_facebook_social_button", false);
        public static final BooleanFlag hideGoogleSocialButton = new BooleanFlag("hide_google_social_button", false);
        public static final BooleanFlag hideTwitterSocialButton = new BooleanFlag("hide_twitter_social_button", false);
        public static final BooleanFlag hideVkSocialButton = new BooleanFlag("hide_vk_social_button", false);
        public static final BooleanFlag hideOkSocialButton = new BooleanFlag("hide_ok_social_button", false);
        public static final BooleanFlag hideMailruSocialButton = new BooleanFlag("hide_mailru_social_button", false);
    }

    /**
     * Backup URL lists, each empty by default. A supplied JSON array of strings becomes the whole
     * list.
     */
    public static final class UrlBackupFlags {
        public static final UrlBackupFlags INSTANCE = null;
        public static final ListFlag backendUrlBackup = new ListFlag("backend_url_backup", (List) EmptyList.INSTANCE);
        public static final ListFlag webAmUrlBackup = new ListFlag("web_am_url_backup", (List) EmptyList.INSTANCE);
        public static final ListFlag frontendUrlBackup = new ListFlag("frontend_url_backup", (List) EmptyList.INSTANCE);
        public static final ListFlag socialUrlBackup = new ListFlag("social_url_backup", (List) EmptyList.INSTANCE);
        public static final ListFlag applinkUrlBackup = new ListFlag("applink_url_backup", (List) EmptyList.INSTANCE);
    }

    /**
     * Reporting switches. reporting, reporting_account_upgrade, reporting_challenge,
     * reporting_experiments, reporting_push, reporting_x_token_action, reporting_backend and
     * reporting_user_info default to true. reporting_sloth and reporting_bouncer default to false.
     */
    public static final class ReportingFlags {
        public static final ReportingFlags INSTANCE = new ReportingFlags();
        public static final BooleanFlag reporting = new BooleanFlag("reporting", true);
        public static final BooleanFlag reportingSloth = new BooleanFlag("reporting_sloth", false);
        public static final BooleanFlag reportingBouncer = new BooleanFlag("reporting_bouncer", false);
        public static final BooleanFlag reportingAccountUpgrade = new BooleanFlag("reporting_account_upgrade", true);
        public static final BooleanFlag reportingChallenge = new BooleanFlag("reporting_challenge", true);
        public static final BooleanFlag reportingExperiments = new BooleanFlag("reporting_experiments", true);
        public static final BooleanFlag reportingPush = new BooleanFlag("reporting_push", true);
        public static final BooleanFlag reportingXTokenAction = new BooleanFlag("reporting_x_token_action", true);
        public static final BooleanFlag reportingBackend = new BooleanFlag("reporting_backend", true);
        public static final BooleanFlag reportingUserInfo = new BooleanFlag("reporting_user_info", true);
    }

    /**
     * Builds the list from a new array on every call, in the order written here: the main flags
     * first, then the social button, backup URL and reporting flags. Aliases add no entries, since
     * they are the same objects as the flags listed.
     */
    public final List<Flag<?>> getAllFlags() {
        return SlothCommands.listOf(new Flag<?>[]{webAmOn, webAmRegType, webSupportedLangs, enableFeatures, disableFeatures, socialRegistration, turnSsoOff, registrationLoginCreation, turnSuperliteRegOn, turnSuperliteRegFromIdentifierOn, turnSuperliteRegFromPhoneOn, turnMagiclinkForAll, liteRegQueryPhone, liteRegQueryName, liteRegQueryPassword, regCallConfirmOn, turnAuthBySmsCodeOn, turnNeophonishRegOn, turnSocialNativeFbOn, turnSocialNativeGgOn, turnSocialNativeVkOn, newDesignOn, newLogoOn, scopesScreenNewDesign, turnMailingAcceptOn, nativeToBrowserExp, qrBottomsheetNewDesignOn, webCardAnimation, maxPushSubscriptionInterval, androidWebScope, skipInitialLoading, modernPushSubscriber, makeSubscriptionsGreatAgain, SocialButtonFlags.hideFacebookSocialButton, SocialButtonFlags.hideGoogleSocialButton, SocialButtonFlags.hideTwitterSocialButton, SocialButtonFlags.hideVkSocialButton, SocialButtonFlags.hideMailruSocialButton, SocialButtonFlags.hideOkSocialButton, UrlBackupFlags.backendUrlBackup, UrlBackupFlags.frontendUrlBackup, UrlBackupFlags.webAmUrlBackup, UrlBackupFlags.socialUrlBackup, UrlBackupFlags.applinkUrlBackup, ReportingFlags.reporting, ReportingFlags.reportingSloth, ReportingFlags.reportingBouncer, ReportingFlags.reportingAccountUpgrade, ReportingFlags.reportingChallenge, ReportingFlags.reportingExperiments, ReportingFlags.reportingPush, ReportingFlags.reportingXTokenAction, ReportingFlags.reportingUserInfo});
    }
}
