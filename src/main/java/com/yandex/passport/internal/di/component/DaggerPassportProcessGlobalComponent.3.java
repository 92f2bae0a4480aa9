package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CommonSwitchingFactory;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.InternalSwitchingFactory;
import com.yandex.passport.internal.account.AccountSwitchingFactory;
import com.yandex.passport.internal.account.CurrentAccountManager;
import com.yandex.passport.internal.account.LoginControllerFactory;
import com.yandex.passport.internal.analytics.AnalyticsSwitchingFactory;
import com.yandex.passport.internal.analytics.AppBindReporter;
import com.yandex.passport.internal.analytics.AuthByTrackReporter;
import com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper;
import com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelperFactory;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.MiscSwitchingProvider;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.analytics.SwitchingProvider2;
import com.yandex.passport.internal.authsdk.AuthSdkProviderHelper;
import com.yandex.passport.internal.autologin.AutoLoginController;
import com.yandex.passport.internal.autologin.AutoLoginSwitchingFactory;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountSynchronizerFactory;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsSwitchingFactory;
import com.yandex.passport.internal.core.accounts.AccountsUseCaseFactory;
import com.yandex.passport.internal.core.accounts.BootstrapHelperFactory;
import com.yandex.passport.internal.core.accounts.CorruptedAccountRepairer;
import com.yandex.passport.internal.core.accounts.CorruptedAccountRepairerFactory;
import com.yandex.passport.internal.core.accounts.PairSwitchingFactory;
import com.yandex.passport.internal.core.accounts.SimpleSwitchingFactory;
import com.yandex.passport.internal.core.announcing.SsoBootstrapHelperFactory;
import com.yandex.passport.internal.core.auth.AuthSwitchingFactory;
import com.yandex.passport.internal.core.auth.Authenticator;
import com.yandex.passport.internal.core.linkage.LinkageSwitchingFactory;
import com.yandex.passport.internal.core.linkage.LinkageUseCaseFactory;
import com.yandex.passport.internal.core.sync.SyncSwitchingFactory;
import com.yandex.passport.internal.core.tokens.ClientTokenDroppingInteractor;
import com.yandex.passport.internal.core.tokens.ClientTokenGettingInteractor;
import com.yandex.passport.internal.core.tokens.TokensSwitchingFactory;
import com.yandex.passport.internal.di.module.AccountsRetrieverModuleFactory;
import com.yandex.passport.internal.di.module.DatabaseModule;
import com.yandex.passport.internal.di.module.DatabaseModuleFactory;
import com.yandex.passport.internal.di.module.FeatureSwitchingFactory;
import com.yandex.passport.internal.di.module.ImageLoadingClientFactory;
import com.yandex.passport.internal.di.module.ModernAccountRefresherFactory;
import com.yandex.passport.internal.di.module.ModuleSwitchingFactory;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.PassportAppModule;
import com.yandex.passport.internal.di.module.PersonProfileHelperFactory;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.features.DearDiaryFeature;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsFetcher;
import com.yandex.passport.internal.flags.experiments.ExperimentsFetcherFactory;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsParser;
import com.yandex.passport.internal.flags.experiments.ExperimentsUpdater;
import com.yandex.passport.internal.flags.experiments.ExperimentsUpdaterFactory;
import com.yandex.passport.internal.flags.experiments.UpdateEnqueuePerformerFactory;
import com.yandex.passport.internal.helper.AuthorizationInTrackHelper;
import com.yandex.passport.internal.helper.BootstrapHelper;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelperFactory;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.ProcessAuthorizationResultUseCaseFactory;
import com.yandex.passport.internal.network.backend.requests.AnalyticsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest;
import com.yandex.passport.internal.network.backend.requests.AuthXTokenRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.AuthXTokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest;
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequestFactory;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequest;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequestFactory;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequest;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequestProviderFactory;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenResultTransformerFactory;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.MemberRequestFactory;
import com.yandex.passport.internal.network.backend.requests.PassportRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ProfileInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequestFactory;
import com.yandex.passport.internal.network.backend.requests.UserInfoParamsFactory;
import com.yandex.passport.internal.network.backend.requests.UserInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCookieRequestBuilderFactory;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCookieRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.MasterTokenByCookieResultTransformerFactory;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.provider.InternalProviderHelperFactory;
import com.yandex.passport.internal.push.PushSwitchingFactory;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.report.diary.DiaryArgumentsRecorder;
import com.yandex.passport.internal.report.diary.DiaryEntityRecorder;
import com.yandex.passport.internal.report.diary.DiaryRecorder;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.report.reporters.ExperimentReporter;
import com.yandex.passport.internal.report.reporters.ExperimentReporterFactory;
import com.yandex.passport.internal.sso.SsoSwitchingFactory;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneHelper;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneHelperFactory;
import com.yandex.passport.internal.ui.bouncer.loading.BouncerLoadingSwitchingFactory;
import com.yandex.passport.internal.ui.sloth.menu.DebugInfoUtilFactory;
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FindMasterAccountUseCase;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;
import com.yandex.passport.internal.usecase.UseCaseSwitchingFactory;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByPasswordUseCase;
import com.yandex.passport.legacy.analytics.AccountTracker;

