package com.yandex.passport.internal.di.component;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.SwitchingProvider;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.MasterAccountList;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.DomikRouterFactory;
import com.yandex.passport.internal.core.linkage.LinkageModuleFactory;
import com.yandex.passport.internal.di.module.ExperimentsAndLiteRegProvider;
import com.yandex.passport.internal.di.module.ParamProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.helper.DomikSwitchingFactory;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.requester.ImageLoadingClient;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneHelper;
import com.yandex.passport.internal.ui.bind_phone.phone_number.BindPhoneNumberViewModel;
import com.yandex.passport.internal.ui.bind_phone.sms.BindPhoneSmsViewModel;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityUi;
import com.yandex.passport.internal.ui.bouncer.BouncerArguments;
import com.yandex.passport.internal.ui.bouncer.BouncerDependencies;
import com.yandex.passport.internal.ui.bouncer.BouncerRenderer;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator;
import com.yandex.passport.internal.ui.domik.DomikLayoutIds;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.RegRouter;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundViewModel;
import com.yandex.passport.internal.ui.domik.call.CallConfirmViewModel;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaViewModel;
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginViewModel;
import com.yandex.passport.internal.ui.domik.choosepassword.ChoosePasswordViewModel;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.di.DomikContext;
import com.yandex.passport.internal.ui.domik.di.DomikDependencyProvider;
import com.yandex.passport.internal.ui.domik.di.DomikMenuProvider;
import com.yandex.passport.internal.ui.domik.di.DomikProvider;
import com.yandex.passport.internal.ui.domik.extaction.ExternalActionViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierSmartLockViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierViewModel;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountPullingViewModel;
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter;
import com.yandex.passport.internal.ui.domik.password_creation.PasswordCreationViewModel;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsViewModel;
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter;
import com.yandex.passport.internal.ui.domik.social.password_creation.SocialRegPasswordCreationViewModel;
import com.yandex.passport.internal.ui.domik.suggestions.AccountSuggestionsViewModel;
import com.yandex.passport.internal.ui.domik.totp.TotpViewModel;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.RequestSmsUseCase;
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Dagger-style component holding two subcomponent implementations whose getters hand out objects
 * from providers wired at construction time. Each subcomponent keeps a reference to the
 * process-wide component so it can reach shared providers such as the reporter, login helper and
 * flag repository.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Bouncer subcomponent built from one BouncerArguments value. Its three providers stay null
     * until initialize runs in the constructor, so getters must not be reached before construction
     * finishes.
     */
    public static final class BouncerActivityComponentImpl implements BouncerDependencies {
        private Provider<BouncerRenderer> bouncerActivityRendererProvider;

        private Provider<BouncerActivityUi> bouncerActivityUiProvider;

        private Provider<BouncerWishSource> bouncerWishSourceProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Delegates to the renderer provider; whether the same instance comes back on each call
         * depends on how that provider was wrapped in initialize.
         */
        @Override
        public BouncerRenderer getRenderer() {
            return bouncerActivityRendererProvider.get();
        }

        @Override
        public BouncerActivityUi getUi() {
            return bouncerActivityUiProvider.get();
        }

        @Override
        public BouncerWishSource getWishSource() {
            return bouncerWishSourceProvider.get();
        }

        /**
         * The parent reference is assigned before initialize so that initialize can read parent
         * providers; swapping these two lines would make initialize see a null parent.
         */
        private BouncerActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                BouncerArguments bouncerArguments) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(bouncerArguments);
        }
    }

    /**
     * Subcomponent scoped to one DomikContext. Routers and context-derived values are wrapped in
     * DoubleCheck, so each is created once per DomikComponentImpl and shared by every view model
     * this instance builds, while the view model factory methods below create a fresh object on
     * every call.
     */
    public static final class DomikComponentImpl implements DomikComponent {
        private Provider<DomikRouter> domikRouterProvider;

        private Provider<CommonViewModel> getCommonViewModelProvider;

        private Provider<LoginProperties> getLoginPropertiesProvider;

        private Provider<MasterAccountList> getMasterAccountsProvider;

        private Provider<SocialRegRouter> provideSocialRegRouterProvider;

        private Provider<RegRouter> regRouterProvider;

        private Provider<FrozenExperiments> getFrozenExperimentsProvider;

        private Provider<DomikLayoutIds> domikDesignProvider;

        private Provider<DomikFragmentNavigator> authRouterProvider;

        private Provider<LiteRegRouter> provideLiteRegRouterProvider;

        /**
         * Self reference kept for the generated wiring pattern; it always equals this.
         */
        private final DomikComponentImpl domikComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        @Override
        public DomikLayoutIds getDomikDesignProvider() {
            return domikDesignProvider.get();
        }

        @Override
        public DomikRouter getDomikRouter() {
            return domikRouterProvider.get();
        }

        @Override
        public FrozenExperiments getFrozenExperiments() {
            return getFrozenExperimentsProvider.get();
        }

        /**
         * Not part of the DomikComponent interface, unlike its neighbours; it returns the same
         * per-component LoginProperties instance used to build the DomikRouter.
         */
        public LoginProperties getLoginProperties() {
            return getLoginPropertiesProvider.get();
        }

        @Override
        public RegRouter getRegRouter() {
            return regRouterProvider.get();
        }

        @Override
        public SocialRegRouter getSocialRegRouter() {
            return provideSocialRegRouterProvider.get();
        }

        /**
         * Each newXxxViewModel call constructs a new view model but injects the shared
         * per-component routers and the process-wide dependencies, so two view models from one
         * component see the same DomikRouter and RegRouter.
         */
        @Override
        public AccountNotFoundViewModel newAccountNotFoundViewModel() {
            return new AccountNotFoundViewModel((DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), regRouterProvider.get(), (StartRegistrationUseCase)passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get());
        }

        /**
         * Builds a separate IdentifierViewModel through newIdentifierViewModel, so the suggestions
         * screen gets its own identifier instance rather than one shared with the identifier
         * screen. It passes requestSmsUseCaseProvider2, while newAuthBySmsViewModel uses
         * requestSmsUseCaseProvider; the two are distinct providers and must not be interchanged.
         */
        @Override
        public AccountSuggestionsViewModel newAccountSuggestionsViewModel() {
            return new AccountSuggestionsViewModel(domikRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), regRouterProvider.get(), newIdentifierViewModel(), (RequestSmsUseCase)passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
        }

        @Override
        public AuthBySmsViewModel newAuthBySmsViewModel() {
            return new AuthBySmsViewModel((SmsCodeVerificationRequest)passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), (DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase)passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get());
        }

        @Override
        public BindPhoneNumberViewModel newBindPhoneNumberViewModel() {
            return new BindPhoneNumberViewModel((BindPhoneHelper)passportProcessGlobalComponentImpl.bindPhoneHelperProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        @Override
        public BindPhoneSmsViewModel newBindPhoneSmsViewModel() {
            return new BindPhoneSmsViewModel((BindPhoneHelper)passportProcessGlobalComponentImpl.bindPhoneHelperProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        @Override
        public CallConfirmViewModel newCallConfirmViewModel() {
            return new CallConfirmViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (SmsCodeVerificationRequest)passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (StartRegistrationUseCase)passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get());
        }

        @Override
        public CaptchaViewModel newCaptchaViewModel() {
            return new CaptchaViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (ImageLoadingClient)passportProcessGlobalComponentImpl.provideImageLoadingClientProvider.get(), (EventReporter)passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), domikRouterProvider.get(), authRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        @Override
        public ChooseLoginViewModel newChooseLoginViewModel() {
            return new ChooseLoginViewModel((ClientChooser)passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (LoginValidationRequest)passportProcessGlobalComponentImpl.loginValidationRequestProvider.get(), regRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        @Override
        public ChoosePasswordViewModel newChoosePasswordViewModel() {
            return new ChoosePasswordViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        @Override
        public ExternalActionViewModel newExternalActionViewModel() {
            return new ExternalActionViewModel((AuthByCookieUseCase)passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (EventReporter)passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), domikRouterProvider.get(), (CoroutineDispatchers)passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        @Override
        public IdentifierSmartLockViewModel newIdentifierSmartLockViewModel() {
            return new IdentifierSmartLockViewModel();
        }

        /**
         * Takes both RequestSmsUseCase providers in a fixed order; the constructor tells them
         * apart only by position, so reordering these arguments would swap their roles silently.
         * setProperties is passed as a plain value, not through a provider.
         */
        @Override
        public IdentifierViewModel newIdentifierViewModel() {
            return new IdentifierViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter)passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (ClientChooser)passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (FlagRepository)passportProcessGlobalComponentImpl.flagRepositoryProvider.get(), (LocaleProvider)passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper)passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), authRouterProvider.get(), (AuthByCookieUseCase)passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (RequestSmsUseCase)passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (RequestSmsUseCase)passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (StartAuthorizationUseCase)passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
        }

        /**
         * Uses the lite-registration router and the raw application context held by the parent
         * component alongside the shared DomikRouter.
         */
        @Override
        public LiteAccountPullingViewModel newLiteAccountPullingViewModel() {
            return new LiteAccountPullingViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (Clock)passportProcessGlobalComponentImpl.provideClockProvider.get(), (MagicLinkStatusRequest)passportProcessGlobalComponentImpl.magicLinkStatusRequestProvider.get(), provideLiteRegRouterProvider.get(), domikRouterProvider.get(), passportProcessGlobalComponentImpl.setApplicationContext, (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        @Override
        public PasswordCreationViewModel newPasswordCreationViewModel() {
            return new PasswordCreationViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (ClientChooser)passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (LoginValidationRequest)passportProcessGlobalComponentImpl.loginValidationRequestProvider.get());
        }

        @Override
        public SocialRegPasswordCreationViewModel newSocialRegPasswordCreationViewModel() {
            return new SocialRegPasswordCreationViewModel((ClientChooser)passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (LoginController)passportProcessGlobalComponentImpl.loginControllerProvider.get(), provideSocialRegRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (FetchSuggestedLanguageUseCase)passportProcessGlobalComponentImpl.suggestedLanguageUseCaseProvider.get(), (LoginValidationRequest)passportProcessGlobalComponentImpl.loginValidationRequestProvider.get());
        }

        @Override
        public TotpViewModel newTotpViewModel() {
            return new TotpViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter)passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        /**
         * Order matters: each provider may only be built from providers assigned above it. For
         * example, domikRouterProvider needs getCommonViewModelProvider,
         * getLoginPropertiesProvider and getMasterAccountsProvider, and the social and
         * lite-registration routers in turn need domikRouterProvider. Moving a line above its
         * inputs would capture a null provider.
         */
        private void initialize(final DomikContext domikContext) {
            // The trailing integer selects which value the shared provider class yields from
            // domikContext; here 2 selects the CommonViewModel. The same class with another index
            // returns a different value.
            this.getCommonViewModelProvider = DoubleCheck.provider(new ParamProvider(domikContext, 2));
            this.getLoginPropertiesProvider = DoubleCheck.provider(new DomikDependencyProvider(domikContext, 0));
            this.getMasterAccountsProvider = DoubleCheck.provider(new DomikMenuProvider(domikContext, 0));
            // The final argument 1 selects the DomikRouter branch of DomikRouterFactory;
            // application-level inputs come from the parent, and per-flow inputs from this
            // component.
            this.domikRouterProvider = DoubleCheck.provider(new DomikRouterFactory(passportProcessGlobalComponentImpl.setApplicationContextProvider, getCommonViewModelProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, getLoginPropertiesProvider, passportProcessGlobalComponentImpl.domikStatefulReporterProvider, getMasterAccountsProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, passportProcessGlobalComponentImpl.contextUtilsProvider, 1));
            this.provideSocialRegRouterProvider = DoubleCheck.provider(new DomikSwitchingFactory(domikContext, getCommonViewModelProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, domikRouterProvider));
            // Index 7 picks the RegRouter branch of LinkageModuleFactory, built from the common
            // view model and flags only.
            this.regRouterProvider = DoubleCheck.provider(new LinkageModuleFactory(getCommonViewModelProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 7));
            this.getFrozenExperimentsProvider = DoubleCheck.provider(new DomikProvider(domikContext, 0));
            // Layout ids are derived from the frozen experiments of this flow, so they stay fixed
            // for the component's lifetime once first read.
            this.domikDesignProvider = DoubleCheck.provider(new SwitchingProvider(getFrozenExperimentsProvider, 13));
            // The navigator (index 12) is built from the common view model, not from domikContext
            // directly.
            this.authRouterProvider = DoubleCheck.provider(new SwitchingProvider(getCommonViewModelProvider, 12));
            // Depends on domikRouterProvider, so it must stay after that assignment.
            this.provideLiteRegRouterProvider = DoubleCheck.provider(new ExperimentsAndLiteRegProvider(domikContext, getCommonViewModelProvider, domikRouterProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 1));
        }

        /**
         * The parent must be stored before initialize, because initialize reads many of its
         * provider fields.
         */
        private DomikComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                DomikContext domikContext) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(domikContext);
        }
    }
}
