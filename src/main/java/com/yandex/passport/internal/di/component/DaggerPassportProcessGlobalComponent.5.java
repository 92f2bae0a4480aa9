package com.yandex.passport.internal.di.component;
import android.content.ClipboardManager;
import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.SwitchingProvider;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.analytics.MiscSwitchingProvider;
import com.yandex.passport.internal.clipboard.ClipboardController;
import com.yandex.passport.internal.clipboard.ClipboardHelper;
import com.yandex.passport.internal.core.accounts.AccountsComponentFactory;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.di.module.DatabaseModule;
import com.yandex.passport.internal.di.module.ImplFactory;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.PassportAppModule;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.di.module.SystemServiceProvider;
import com.yandex.passport.internal.features.MegaUserInfoFeature;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.methods.performer.AcceptDeviceAuthorizationPerformer;
import com.yandex.passport.internal.methods.performer.AccountByMachineReadableLoginPerformer;
import com.yandex.passport.internal.methods.performer.AccountByNamePerformer;
import com.yandex.passport.internal.methods.performer.AccountByUidPerformer;
import com.yandex.passport.internal.methods.performer.AuthByCookiePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByDeviceCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByTrackIdPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountPerformer;
import com.yandex.passport.internal.methods.performer.LoginControllerPerformer;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;
import com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequest;
import com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequest;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest_Factory;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest_RequestFactory_Factory;
import com.yandex.passport.internal.network.backend.requests.NetworkProviderFactory;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest_Factory;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest_RequestFactory_Factory;
import com.yandex.passport.internal.network.backend.requests.TransformedRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.sloth.performers.CommandPerformerProvider;
import com.yandex.passport.internal.ui.UiDelegate;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityTwm;
import com.yandex.passport.internal.ui.bouncer.BouncerArguments;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.sloth.PrimarySlothPerformConfiguration;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentActivityComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentArgs;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArgs;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutArgs;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.di.DomikContext;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothComponent;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModule;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityComponent;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuComponentArgs;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent;
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;
import com.yandex.passport.internal.usecase.MultiUseCaseFactory;
import com.yandex.passport.internal.usecase.RequestSmsUseCase;
import com.yandex.passport.internal.usecase.SmsCodeSendingUseCase;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByDeviceCodeUseCase;
import java.util.Objects;

/**
 * Holder for the process-wide dependency graph; the component itself is the nested
 * PassportProcessGlobalComponentImpl.
 */
public final class DaggerPassportProcessGlobalComponent {

  /**
   * One instance serves the whole process. Each create*Component method builds a child component
   * that keeps a reference to this instance, so every child reads the same cached providers
   * through it.
   */
  public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
    private final PassportProperties setProperties;

    private final Context setApplicationContext;

    /**
     * Handed to each child component in place of a bare "this", so children reach the parent's
     * providers through one shared reference.
     */
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;

    private javax.inject.Provider<AccountsSaver> accountsSaverProvider;

    private javax.inject.Provider<AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;

    private javax.inject.Provider<AuthByCookieUseCase> authByCookieUseCaseProvider;

    private javax.inject.Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;

    private javax.inject.Provider<Context> setApplicationContextProvider;

    private javax.inject.Provider<LoginController> loginControllerProvider;

    private javax.inject.Provider<EventReporter2> provideEventReporterProvider;

    private javax.inject.Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider;

    private javax.inject.Provider<DatabaseHelper> provideDatabaseHelperProvider;

    private javax.inject.Provider<UiLanguageProvider> bindUiLanguageProvider;

    private javax.inject.Provider<AccountsUpdater> provideAccountsUpdaterProvider;

    private javax.inject.Provider<AccountsRetriever> provideAccountsRetrieverProvider;

    private javax.inject.Provider<DeviceAuthorizationSubmitRequest> deviceAuthorizationSubmitRequestProvider;

    private javax.inject.Provider<DeviceAuthorizationCommitRequest> deviceAuthorizationCommitRequestProvider;

    private javax.inject.Provider<CredentialsProvider> masterCredentialsProvider;