public final class DaggerPassportProcessGlobalComponent {

    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private javax.inject.Provider<AccountSynchronizer> accountSynchronizerProvider;

        private javax.inject.Provider<AccountTracker> accountTrackerProvider;

        private javax.inject.Provider<AccountUpgradeReporter> accountUpgradeReporterProvider;

        private javax.inject.Provider<AccountsBackuper> accountsBackuperProvider;

        private javax.inject.Provider<AccountRemover> accountsRemoverProvider;

        private javax.inject.Provider<AccountsSaver> accountsSaverProvider;

        private javax.inject.Provider<AppBindReporter> appBindReporterProvider;

        private javax.inject.Provider<AuthByCookieUseCase> authByCookieUseCaseProvider;

        private javax.inject.Provider<AuthByTrackReporter> authByTrackReporterProvider;

        private javax.inject.Provider<AuthSdkProviderHelper> authSdkProviderHelperProvider;

        private javax.inject.Provider<AuthXTokenRequest> authXTokenRequestProvider;

        private javax.inject.Provider<Authenticator> authenticatorProvider;

        private javax.inject.Provider<AuthorizationInTrackHelper> authorizationInTrackHelperProvider;

        private javax.inject.Provider<AuthorizeByPasswordRequest> authorizeByPasswordRequestProvider;

        private javax.inject.Provider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider;

        private javax.inject.Provider<AutoLoginController> autoLoginControllerProvider;

        private javax.inject.Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;

        private javax.inject.Provider<BindPhoneHelper> bindPhoneHelperProvider;

        private javax.inject.Provider<UiLanguageProvider> bindUiLanguageProvider;

        private javax.inject.Provider<BootstrapHelper> bootstrapHelperProvider;

        private javax.inject.Provider<ClientTokenDroppingInteractor> clientTokenDroppingInteractorProvider;

        private javax.inject.Provider<ClientTokenGettingInteractor> clientTokenGettingInteractorProvider;

        private javax.inject.Provider<CommonBackendQuery> commonBackendQueryProvider;

        private javax.inject.Provider<CompleteStatusRequest> completeStatusRequestProvider;

        private javax.inject.Provider<ContextUtils> contextUtilsProvider;

        private javax.inject.Provider<CorruptedAccountRepairer> corruptedAccountRepairerProvider;

        private javax.inject.Provider<CountrySuggestionRequest> countrySuggestionRequestProvider;

        private javax.inject.Provider<CountrySuggestionUseCase> countrySuggestionUseCaseProvider;

        private javax.inject.Provider<CurrentAccountAnalyticsHelper> currentAccountAnalyticsHelperProvider;

        private javax.inject.Provider<CurrentAccountManager> currentAccountManagerProvider;

        private javax.inject.Provider<DearDiaryFeature> dearDiaryFeatureProvider;

        private javax.inject.Provider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;

        private javax.inject.Provider<DiaryArgumentsRecorder> diaryArgumentsRecorderProvider;

        private javax.inject.Provider<DiaryEntityRecorder> diaryEntityRecorderProvider;

        private javax.inject.Provider<DiaryRecorder> diaryRecorderProvider;

        private javax.inject.Provider<DomikStatefulReporter> domikStatefulReporterProvider;

        private javax.inject.Provider<EventReporter> eventReporterProvider;

        private javax.inject.Provider<ExperimentReporter> experimentReporterProvider;

        private javax.inject.Provider<ExperimentsFetcher> experimentsFetcherProvider;

        private javax.inject.Provider<ExperimentsOverrides> experimentsOverridesProvider;

        private javax.inject.Provider<ExperimentsParser> experimentsParserProvider;

        private javax.inject.Provider<ExperimentsRequest> experimentsRequestProvider;

        private javax.inject.Provider<ExperimentsUpdater> experimentsUpdaterProvider;

        private javax.inject.Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;

        private javax.inject.Provider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider;

        private javax.inject.Provider<FindMasterAccountUseCase> findMasterAccountUseCaseProvider;

        private javax.inject.Provider<FlagRepository> flagRepositoryProvider;

        private javax.inject.Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;

        private javax.inject.Provider<GetChallengeRequest> getChallengeRequestProvider;

        private javax.inject.Provider<GetChildrenInfoRequest> getChildrenInfoRequestProvider;

        private javax.inject.Provider<GetClientTokenByMasterTokenRequest> getClientTokenByMasterTokenRequestProvider;

