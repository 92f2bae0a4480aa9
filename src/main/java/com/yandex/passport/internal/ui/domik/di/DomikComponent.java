/*
 * Declares the accessors from which the screens get their collaborators: three routers, one view
 * model per step, a layout-id holder and the frozen experiments. No method takes an argument, so
 * every dependency a returned object needs must already be available to the implementing class.
 * The interface fixes only the return types. Whether a call builds a fresh object or returns a
 * shared one is up to the implementation. View models from several packages (lite, litereg,
 * social, bind_phone, sms and others) all come from this one interface.
 */
package com.yandex.passport.internal.ui.domik.di;

import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.ui.bind_phone.phone_number.BindPhoneNumberViewModel;
import com.yandex.passport.internal.ui.bind_phone.sms.BindPhoneSmsViewModel;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundViewModel;
import com.yandex.passport.internal.ui.domik.call.CallConfirmViewModel;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaViewModel;
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginViewModel;
import com.yandex.passport.internal.ui.domik.choosepassword.ChoosePasswordViewModel;
import com.yandex.passport.internal.ui.domik.extaction.ExternalActionViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierSmartLockViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierViewModel;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountPullingViewModel;
import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountViewModel;
import com.yandex.passport.internal.ui.domik.lite.SendMagicLinkVewModel;
import com.yandex.passport.internal.ui.domik.litereg.choosepassword.LiteRegChoosePasswordViewModel;
import com.yandex.passport.internal.ui.domik.litereg.phone.LiteRegPhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.litereg.sms.LiteRegSmsViewModel;
import com.yandex.passport.internal.ui.domik.litereg.username.LiteRegUsernameInputViewModel;
import com.yandex.passport.internal.ui.domik.DomikLayoutIds;
import com.yandex.passport.internal.ui.domik.native_to_browser.NativeToBrowserViewModel;
import com.yandex.passport.internal.ui.domik.neophonishlegal.NeoPhonishViewModel;
import com.yandex.passport.internal.ui.domik.password.PasswordViewModel;
import com.yandex.passport.internal.ui.domik.password_creation.PasswordCreationViewModel;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.domik.sms.SmsViewModel;
import com.yandex.passport.internal.ui.domik.sms.neophonishauth.NeoPhonishAuthSmsViewModel;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsViewModel;
import com.yandex.passport.internal.ui.domik.social.chooselogin.SocialRegChooseLoginViewModel;
import com.yandex.passport.internal.ui.domik.social.choosepassword.SocialRegChoosePasswordViewModel;
import com.yandex.passport.internal.ui.domik.social.password_creation.SocialRegPasswordCreationViewModel;
import com.yandex.passport.internal.ui.domik.social.phone.SocialRegPhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.social.sms.SocialRegSmsViewModel;
import com.yandex.passport.internal.ui.domik.social.start.SocialRegStartViewModel;
import com.yandex.passport.internal.ui.domik.social.username.SocialUsernameInputViewModel;
import com.yandex.passport.internal.ui.domik.suggestions.AccountSuggestionsViewModel;
import com.yandex.passport.internal.ui.domik.totp.TotpViewModel;
import com.yandex.passport.internal.ui.domik.turbo.TurboAuthViewModel;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.username.UsernameInputViewModel;

public interface DomikComponent {

    /* Routers */

    DomikRouter getDomikRouter();

    /**
     * Second router, typed as DomikRouter2 and written with its full package name because only
     * DomikRouter is imported.
     */
    com.yandex.passport.internal.ui.domik.DomikRouter2 getRegRouter();

    /**
     * Router type from the social package, the same package tree as the SocialReg* view models
     * below.
     */
    com.yandex.passport.internal.ui.domik.social.SocialRegRouter getSocialRegRouter();

    /**
     * None of the new-prefixed accessors below takes parameters, so any input a particular screen
     * needs cannot be passed through these calls.
     */
    AuthBySmsViewModel newAuthBySmsViewModel();

    LiteAccountPullingViewModel newLiteAccountPullingViewModel();

    SmsViewModel newSmsViewModel();

    TurboAuthViewModel newTurboAuthViewModel();

    PhoneNumberViewModel newPhoneNumberViewModel();

    /**
     * Implementations and callers must use this exact name, newSocialRegStartViewModle, because
     * Java matches interface methods by name.
     */
    SocialRegStartViewModel newSocialRegStartViewModle();

    SocialRegPhoneNumberViewModel newSocialRegPhoneNumberViewModel();

    SocialRegSmsViewModel newSocialRegSmsViewModel();

    SocialRegChoosePasswordViewModel newSocialRegChoosePasswordViewModel();

    SocialRegChooseLoginViewModel newSocialRegChooseLoginViewModel();

    SendMagicLinkVewModel newSendMagicLinkVewModel();

    LiteRegistrationAccountViewModel newLiteRegistrationAccountViewModel();

    LiteRegUsernameInputViewModel newLiteRegUsernameInputViewModel();

    LiteRegSmsViewModel newLiteRegSmsViewModel();

    LiteRegPhoneNumberViewModel newLiteRegPhoneNumberViewModel();

    LiteRegChoosePasswordViewModel newLiteRegChoosePasswordViewModel();

    AccountSuggestionsViewModel newAccountSuggestionsViewModel();

    ChooseLoginViewModel newChooseLoginViewModel();

    TotpViewModel newTotpViewModel();

    PasswordViewModel newPasswordViewModel();

    ReloginViewModel newReloginViewModel();

    AccountNotFoundViewModel newAccountNotFoundViewModel();

    ChoosePasswordViewModel newChoosePasswordViewModel();

    PasswordCreationViewModel newPasswordCreationViewModel();

    CaptchaViewModel newCaptchaViewModel();

    /**
     * The phone-binding view models live in the bind_phone package, outside domik, yet they are
     * served through this same interface.
     */
    BindPhoneNumberViewModel newBindPhoneNumberViewModel();

    BindPhoneSmsViewModel newBindPhoneSmsViewModel();

    CallConfirmViewModel newCallConfirmViewModel();

    /**
     * Two view models from the identifier package, each with its own accessor.
     */
    IdentifierSmartLockViewModel newIdentifierSmartLockViewModel();

    IdentifierViewModel newIdentifierViewModel();

    /**
     * The accessor name and the returned type differ (NeoPhonishLegal against
     * NeoPhonishViewModel). What callers receive is the return type.
     */
    NeoPhonishViewModel newNeoPhonishLegalViewModel();

     NeoPhonishAuthSmsViewModel newNeoPhonishAuthViewModel();

     SocialRegPasswordCreationViewModel newSocialRegPasswordCreationViewModel();

    UsernameInputViewModel newUsernameInputViewModel();

    SocialUsernameInputViewModel newSocialUsernameInputViewModel();

    ExternalActionViewModel newExternalActionViewModel();

    NativeToBrowserViewModel newNativeToBrowserViewModel();

    /**
     * Despite the design-provider name, this returns a DomikLayoutIds.
     */
    DomikLayoutIds getDomikDesignProvider();

    /**
     * Same FrozenExperiments type that DomikContext carries and that DomikProvider returns for
     * index 0.
     */
    FrozenExperiments getFrozenExperiments();
}