    private javax.inject.Provider<GetMasterTokenByDeviceCodeRequest> getMasterTokenByDeviceCodeRequestProvider;

    private javax.inject.Provider<CommandPerformerProvider> primarySlothPerformBinderProvider;

    private javax.inject.Provider<SmsCodeSendingUseCase> smsCodeSendingUseCaseProvider;

    private javax.inject.Provider<RequestSmsUseCase<SocialRegistrationTrack>> requestSmsUseCaseProvider3;

    private javax.inject.Provider<RequestSmsUseCase<LiteTrack>> requestSmsUseCaseProvider4;

    private javax.inject.Provider<FlagRepository> flagRepositoryProvider;

    private javax.inject.Provider<ClientChooser> provideBackendClientChooserProvider;

    private javax.inject.Provider<ContextUtils> contextUtilsProvider;

    private javax.inject.Provider<FetchSuggestedLanguageUseCase> suggestedLanguageUseCaseProvider;

    private javax.inject.Provider<CountrySuggestionUseCase> countrySuggestionUseCaseProvider;

    private javax.inject.Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private javax.inject.Provider<RequestCreator2> requestCreatorProvider;

    private javax.inject.Provider<CommonBackendQuery> commonBackendQueryProvider;

    private javax.inject.Provider<SmsCodeVerificationRequest.RequestFactory> requestFactoryProvider31;

    private javax.inject.Provider<OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider;

    private javax.inject.Provider<BackendReporter> provideBackendReporterProvider;

    private javax.inject.Provider<SmsCodeVerificationRequest> smsCodeVerificationRequestProvider;

    private javax.inject.Provider<MagicLinkStatusRequest.RequestFactory> requestFactoryProvider32;

    private javax.inject.Provider<MagicLinkStatusRequest> magicLinkStatusRequestProvider;

    private javax.inject.Provider<ValidatePhoneNumberRequest.RequestFactory> requestFactoryProvider33;

    private javax.inject.Provider<ValidatePhoneNumberRequest> validatePhoneNumberRequestProvider;

    private javax.inject.Provider<StartRegistrationUseCase> startRegistrationUseCaseProvider;

    private javax.inject.Provider<ClipboardManager> provideClipboardManagerProvider;

    private javax.inject.Provider<ClipboardHelper> clipboardControllerImplProvider;

    private javax.inject.Provider<ClipboardController> provideClipboardControllerProvider;

    private javax.inject.Provider<PrimarySlothPerformConfiguration> slothBouncerPerformConfigurationProvider;

    /**
     * The constructor's arguments become the graph's roots. The properties and application context
     * are also stored in fields, so later factory methods can read them without a provider lookup.
     */
    private PassportProcessGlobalComponentImpl(PassportAppModule passportAppModuleParam,
        DatabaseModule databaseModuleParam, NetworkModule networkModuleParam,
        ServiceModule serviceModuleParam, Context setApplicationContextParam,
        IReporterInternal setReporter, PassportProperties setPropertiesParam) {
      this.setProperties = setPropertiesParam;
      this.setApplicationContext = setApplicationContextParam;
      // The four initialize steps must run in this order. A later step wires providers that an
      // earlier step has already assigned. initialize4, for example, reads
      // smsCodeSendingUseCaseProvider, requestCreatorProvider and
      // primarySlothPerformBinderProvider, and those must be non-null by then or the factories
      // would capture null.
      initialize(passportAppModuleParam, databaseModuleParam, networkModuleParam, serviceModuleParam, setApplicationContextParam, setReporter, setPropertiesParam);
      initialize2(passportAppModuleParam, databaseModuleParam, networkModuleParam, serviceModuleParam, setApplicationContextParam, setReporter, setPropertiesParam);
      initialize3(passportAppModuleParam, databaseModuleParam, networkModuleParam, serviceModuleParam, setApplicationContextParam, setReporter, setPropertiesParam);
      initialize4(passportAppModuleParam, databaseModuleParam, networkModuleParam, serviceModuleParam, setApplicationContextParam, setReporter, setPropertiesParam);
    }