        // Wires the account, request, experiment and diary providers from the ones set up before.
        private void initialize2(final PassportAppModule passportAppModuleParam, final DatabaseModule databaseModuleParam, final NetworkModule networkModuleParam, final ServiceModule serviceModuleParam, final Context applicationContextParam, final IReporterInternal appMetricaImplParam, final PassportProperties setProperties) {
            // Both the accounts retriever on the next line and the synchronizer further down take
            // this repairer, so it has to be built first. The same instance is reused through the
            // local variable and later through the field.
            javax.inject.Provider corruptedAccountRepairer = this.corruptedAccountRepairerProvider = h9.c_2.b(new CorruptedAccountRepairerFactory(this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, this.provideLegacyDatabaseHelperProvider, this.provideEventReporterProvider, 0));
            // The immediate accounts retriever field already holds an object, and here it is
            // handed to h9.b_2.a with the freshly built provider. Line 250 then reads that same
            // field, so the two statements must stay in this order.
            dagger.internal.DelegateFactory.setDelegate(this.immediateAccountsRetrieverProvider, h9.c_2.b(new AccountsSwitchingFactory(this.provideAndroidAccountManagerHelperProvider, this.provideDatabaseHelperProvider, this.accountsBackuperProvider, corruptedAccountRepairer, this.provideEventReporterProvider, this.provideClockProvider, 1)));
            javax.inject.Provider ssoBootstrapHelper = this.ssoBootstrapHelperProvider = h9.c_2.b(new SsoBootstrapHelperFactory(this.ssoApplicationsResolverProvider, this.ssoAnnouncerProvider, this.ssoAccountsSyncHelperProvider, 2));
            // The SSO bootstrap helper from the previous line feeds into this one, and this one
            // feeds into the accounts retriever on the next line. Reordering these three lines
            // would pass an unset field.
            javax.inject.Provider bootstrapHelper = this.bootstrapHelperProvider = h9.c_2.b(new BootstrapHelperFactory(this.setApplicationContextProvider, this.preferenceStorageProvider, ssoBootstrapHelper, this.ssoDisablerProvider, 1));
            // Almost every account consumer below reads provideAccountsRetrieverProvider. It must
            // be completed here, before any of them are constructed.
            dagger.internal.DelegateFactory.setDelegate(this.provideAccountsRetrieverProvider, h9.c_2.b(new AccountsRetrieverModuleFactory(serviceModuleParam, this.immediateAccountsRetrieverProvider, bootstrapHelper, 2)));
            // AuthSwitchingFactory appears twice in a row, and the trailing int picks what it
            // builds: 1 gives the client token getter, 0 gives the authenticator. Swapping the
            // ints swaps the types produced.
            javax.inject.Provider clientTokenGettingInteractor = this.clientTokenGettingInteractorProvider = h9.c_2.b(new AuthSwitchingFactory(this.provideDatabaseHelperProvider, this.provideLegacyDatabaseHelperProvider, this.provideBackendClientChooserProvider, this.provideAccountsUpdaterProvider, this.provideEventReporterProvider, 1));
            // The authenticator takes the client token getter from the line above through the
            // local variable. The getter must therefore already exist.
            this.authenticatorProvider = h9.c_2.b(new AuthSwitchingFactory(this.setApplicationContextProvider, this.provideAccountsRetrieverProvider, this.masterTokenRevokerProvider, this.provideDatabaseHelperProvider, clientTokenGettingInteractor, 0));
            // The builder factory goes into requestFactoryProvider3, and the same instance is
            // passed to the request factory. The field and the request share one builder.
            CompleteStatusRequestBuilderFactory completeStatusRequestFactory = new CompleteStatusRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider3 = completeStatusRequestFactory;
            // This reads commonBackendQueryProvider, requestCreatorProvider and the dispatcher,
            // reporter and tombstone fields. None of them is assigned in this method, so they must
            // be set before initialize2 runs.
            this.completeStatusRequestProvider = h9.c_2.b(new CompleteStatusRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, completeStatusRequestFactory, this.provideMasterTokenTombstoneManagerProvider));
            this.upgradeStatusStashUpdaterProvider = h9.c_2.b(new PairSwitchingFactory(this.provideAccountsUpdaterProvider, this.provideClockProvider, 9));
            javax.inject.Provider accountUpgradeReporter = this.accountUpgradeReporterProvider = h9.c_2.b(new LinkageSwitchingFactory(this.eventReporterProvider, this.reportingFeatureProvider, 1));
            // This reads completeStatusRequestProvider from line 255 and the stash updater from
            // line 256. Both lines must stay above this one.
            this.getUpgradeStatusUseCaseProvider = h9.c_2.b(new AccountsSwitchingFactory(this.provideCoroutineDispatchersProvider, this.provideAccountsRetrieverProvider, this.completeStatusRequestProvider, this.contextUtilsProvider, this.upgradeStatusStashUpdaterProvider, accountUpgradeReporter, 2));
            // The user info response transformer is stored in its own field and also passed
            // straight into the request on line 263. Both references point to the same object.
            UserInfoParamsFactory userInfoResponseTransformer = new UserInfoParamsFactory(this.provideClockProvider);
            this.responseTransformerProvider = userInfoResponseTransformer;
            UserInfoRequestFactory userInfoRequestFactory = new UserInfoRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider4 = userInfoRequestFactory;
            this.getUserInfoRequestProvider = h9.c_2.b(new GetUserInfoRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, userInfoResponseTransformer, this.provideMasterTokenTombstoneManagerProvider, userInfoRequestFactory));
            GetChildrenInfoRequestFactory childrenInfoRequestFactory = new GetChildrenInfoRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider5 = childrenInfoRequestFactory;
            // The children info request is kept in a local variable as well as the field, because
            // the use case on the next line takes it directly.
            javax.inject.Provider getChildrenInfoRequest = this.getChildrenInfoRequestProvider = h9.c_2.b(new GetChildrenInfoRequestProviderFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, childrenInfoRequestFactory, this.provideMasterTokenTombstoneManagerProvider));
            // This use case is stored without going through h9.c_2.b, unlike most of its
            // neighbours. It is still built before line 273, which reads the field.
            this.updateChildrenInfoUseCaseProvider = new LinkageUseCaseFactory(this.provideCoroutineDispatchersProvider, getChildrenInfoRequest, this.provideDatabaseHelperProvider, 5);
            this.syncReporterProvider = h9.c_2.b(new CommonSwitchingFactory(this.provideAnalyticsTrackerWrapperProvider, 2));
            this.getAllUserInfoUseCaseProvider = h9.c_2.b(new InternalSwitchingFactory(this.provideCoroutineDispatchersProvider, this.getUserInfoRequestProvider, 9));
            this.megaUserInfoFeatureProvider = h9.c_2.b(new MiscSwitchingProvider(this.flagRepositoryProvider, 3));
            javax.inject.Provider uiLanguageProviderImpl = this.uiLanguageProviderImplProvider = h9.c_2.b(new SimpleSwitchingFactory(this.setApplicationContextProvider, this.localeHelperProvider, 10));
            // The UI language binding wraps the implementation built on the line above. Later
            // lines, including 273, 286 and 290, read bindUiLanguageProvider and so depend on this
            // order.
            javax.inject.Provider uiLanguageProvider = this.bindUiLanguageProvider = h9.c_2.b(new ModuleSwitchingFactory(passportAppModuleParam, uiLanguageProviderImpl, 0));
            // The modern account refresher gathers the outputs of lines 256 to 272. It must come
            // after all of them, and the synchronizer on line 277 then reads it.
            this.provideModernAccountRefresherProvider = h9.c_2.b(new ModernAccountRefresherFactory(serviceModuleParam, this.provideAccountsUpdaterProvider, this.provideClockProvider, this.provideCoroutineDispatchersProvider, this.getUpgradeStatusUseCaseProvider, this.getUserInfoRequestProvider, this.updateChildrenInfoUseCaseProvider, this.syncReporterProvider, this.getAllUserInfoUseCaseProvider, this.megaUserInfoFeatureProvider, this.provideDatabaseHelperProvider, uiLanguageProvider));
            this.legacyAccountUpgraderProvider = h9.c_2.b(new SimpleSwitchingFactory(this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, 0));
            javax.inject.Provider linkageUpdater = this.linkageUpdaterProvider = h9.c_2.b(new CommonSwitchingFactory(this.provideAccountsUpdaterProvider, 4));
            // The linkage refresher uses the linkage updater from line 275. Line 277 and the
            // provider helper on line 349 also read it.
            javax.inject.Provider linkageRefresher = this.linkageRefresherProvider = h9.c_2.b(new LinkageSwitchingFactory(this.provideBackendClientChooserProvider, linkageUpdater, 0));
            // The synchronizer reads corruptedAccountRepairerProvider, which was set on line 246,
            // rather than the local variable. Both refer to the same provider. The sync adapter on
            // the next line and the profile helper on line 322 depend on it.
            javax.inject.Provider accountSynchronizer = this.accountSynchronizerProvider = h9.c_2.b(new AccountSynchronizerFactory(this.setApplicationContextProvider, this.provideAndroidAccountManagerHelperProvider, this.provideModernAccountRefresherProvider, this.legacyAccountUpgraderProvider, this.corruptedAccountRepairerProvider, linkageRefresher, this.provideAccountsRetrieverProvider, this.syncReporterProvider, 0));
            this.syncAdapterProvider = h9.c_2.b(new SyncSwitchingFactory(this.setApplicationContextProvider, accountSynchronizer, 0));
            // The authorization result use case is kept in a local variable and passed directly
            // into the password use case on line 285. The field holds the same object.
            ProcessAuthorizationResultUseCaseFactory processAuthorizationResultUseCase = new ProcessAuthorizationResultUseCaseFactory(this.provideCoroutineDispatchersProvider, this.accountsSaverProvider, this.provideDatabaseHelperProvider, this.provideEventReporterProvider, 1);
            this.processAuthorizationResultUseCaseProvider = processAuthorizationResultUseCase;
            AuthorizeByPasswordRequestBuilderFactory authorizeByPasswordRequestFactory = new AuthorizeByPasswordRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider6 = authorizeByPasswordRequestFactory;
            // The password request is stored without h9.c_2.b, and the same object goes into the
            // use case on line 285.
            AuthorizeByPasswordRequestFactory authorizeByPasswordRequest = new AuthorizeByPasswordRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, authorizeByPasswordRequestFactory);
            this.authorizeByPasswordRequestProvider = authorizeByPasswordRequest;
            // UseCaseSwitchingFactory with index 1 builds the password use case. It reads
            // setPropertiesProvider, which is not assigned here and must already be set.
            this.authorizeByPasswordUseCaseProvider = new UseCaseSwitchingFactory(this.provideCoroutineDispatchersProvider, processAuthorizationResultUseCase, authorizeByPasswordRequest, this.setPropertiesProvider, 1);
            // Fetching the master account depends on getAllUserInfoUseCaseProvider from line 269,
            // megaUserInfoFeatureProvider from line 270 and bindUiLanguageProvider from line 272.
            // Lines 291 and 336 read the result.
            this.fetchMasterAccountUseCaseProvider = new PushSwitchingFactory(this.provideCoroutineDispatchersProvider, this.getAllUserInfoUseCaseProvider, this.provideEventReporterProvider, this.megaUserInfoFeatureProvider, this.provideDatabaseHelperProvider, this.bindUiLanguageProvider, this.provideAccountsUpdaterProvider, 1);
            SuggestedLanguageRequestBuilderFactory suggestedLanguageRequestFactory = new SuggestedLanguageRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider7 = suggestedLanguageRequestFactory;
            javax.inject.Provider suggestedLanguageRequest = this.suggestedLanguageRequestProvider = h9.c_2.b(new SuggestedLanguageRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, suggestedLanguageRequestFactory));
            // The suggested language use case is needed both by the login controller on the next
            // line and by the bind phone helper on line 316.
            javax.inject.Provider suggestedLanguageUseCase = this.suggestedLanguageUseCaseProvider = h9.c_2.b(new SsoSwitchingFactory(this.provideCoroutineDispatchersProvider, this.bindUiLanguageProvider, suggestedLanguageRequest, 3));
            // The login controller takes the password use case, the fetch use case and the
            // suggested language use case, so lines 285, 286 and 290 must come first.
            this.loginControllerProvider = h9.c_2.b(new LoginControllerFactory(this.provideBackendClientChooserProvider, this.accountsSaverProvider, this.setPropertiesProvider, this.provideDatabaseHelperProvider, this.provideEventReporterProvider, this.provideBaseUrlDispatcherProvider, this.provideBackendParserProvider, this.authorizeByPasswordUseCaseProvider, this.fetchMasterAccountUseCaseProvider, suggestedLanguageUseCase));
            this.provideSmartLockDelegateProvider = h9.c_2.b(new AccountsUseCaseFactory(networkModuleParam, this.provideEventReporterProvider, this.setApplicationContextProvider));
            this.loadAccountsUseCaseProvider = h9.c_2.b(new AccountSwitchingFactory(this.provideCoroutineDispatchersProvider, this.provideAccountsRetrieverProvider, 9));
            this.provideImageLoadingClientProvider = h9.c_2.b(new ImageLoadingClientFactory(networkModuleParam, this.provideOkHttpClientProvider, 1));
            this.accountTrackerProvider = h9.c_2.b(new AccountSwitchingFactory(this.provideAndroidAccountManagerHelperProvider, this.provideEventReporterProvider, 10));
            this.authSdkProviderHelperProvider = h9.c_2.b(new AnalyticsSwitchingFactory(this.provideAccountsRetrieverProvider, 1));
            this.smsRetrieverHelperProvider = h9.c_2.b(new PairSwitchingFactory(this.setApplicationContextProvider, this.preferenceStorageProvider, 6));
            // This reads pushReporterProvider, pushSubscriberProvider and
            // bindApplicationDetailsProvider. None of them is assigned in this method. Line 349
            // reads the resulting notification helper.
            this.notificationHelperProvider = h9.c_2.b(new PushSwitchingFactory(this.setApplicationContextProvider, this.provideAccountsRetrieverProvider, this.provideEventReporterProvider, this.pushReporterProvider, this.provideAnalyticalIdentifiersProvider, this.bindApplicationDetailsProvider, this.pushSubscriberProvider, 0));
            ExperimentsRequestBuilderFactory experimentsRequestFactory = new ExperimentsRequestBuilderFactory(this.requestCreatorProvider, this.provideAnalyticsHelperProvider, this.bindApplicationDetailsProvider);
            this.requestFactoryProvider8 = experimentsRequestFactory;
            this.experimentsRequestProvider = h9.c_2.b(new ExperimentsRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, experimentsRequestFactory));
            // A single experiment reporter instance goes to the parser on line 304 and to the
            // fetcher on line 306.
            javax.inject.Provider experimentReporter = h9.c_2.b(new ExperimentReporterFactory(this.eventReporterProvider, this.reportingFeatureProvider, 0));
            this.experimentReporterProvider = experimentReporter;
            // MiscSwitchingProvider with index 4 builds the experiments parser. Index 3 on line
            // 270 builds a feature from the flag repository, and index 0 on line 343 builds the
            // social reporter.
            MiscSwitchingProvider experimentsParser = new MiscSwitchingProvider(experimentReporter, 4);
            this.experimentsParserProvider = experimentsParser;
            // The fetcher needs the experiments request from line 301 and the parser from line
            // 304, both already built at this point.
            this.experimentsFetcherProvider = h9.c_2.b(new ExperimentsFetcherFactory(this.experimentsRequestProvider, this.provideExperimentsHolderProvider, experimentsParser, experimentReporter, this.provideAnalyticalIdentifiersProvider, 0));
            UpdateEnqueuePerformerFactory updateEnqueuePerformer = new UpdateEnqueuePerformerFactory(this.setApplicationContextProvider, this.provideCoroutineScopesProvider, this.provideCoroutineDispatchersProvider);
            this.updateEnqueuePerformerProvider = updateEnqueuePerformer;
            // The update enqueue performer from line 307 is passed here directly, and the same
            // object is also stored in its field.
            this.experimentsUpdaterProvider = h9.c_2.b(new ExperimentsUpdaterFactory(this.provideExperimentsHolderProvider, this.provideClockProvider, this.providePermissionManagerProvider, updateEnqueuePerformer));
            this.domikStatefulReporterProvider = h9.c_2.b(new SwitchingProvider(this.provideAnalyticsTrackerWrapperProvider, 0));
            this.provideDebugInfoUtilProvider = h9.c_2.b(new DebugInfoUtilFactory(serviceModuleParam, this.setApplicationContextProvider, this.provideAnalyticsHelperProvider, this.provideAndroidAccountManagerHelperProvider, this.provideAccountsRetrieverProvider, this.provideExperimentsHolderProvider));
            CountrySuggestionRequestBuilderFactory countrySuggestionRequestFactory = new CountrySuggestionRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider9 = countrySuggestionRequestFactory;
            javax.inject.Provider countrySuggestionRequest = this.countrySuggestionRequestProvider = h9.c_2.b(new CountrySuggestionRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, countrySuggestionRequestFactory));
            javax.inject.Provider countrySuggestionUseCase = this.countrySuggestionUseCaseProvider = h9.c_2.b(new SyncSwitchingFactory(this.provideCoroutineDispatchersProvider, countrySuggestionRequest, 6));
            // This reads the suggested language use case from line 290 through its field. It also
            // uses the country suggestion use case built on the line above.
            this.bindPhoneHelperProvider = h9.c_2.b(new BindPhoneHelperFactory(this.provideBackendClientChooserProvider, this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.suggestedLanguageUseCaseProvider, countrySuggestionUseCase, this.provideCoroutineDispatchersProvider));
            // This reads currentAccountManagerProvider, which is not assigned in this method and
            // must be set before this line runs.
            this.currentAccountAnalyticsHelperProvider = h9.c_2.b(new CurrentAccountAnalyticsHelperFactory(this.setApplicationContextProvider, this.preferenceStorageProvider, this.currentAccountManagerProvider, this.provideDatabaseHelperProvider, this.provideEventReporterProvider, this.setPropertiesProvider, this.provideLegacyDatabaseHelperProvider, this.provideClockProvider, 0));
            AuthXTokenRequestBuilderFactory authXTokenRequestFactory = new AuthXTokenRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider10 = authXTokenRequestFactory;
            // The XToken request is stored without h9.c_2.b. It must exist before the profile
            // helper on line 322 reads it.
            this.authXTokenRequestProvider = new AuthXTokenRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, authXTokenRequestFactory);
            javax.inject.Provider userInfoReporter = this.userInfoReporterProvider = h9.c_2.b(new LinkageSwitchingFactory(this.eventReporterProvider, this.reportingFeatureProvider, 2));
            // The profile helper reads the synchronizer from line 277, the XToken request from
            // line 320 and the user info reporter from the line above.
            this.personProfileHelperProvider = h9.c_2.b(new PersonProfileHelperFactory(this.setApplicationContextProvider, this.provideAccountsRetrieverProvider, this.provideBackendClientChooserProvider, this.accountSynchronizerProvider, this.preferenceStorageProvider, this.provideClockProvider, this.contextUtilsProvider, this.provideEventReporterProvider, this.authXTokenRequestProvider, userInfoReporter));
            this.ssoContentProviderHelperProvider = h9.c_2.b(new SsoSwitchingFactory(this.ssoApplicationsResolverProvider, this.ssoAccountsSyncHelperProvider, this.masterTokenActionReporterProvider, 0));
            MemberRequestFactory sendAuthToTrackRequestFactory = new MemberRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider11 = sendAuthToTrackRequestFactory;
            // The builder here is a MemberRequestFactory, and it is stored in
            // requestFactoryProvider11 for the send-auth-to-track request. The device
            // authorization helper on line 332 reads the result.
            this.sendAuthToTrackRequestProvider = h9.c_2.b(new ProfileInfoRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, sendAuthToTrackRequestFactory, this.provideMasterTokenTombstoneManagerProvider));
            AnalyticsRequestFactory deviceCodeResultTransformer = new AnalyticsRequestFactory(this.provideAnalyticsTrackerWrapperProvider);
            this.resultTransformerProvider = deviceCodeResultTransformer;
            GetDeviceCodeRequestBuilderFactory deviceCodeRequestFactory = new GetDeviceCodeRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, this.masterCredentialsProvider);
            this.requestFactoryProvider12 = deviceCodeRequestFactory;
            // The device code request takes both the result transformer from line 327 and the
            // builder from line 329. The builder also reads masterCredentialsProvider.
            javax.inject.Provider getDeviceCodeRequest = this.getDeviceCodeRequestProvider = h9.c_2.b(new GetDeviceCodeRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, deviceCodeResultTransformer, deviceCodeRequestFactory));
            this.deviceAuthorizationHelperProvider = h9.c_2.b(new DeviceAuthorizationHelperFactory(this.provideBackendClientChooserProvider, this.provideAccountsRetrieverProvider, this.sendAuthToTrackRequestProvider, getDeviceCodeRequest, 0));
            this.appBindReporterProvider = h9.c_2.b(new CommonSwitchingFactory(this.provideAnalyticsTrackerWrapperProvider, 1));
            this.socialBrowserReporterProvider = h9.c_2.b(new SwitchingProvider2(this.provideAnalyticsTrackerWrapperProvider, 0));
            this.authByTrackReporterProvider = h9.c_2.b(new AnalyticsSwitchingFactory(this.provideAnalyticsTrackerWrapperProvider, 0));
            // This use case is stored without h9.c_2.b and wraps the fetch use case from line 286.
            // The cookie authorization on line 342 depends on it.
            this.fetchAndSaveMasterAccountUseCaseProvider = new AccountsUseCaseFactory(this.provideCoroutineDispatchersProvider, this.fetchMasterAccountUseCaseProvider, this.accountsSaverProvider, 5);
            MasterTokenByCookieResultTransformerFactory masterTokenByCookieResultTransformer = new MasterTokenByCookieResultTransformerFactory(this.provideAnalyticsTrackerWrapperProvider);
            this.resultTransformerProvider2 = masterTokenByCookieResultTransformer;
            GetMasterTokenByCookieRequestBuilderFactory masterTokenByCookieRequestFactory = new GetMasterTokenByCookieRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, this.masterCredentialsProvider);
            this.requestFactoryProvider13 = masterTokenByCookieRequestFactory;
            javax.inject.Provider getMasterTokenByCookieRequest = this.getMasterTokenByCookieRequestProvider = h9.c_2.b(new GetMasterTokenByCookieRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, masterTokenByCookieResultTransformer, masterTokenByCookieRequestFactory));
            // Cookie authorization combines the fetch-and-save use case with the
            // master-token-by-cookie request built on the line above.
            this.authByCookieUseCaseProvider = h9.c_2.b(new BouncerLoadingSwitchingFactory(this.provideCoroutineDispatchersProvider, this.fetchAndSaveMasterAccountUseCaseProvider, getMasterTokenByCookieRequest, 1));
            this.socialReporterProvider = h9.c_2.b(new MiscSwitchingProvider(this.provideAnalyticsTrackerWrapperProvider, 0));
            // The auto-login controller reuses the client token getter from line 251. Line 349
            // reads the controller.
            this.autoLoginControllerProvider = h9.c_2.b(new AutoLoginSwitchingFactory(this.clientTokenGettingInteractorProvider, this.preferenceStorageProvider, this.setPropertiesProvider, 0));
            this.clientTokenDroppingInteractorProvider = h9.c_2.b(new TokensSwitchingFactory(this.provideDatabaseHelperProvider, this.provideLegacyDatabaseHelperProvider, this.provideEventReporterProvider, this.pushSubscriptionSchedulerProvider, this.provideAccountsRetrieverProvider, 0));
            this.linkageCandidateFinderProvider = h9.c_2.b(new PairSwitchingFactory(this.provideAccountsRetrieverProvider, this.provideClockProvider, 1));
            this.linkagePerformerProvider = h9.c_2.b(new LinkageUseCaseFactory(this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, 0));
            // AutoLoginSwitchingFactory with index 1 builds the in-track authorization helper.
            // Index 0 on line 344 builds the auto-login controller.
            javax.inject.Provider authorizationInTrackHelper = this.authorizationInTrackHelperProvider = h9.c_2.b(new AutoLoginSwitchingFactory(this.setApplicationContextProvider, this.provideBackendClientChooserProvider, this.provideAccountsRetrieverProvider, 1));
            // The internal provider helper reads more than twenty providers that were set above or
            // before this method. It must stay below every line that assigns any of them. Of those
            // inputs, experimentsOverridesProvider and accountsRemoverProvider are not assigned
            // here.
            this.internalProviderHelperProvider = h9.c_2.b(new InternalProviderHelperFactory(this.preferenceStorageProvider, this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, this.setPropertiesProvider, this.loginControllerProvider, this.autoLoginControllerProvider, this.provideEventReporterProvider, this.clientTokenGettingInteractorProvider, this.clientTokenDroppingInteractorProvider, this.notificationHelperProvider, this.pushSubscriptionSchedulerProvider, this.linkageCandidateFinderProvider, this.linkagePerformerProvider, this.provideDebugInfoUtilProvider, this.accountsRemoverProvider, this.personProfileHelperProvider, this.linkageRefresherProvider, this.deviceAuthorizationHelperProvider, authorizationInTrackHelper, this.experimentsOverridesProvider));
            // The diary feature has to exist before the diary recorder on line 355, which takes it
            // as its first input.
            this.dearDiaryFeatureProvider = h9.c_2.b(new FeatureSwitchingFactory(this.flagRepositoryProvider, 1));
            javax.inject.Provider passportDatabase = this.providePassportDatabaseProvider = h9.c_2.b(new DatabaseModuleFactory(databaseModuleParam, this.setApplicationContextProvider, 1));
            // The diary DAO is built from the passport database on the line above, using the same
            // database module parameter.
            javax.inject.Provider diaryMethodDao = this.provideDiaryMethodDaoProvider = h9.c_2.b(new ModuleSwitchingFactory(databaseModuleParam, passportDatabase, 1));
            javax.inject.Provider diaryEntityRecorder = this.diaryEntityRecorderProvider = h9.c_2.b(new SyncSwitchingFactory(this.provideCoroutineDispatchersProvider, diaryMethodDao, 2));
            javax.inject.Provider diaryArgumentsRecorder = this.diaryArgumentsRecorderProvider = h9.c_2.b(new InternalSwitchingFactory(this.provideClockProvider, diaryEntityRecorder, 3));
            // The recorder reads diaryEntityRecorderProvider through its field and also takes the
            // arguments recorder from line 354, which itself wraps that same entity recorder.
            this.diaryRecorderProvider = h9.c_2.b(new TokensSwitchingFactory(this.dearDiaryFeatureProvider, this.provideClockProvider, this.diaryEntityRecorderProvider, diaryArgumentsRecorder, this.provideCoroutineDispatchersProvider, 2));
            GetCodeByMasterTokenRequestBuilderFactory codeByMasterTokenRequestFactory = new GetCodeByMasterTokenRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider14 = codeByMasterTokenRequestFactory;
            this.getCodeByMasterTokenRequestProvider = h9.c_2.b(new GetCodeByMasterTokenRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, codeByMasterTokenRequestFactory));
            GetChallengeRequestBuilderFactory challengeRequestFactory = new GetChallengeRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider15 = challengeRequestFactory;
            // The challenge request is built by PassportRequestFactory and stored without
            // h9.c_2.b.
            this.getChallengeRequestProvider = new PassportRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, challengeRequestFactory);
            this.findMasterAccountUseCaseProvider = h9.c_2.b(new LinkageSwitchingFactory(this.provideCoroutineDispatchersProvider, this.provideAccountsRetrieverProvider, 9));
            // DatabaseModuleFactory with index 0 builds the client token DAO from the database
            // helper. Index 1 on line 351 builds the passport database from the context.
            this.provideClientTokenDaoProvider = h9.c_2.b(new DatabaseModuleFactory(databaseModuleParam, this.provideDatabaseHelperProvider, 0));
            GetClientTokenResultTransformerFactory clientTokenResultTransformer = new GetClientTokenResultTransformerFactory(this.provideAnalyticsTrackerWrapperProvider);
            this.resultTransformerProvider3 = clientTokenResultTransformer;
            GetClientTokenRequestBuilderFactory clientTokenRequestFactory = new GetClientTokenRequestBuilderFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider16 = clientTokenRequestFactory;
            // The client token request takes the transformer from line 364 and the builder from
            // line 366. Both are also kept in their own fields.
            this.getClientTokenByMasterTokenRequestProvider = h9.c_2.b(new GetClientTokenByMasterTokenRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, clientTokenResultTransformer, clientTokenRequestFactory));
        }
    }
}
