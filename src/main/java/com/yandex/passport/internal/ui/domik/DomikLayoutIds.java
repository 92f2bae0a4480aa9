/*
 * Fixes, once per instance, which layout resource each authentication and registration screen
 * inflates, choosing the redesigned or classic variant from the frozen experiments' redesign flag.
 * Every layout field is final and set in the constructor, so the choice holds for the life of the
 * object. The alias fields and the getters at the end only re-expose values already chosen,
 * letting each screen read its layout under its own name.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.R;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;

public final class DomikLayoutIds {
    /**
     * Copied from the redesign flag at construction; every ternary below branches on the same
     * value.
     */
    public final boolean isRedesign;
    /**
     * The progress screen uses one layout in both designs.
     */
    public final int progressLayout;
    // View visibility value: GONE (8) in the redesign, INVISIBLE (4) otherwise
    public final int hiddenVisibility;
    public final int identificationLayout;
    public final int authPasswordLayout;
    public final int registrationPhoneLayout;
    public final int authCaptchaLayout;
    public final int authTotpLayout;
    public final int identificationLiteLayout;
    public final int liteAppLinkLandingLayout;
    public final int liteIntroLayout;
    public final int liteMessageSentLayout;
    public final int registrationCallLayout;
    public final int choosePasswordLayout;
    public final int registrationLoginLayout;
    public final int registrationNameLayout;
    public final int registrationPasswordLayout;
    public final int registrationSmsLayout;
    public final int registrationSuggestionsLayout;
    public final int accountNotFoundLayout;
    public final int phonishLegalLayout;
    public final int warningDialogLayout;
    /** The TOTP screen's layout, under the name that screen reads. */
    public final int h;
    /** The captcha screen's layout, under the name that screen reads. */
    public final int captchaLayoutId;

    public DomikLayoutIds(FrozenExperiments frozenExperiments) {
        // The flag is read once, and each later choice uses this local copy.
        boolean redesign = frozenExperiments.redesignEnabled;
        isRedesign = redesign;
        progressLayout = R.layout.passport_fragment_domik_progress;
        // With redesign on this is 8, so a hidden view takes no space; with it off it is 4, so the
        // view keeps its space and the layout does not shift.
        hiddenVisibility = redesign ? 8 : 4;

        // Each screen has a pair of layouts whose redesigned name ends in _redesign; adding a
        // screen means adding both resources and one more ternary here.
        identificationLayout = redesign ? R.layout.passport_fragment_domik_identification_redesign
                : R.layout.passport_fragment_domik_identification;

        authPasswordLayout = redesign ? R.layout.passport_fragment_domik_authentication_password_redesign
                : R.layout.passport_fragment_domik_authentication_password;
        registrationPhoneLayout = redesign ? R.layout.passport_fragment_domik_registration_phone_redesign
                : R.layout.passport_fragment_domik_registration_phone;
        authCaptchaLayout = redesign ? R.layout.passport_fragment_domik_authentication_captcha_redesign
                : R.layout.passport_fragment_domik_authentication_captcha;
        authTotpLayout = redesign ? R.layout.passport_fragment_domik_authentication_totp_redesign
                : R.layout.passport_fragment_domik_authentication_totp;
        identificationLiteLayout = redesign ? R.layout.passport_fragment_domik_identification_lite_redesign
                : R.layout.passport_fragment_domik_identification_lite;
        liteAppLinkLandingLayout = redesign ? R.layout.passport_fragment_domik_authentication_lite_app_link_landing_redesign
                : R.layout.passport_fragment_domik_authentication_lite_app_link_landing;
        liteIntroLayout = redesign ? R.layout.passport_fragment_domik_authentication_lite_intro_redesign
                : R.layout.passport_fragment_domik_authentication_lite_intro;
        liteMessageSentLayout = redesign ? R.layout.passport_fragment_domik_authentication_lite_message_sent_redesign
                : R.layout.passport_fragment_domik_authentication_lite_message_sent;
        registrationCallLayout = redesign ? R.layout.passport_fragment_domik_registration_call_redesign
                : R.layout.passport_fragment_domik_registration_call;
        choosePasswordLayout = redesign ? R.layout.passport_fragment_domik_registration_choose_password_redesign
                : R.layout.passport_fragment_domik_registration_choose_password;
        registrationLoginLayout = redesign ? R.layout.passport_fragment_domik_registration_login_redesign
                : R.layout.passport_fragment_domik_registration_login;
        registrationNameLayout = redesign ? R.layout.passport_fragment_domik_registration_name_redesign
                : R.layout.passport_fragment_domik_registration_name;
        registrationPasswordLayout = redesign ? R.layout.passport_fragment_domik_registration_password_redesign
                : R.layout.passport_fragment_domik_registration_password;
        registrationSmsLayout = redesign ? R.layout.passport_fragment_domik_registration_sms_redesign
                : R.layout.passport_fragment_domik_registration_sms;
        registrationSuggestionsLayout = redesign ? R.layout.passport_fragment_domik_registration_suggestions_redesign
                : R.layout.passport_fragment_domik_registration_suggestions;
        accountNotFoundLayout = redesign ? R.layout.passport_fragment_domik_account_not_found_redesign
                : R.layout.passport_fragment_domik_account_not_found;

        // The phonish legal and warning dialog layouts follow the same pairing but use name
        // prefixes other than the domik screens'.
        phonishLegalLayout = redesign ? R.layout.passport_fragment_neo_phonish_legal_redesign
                : R.layout.passport_fragment_neo_phonish_legal;
        warningDialogLayout = redesign ? R.layout.passport_warning_dialog_redesign
                : R.layout.passport_warning_dialog;
        // These aliases must come after the assignments they copy, since a final field cannot be
        // read before it is assigned.
        h = authTotpLayout;
        captchaLayoutId = authCaptchaLayout;
    }

    /* The layouts under the names the screens read them by. */

    public int getPasswordLayout() {
        // Same value as authPasswordLayout, for the sign-in password screen.
        return authPasswordLayout;
    }

    public int getIdentifierLayout() {
        return identificationLayout;
    }

    /**
     * Backed by the registration login layout.
     */
    public int getChooseLoginLayout() {
        return registrationLoginLayout;
    }

    /** The password creation screen (login and password). */
    public int getLayoutRes() {
        // Returns registrationPasswordLayout, not choosePasswordLayout.
        return registrationPasswordLayout;
    }

    /** How a hidden error line is hidden in this design. */
    public int getErrorVisibility() {
        // Same value as the hiddenVisibility field.
        return hiddenVisibility;
    }
}