    /**
     * Last wiring step. Every provider it reads (dispatchers, request creator, backend query,
     * retrying HTTP use case, reporter, clipboard source, sloth binder) must already be set by
     * initialize through initialize3.
     */
    private void initialize4(final PassportAppModule passportAppModuleParam,
        final DatabaseModule databaseModuleParam, final NetworkModule networkModuleParam,
        final ServiceModule serviceModuleParam, final Context setApplicationContextParam,
        final IReporterInternal setReporter, final PassportProperties setPropertiesParam) {
      // A single shared default UI delegate object is passed straight into the registration use
      // case factory rather than through a provider.
      UiDelegate defaultUiDelegate = UiDelegate.Default.INSTANCE;
      // AccountsComponentFactory.create is called with the same five providers for both the
      // SocialRegistrationTrack and LiteTrack variants. Each is wrapped separately by h9.c_2.b, so
      // the two tracks get distinct cached instances.
      this.requestSmsUseCaseProvider3 = h9.c_2.b(AccountsComponentFactory.create(smsCodeSendingUseCaseProvider, contextUtilsProvider, suggestedLanguageUseCaseProvider, countrySuggestionUseCaseProvider, provideCoroutineDispatchersProvider));
      // The request factory is kept unwrapped, so each lookup through requestFactoryProvider31 may
      // build a new RequestFactory. The request provider built from it on the next line is the
      // wrapped one.
      SmsCodeVerificationRequest_RequestFactory_Factory smsCodeVerificationRequestFactoryFactory = new SmsCodeVerificationRequest_RequestFactory_Factory(requestCreatorProvider, commonBackendQueryProvider);
      this.requestFactoryProvider31 = smsCodeVerificationRequestFactoryFactory;
      // The request factory passed here is the same local object stored in
      // requestFactoryProvider31, so both paths share one factory.
      this.smsCodeVerificationRequestProvider = h9.c_2.b(new SmsCodeVerificationRequest_Factory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, smsCodeVerificationRequestFactoryFactory));
      // Same pattern as the SMS verification request: an unwrapped request factory feeding a
      // wrapped request provider.
      MagicLinkStatusRequest_RequestFactory_Factory magicLinkStatusRequestFactoryFactory = new MagicLinkStatusRequest_RequestFactory_Factory(requestCreatorProvider, commonBackendQueryProvider);
      this.requestFactoryProvider32 = magicLinkStatusRequestFactoryFactory;
      this.magicLinkStatusRequestProvider = h9.c_2.b(new MagicLinkStatusRequest_Factory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, magicLinkStatusRequestFactoryFactory));
      this.requestSmsUseCaseProvider4 = h9.c_2.b(AccountsComponentFactory.create(smsCodeSendingUseCaseProvider, contextUtilsProvider, suggestedLanguageUseCaseProvider, countrySuggestionUseCaseProvider, provideCoroutineDispatchersProvider));
      // For phone number validation, NetworkProviderFactory plays the role of the request factory
      // and TransformedRequestFactory builds the request. Both take the same request creator and
      // backend query as the SMS and magic link factories.
      NetworkProviderFactory validatePhoneNumberRequestFactoryFactory = new NetworkProviderFactory(requestCreatorProvider, commonBackendQueryProvider);
      this.requestFactoryProvider33 = validatePhoneNumberRequestFactoryFactory;
      // validatePhoneNumberRequestProvider must be assigned before the next line, because the
      // registration use case factory captures it.
      this.validatePhoneNumberRequestProvider = h9.c_2.b(new TransformedRequestFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, validatePhoneNumberRequestFactoryFactory));
      // The trailing 0 selects which use case MultiUseCaseFactory builds, so changing it would
      // yield a different type than StartRegistrationUseCase.
      this.startRegistrationUseCaseProvider = h9.c_2.b(new MultiUseCaseFactory(provideBackendClientChooserProvider, loginControllerProvider, defaultUiDelegate, flagRepositoryProvider, smsCodeSendingUseCaseProvider, provideCoroutineDispatchersProvider, suggestedLanguageUseCaseProvider, validatePhoneNumberRequestProvider, 0));
      // The 0 selects which system service SystemServiceProvider returns, here the
      // ClipboardManager. setApplicationContextProvider must already be set by an earlier
      // initialize step.
      this.provideClipboardManagerProvider = h9.c_2.b(new SystemServiceProvider(serviceModuleParam, setApplicationContextProvider, 0));
      // The 1 selects which object MiscSwitchingProvider builds from the clipboard manager
      // provider. This provider is left unwrapped and only its consumer on the following lines is
      // wrapped.
      MiscSwitchingProvider clipboardControllerImplFactory = new MiscSwitchingProvider(provideClipboardManagerProvider, 1);
      this.clipboardControllerImplProvider = clipboardControllerImplFactory;
      // The 1 picks the ServiceModule binding that turns the ClipboardHelper into a
      // ClipboardController. The result is wrapped so one controller is reused.
      this.provideClipboardControllerProvider = h9.c_2.b(new ImplFactory(serviceModuleParam, clipboardControllerImplFactory, 1));
      // Index 11 selects what SwitchingProvider produces from primarySlothPerformBinderProvider.
      // It must match the expected PrimarySlothPerformConfiguration type.
      this.slothBouncerPerformConfigurationProvider = h9.c_2.b(new SwitchingProvider(primarySlothPerformBinderProvider, 11));
    }

    @Override
    public AuthSdkSlothComponent createAuthSdkSlothComponent(AuthSdkSlothModule authSdkSlothModule) {
      // Each factory method rejects a null argument up front with NullPointerException, before any
      // child component exists, so a null never reaches child wiring.
      Objects.requireNonNull(authSdkSlothModule);
      return new AuthSdkSlothComponentImpl(passportProcessGlobalComponentImpl, authSdkSlothModule);
    }

    @Override
    public DeleteForeverActivityComponent createDeleteForeverActivityComponent(DeleteForeverArgs deleteForeverArgs) {
      Objects.requireNonNull(deleteForeverArgs);
      return new DeleteForeverActivityComponentImpl(passportProcessGlobalComponentImpl, deleteForeverArgs);
    }

    @Override
    public DomikComponent createDomikComponent(DomikContext domikContext) {
      Objects.requireNonNull(domikContext);
      return new DomikComponentImpl(passportProcessGlobalComponentImpl, domikContext);
    }

    @Override
    public BouncerActivityComponent createLoginActivityComponent(BouncerArguments bouncerArguments) {
      Objects.requireNonNull(bouncerArguments);
      return new BouncerActivityComponentImpl(passportProcessGlobalComponentImpl, bouncerArguments);
    }

    @Override
    public BouncerModelComponent createLoginModelComponent(BouncerActivityTwm.Settings bouncerActivityTwmSettings) {
      Objects.requireNonNull(bouncerActivityTwmSettings);
      return new BouncerModelComponentImpl(passportProcessGlobalComponentImpl, bouncerActivityTwmSettings);
    }

    @Override
    public LogoutActivityComponent createLogoutActivityComponent(LogoutArgs logoutArgs) {
      Objects.requireNonNull(logoutArgs);
      return new LogoutActivityComponentImpl(passportProcessGlobalComponentImpl, logoutArgs);
    }

    @Override
    public ChangeCurrentActivityComponent createSetCurrentAccountActivityComponent(ChangeCurrentArgs changeCurrentArgs) {
      Objects.requireNonNull(changeCurrentArgs);
      return new SetCurrentAccountActivityComponentImpl(passportProcessGlobalComponentImpl, changeCurrentArgs);
    }

    @Override
    public StandaloneSlothComponent createStandaloneSlothComponent(StandaloneSlothArgs standaloneSlothArgs) {
      Objects.requireNonNull(standaloneSlothArgs);
      return new StandaloneSlothComponentImpl(passportProcessGlobalComponentImpl, standaloneSlothArgs);
    }

    @Override
    public UserMenuActivityComponent createUserMenuActivityComponent(UserMenuComponentArgs userMenuComponentArgs) {
      Objects.requireNonNull(userMenuComponentArgs);
      return new UserMenuActivityComponentImpl(passportProcessGlobalComponentImpl, userMenuComponentArgs);
    }

    @Override
    public WebCardSlothComponent createWebCardSlothComponent(WebCardSlothArguments webCardSlothArguments) {
      Objects.requireNonNull(webCardSlothArguments);
      return new WebCardSlothComponentImpl(passportProcessGlobalComponentImpl, webCardSlothArguments);
    }

    /**
     * Builds a new performer on every call and reads each provider at that moment, so the
     * performer holds whatever instances those providers return then.
     */
    private AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer() {
      return new AcceptDeviceAuthorizationPerformer(provideAccountsRetrieverProvider.get(),
          bindUiLanguageProvider.get(), deviceAuthorizationSubmitRequestProvider.get(),
          deviceAuthorizationCommitRequestProvider.get(), masterCredentialsProvider.get());
    }

    private AuthorizeByCodePerformer authorizeByCodePerformer() {
      return new AuthorizeByCodePerformer(authorizeByCodeUseCaseProvider.get());
    }

    private AuthByCookiePerformer authorizeByCookiePerformer() {
      return new AuthByCookiePerformer(authByCookieUseCaseProvider.get());
    }

    private AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer() {
      return new AuthorizeByDeviceCodePerformer(authorizeByDeviceCodeUseCase());
    }

    /**
     * Assembles a new use case chain on each call: device code use case, then fetch-and-save, then
     * fetch. Only the leaves come from the providers.
     */
    private AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase() {
      return new AuthorizeByDeviceCodeUseCase(provideCoroutineDispatchersProvider.get(),
          fetchAndSaveMasterAccountUseCase(), getMasterTokenByDeviceCodeRequestProvider.get());
    }

    /**
     * The name does not match the type. This method returns a GetAccountPerformer built from the
     * login controller.
     */
    private GetAccountPerformer authorizeByRawJsonPerformer() {
      return new GetAccountPerformer(loginControllerProvider.get());
    }

    /**
     * getAuthorizeByTrackIdUseCase is defined elsewhere in this class.
     */
    private AuthorizeByTrackIdPerformer authorizeByTrackIdPerformer() {
      return new AuthorizeByTrackIdPerformer(getAuthorizeByTrackIdUseCase());
    }

    private LoginControllerPerformer authorizeByUserCredentialsPerformer() {
      return new LoginControllerPerformer(loginControllerProvider.get());
    }

    /**
     * The nested fetch use case is built new on each call, while the accounts saver comes from its
     * provider.
     */
    private FetchAndSaveMasterAccountUseCase fetchAndSaveMasterAccountUseCase() {
      return new FetchAndSaveMasterAccountUseCase(provideCoroutineDispatchersProvider.get(),
          fetchMasterAccountUseCase(), accountsSaverProvider.get());
    }

    /**
     * Seven dependencies, all read from providers at call time. The database helper and UI
     * language provider are the same ones used by the account performers.
     */
    private FetchMasterAccountUseCase fetchMasterAccountUseCase() {
      return new FetchMasterAccountUseCase(provideCoroutineDispatchersProvider.get(), getAllUserInfoUseCaseProvider.get(),
          provideEventReporterProvider.get(), megaUserInfoFeatureProvider.get(),
          provideDatabaseHelperProvider.get(), bindUiLanguageProvider.get(),
          provideAccountsUpdaterProvider.get());
    }

    /**
     * The three account lookup performers share one accounts retriever provider and differ only in
     * the lookup key type.
     */
    private AccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer() {
      return new AccountByMachineReadableLoginPerformer(provideAccountsRetrieverProvider.get());
    }

    private AccountByNamePerformer getAccountByNamePerformer() {
      return new AccountByNamePerformer(provideAccountsRetrieverProvider.get());
    }

    private AccountByUidPerformer getAccountByUidPerformer() {
      return new AccountByUidPerformer(provideAccountsRetrieverProvider.get());
    }
  }
}
