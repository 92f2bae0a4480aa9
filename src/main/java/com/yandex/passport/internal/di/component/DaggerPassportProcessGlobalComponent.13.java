package com.yandex.passport.internal.di.component;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountViewModel;
import com.yandex.passport.internal.ui.domik.lite.SendMagicLinkVewModel;
import com.yandex.passport.internal.ui.domik.litereg.choosepassword.LiteRegChoosePasswordViewModel;
import com.yandex.passport.internal.ui.domik.litereg.phone.LiteRegPhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.litereg.sms.LiteRegSmsViewModel;
import com.yandex.passport.internal.ui.domik.litereg.username.LiteRegUsernameInputViewModel;
import com.yandex.passport.internal.ui.domik.native_to_browser.NativeToBrowserViewModel;
import com.yandex.passport.internal.ui.domik.neophonishlegal.NeoPhonishViewModel;
import com.yandex.passport.internal.ui.domik.password.PasswordViewModel;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.domik.sms.SmsViewModel;
import com.yandex.passport.internal.ui.domik.sms.neophonishauth.NeoPhonishAuthSmsViewModel;
import com.yandex.passport.internal.ui.domik.social.chooselogin.SocialRegChooseLoginViewModel;
import com.yandex.passport.internal.ui.domik.social.choosepassword.SocialRegChoosePasswordViewModel;
import com.yandex.passport.internal.ui.domik.social.phone.SocialRegPhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.social.sms.SocialRegSmsViewModel;
import com.yandex.passport.internal.ui.domik.social.start.SocialRegStartViewModel;
import com.yandex.passport.internal.ui.domik.social.username.SocialUsernameInputViewModel;
import com.yandex.passport.internal.ui.domik.turbo.TurboAuthViewModel;
import com.yandex.passport.internal.ui.domik.username.UsernameInputViewModel;
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;
import com.yandex.passport.internal.usecase.SocialRegistrationStartUseCase;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.RequestSmsUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.DomikRouter2;
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter;
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter;
import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.flags.FlagRepository;

public final class DaggerPassportProcessGlobalComponent {

  /**
   * Child scope for the Domik screens. Each new...ViewModel call builds a fresh view model.
   * Process-wide dependencies come from the parent component held below, and the routers come from
   * this component's own providers.
   */
  public static final class DomikComponentImpl implements DomikComponent {

    /**
     * Owns the process-wide providers. It is fixed at construction and shared by every view model
     * this scope builds.
     */
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    /**
     * Router and common view model providers kept at this scope, so view models built by the same
     * instance draw from the same providers.
     */
    private javax.inject.Provider<CommonViewModel> getCommonViewModelProvider;

    private javax.inject.Provider<DomikRouter> domikRouterProvider;

    private javax.inject.Provider<DomikFragmentNavigator> authRouterProvider;

    private javax.inject.Provider<DomikRouter2> regRouterProvider;

    /**
     * Used only by the lite-registration view models. The social and main flows use their own
     * router providers.
     */
    private javax.inject.Provider<LiteRegRouter> provideLiteRegRouterProvider;

    /**
     * Used only by the social-registration view models, apart from SocialRegChooseLoginViewModel,
     * which takes domikRouterProvider.
     */
    private javax.inject.Provider<SocialRegRouter> provideSocialRegRouterProvider;

    /**
     * Private, so instances come only from within the enclosing class, always tied to one parent
     * component.
     */
    private DomikComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public LiteRegChoosePasswordViewModel newLiteRegChoosePasswordViewModel() {
      // Arguments are positional and matched by type, so reordering two parameters of the same
      // type still compiles but swaps behaviour.
      return new LiteRegChoosePasswordViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), provideLiteRegRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
    }

    @Override
    public LiteRegPhoneNumberViewModel newLiteRegPhoneNumberViewModel() {
      // Only the lite-registration flow reads requestSmsUseCaseProvider4. Pointing this at another
      // numbered provider would silently share another flow's SMS use case.
      return new LiteRegPhoneNumberViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), provideLiteRegRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider4.get());
    }

    @Override
    public LiteRegSmsViewModel newLiteRegSmsViewModel() {
      return new LiteRegSmsViewModel((SmsCodeVerificationRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), (DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), provideLiteRegRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider4.get());
    }

    @Override
    public LiteRegUsernameInputViewModel newLiteRegUsernameInputViewModel() {
      return new LiteRegUsernameInputViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), provideLiteRegRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
    }

    @Override
    public LiteRegistrationAccountViewModel newLiteRegistrationAccountViewModel() {
      // The two RequestSmsUseCase arguments come from different providers, first
      // requestSmsUseCaseProvider and then requestSmsUseCaseProvider2. Both have the same type, so
      // swapping them compiles but hands each parameter the other flow's use case. This argument
      // list matches newPasswordViewModel exactly.
      return new LiteRegistrationAccountViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (FlagRepository) passportProcessGlobalComponentImpl.flagRepositoryProvider.get(), (ContextUtils) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), authRouterProvider.get(), (AuthByCookieUseCase) passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
    }

    @Override
    public NativeToBrowserViewModel newNativeToBrowserViewModel() {
      // The only view model here that takes the shared CommonViewModel from this scope's provider
      // rather than building its own state.
      return new NativeToBrowserViewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (PersonProfileHelper) passportProcessGlobalComponentImpl.personProfileHelperProvider.get(), (ContextUtils) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), getCommonViewModelProvider.get(), (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get());
    }

    @Override
    public NeoPhonishAuthSmsViewModel newNeoPhonishAuthViewModel() {
      // Uses requestSmsUseCaseProvider2, the same SMS source as the other auth-side SMS screens,
      // not the social (3) or lite (4) ones.
      return new NeoPhonishAuthSmsViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (SmsCodeVerificationRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
    }

    @Override
    public NeoPhonishViewModel newNeoPhonishLegalViewModel() {
      return new NeoPhonishViewModel(domikRouterProvider.get(), (DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
    }

    @Override
    public PasswordViewModel newPasswordViewModel() {
      // Same dependency order as newLiteRegistrationAccountViewModel. Keep the two in step if a
      // constructor changes. requestSmsUseCaseProvider goes before requestSmsUseCaseProvider2.
      return new PasswordViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (FlagRepository) passportProcessGlobalComponentImpl.flagRepositoryProvider.get(), (ContextUtils) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), authRouterProvider.get(), (AuthByCookieUseCase) passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
    }

    @Override
    public PhoneNumberViewModel newPhoneNumberViewModel() {
      // Registration entry, so it takes regRouterProvider and StartRegistrationUseCase rather than
      // the auth routers.
      return new PhoneNumberViewModel(regRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (StartRegistrationUseCase) passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get());
    }

    @Override
    public ReloginViewModel newReloginViewModel() {
      // Only requestSmsUseCaseProvider is passed here, not provider2, unlike the password and
      // turbo screens.
      return new ReloginViewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), domikRouterProvider.get(), (ContextUtils) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, authRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
    }

    @Override
    public SendMagicLinkVewModel newSendMagicLinkVewModel() {
      return new SendMagicLinkVewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (ContextUtils) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, authRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
    }

    @Override
    public SmsViewModel newSmsViewModel() {
      // Takes both domikRouterProvider and regRouterProvider, because SMS verification can lead
      // into either the auth or the registration path.
      return new SmsViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), domikRouterProvider.get(), (SmsCodeVerificationRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), (LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(), regRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
    }

    @Override
    public SocialRegChooseLoginViewModel newSocialRegChooseLoginViewModel() {
      // Uses domikRouterProvider, not provideSocialRegRouterProvider like the rest of the
      // social-registration screens. It is the only consumer of loginValidationRequestProvider.
      return new SocialRegChooseLoginViewModel((LoginController) passportProcessGlobalComponentImpl.loginControllerProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (FetchSuggestedLanguageUseCase) passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get(), (LoginValidationRequest) passportProcessGlobalComponentImpl.loginValidationRequestProvider.get());
    }

    @Override
    public SocialRegChoosePasswordViewModel newSocialRegChoosePasswordViewModel() {
      // LoginController and the suggested-language use case are shared with the choose-login
      // screen, so both social steps see the same instances as far as the parent providers allow.
      return new SocialRegChoosePasswordViewModel((LoginController) passportProcessGlobalComponentImpl.loginControllerProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), provideSocialRegRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (FetchSuggestedLanguageUseCase) passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get());
    }

    @Override
    public SocialRegPhoneNumberViewModel newSocialRegPhoneNumberViewModel() {
      // Social registration reads requestSmsUseCaseProvider3 in both the phone and SMS steps. Keep
      // the two on the same provider so a code requested in one step matches the use case checking
      // it in the next.
      return new SocialRegPhoneNumberViewModel(provideSocialRegRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider3.get());
    }

    @Override
    public SocialRegSmsViewModel newSocialRegSmsViewModel() {
      // Must use the same SMS provider (3) as newSocialRegPhoneNumberViewModel.
      return new SocialRegSmsViewModel((SmsCodeVerificationRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), provideSocialRegRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider3.get());
    }

    /**
     * The method name must match the one declared in DomikComponent exactly, spelling included, or
     * the override breaks.
     */
    @Override
    public SocialRegStartViewModel newSocialRegStartViewModle() {
      // Gets both the social router and domikRouterProvider, so the start screen can either
      // continue social registration or return to the main flow.
      return new SocialRegStartViewModel(provideSocialRegRouterProvider.get(), (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), domikRouterProvider.get(), (SocialRegistrationStartUseCase) passportProcessGlobalComponentImpl.socialRegistrationStartUseCaseProvider.get());
    }

    @Override
    public SocialUsernameInputViewModel newSocialUsernameInputViewModel() {
      return new SocialUsernameInputViewModel((LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), provideSocialRegRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
    }

    @Override
    public TurboAuthViewModel newTurboAuthViewModel() {
      // The RequestSmsUseCase order here is reversed: provider2 comes first, then provider. The
      // constructor's parameter order decides which is which, so it must not be copied from
      // newPasswordViewModel.
      return new TurboAuthViewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (ContextUtils) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), authRouterProvider.get(), regRouterProvider.get(), domikRouterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
    }

    @Override
    public UsernameInputViewModel newUsernameInputViewModel() {
      // Username input drives both login and registration, so it needs domikRouterProvider and
      // regRouterProvider. SMS requests go through provider2.
      return new UsernameInputViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
    }
  }
}
