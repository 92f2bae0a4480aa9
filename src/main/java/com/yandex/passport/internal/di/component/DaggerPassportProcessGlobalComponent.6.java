package com.yandex.passport.internal.di.component;
import android.content.Context;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.AppBindReporter;
import com.yandex.passport.internal.analytics.AuthByTrackReporter;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.core.announcing.AnnouncingHelper;
import com.yandex.passport.internal.core.auth.Authenticator;
import com.yandex.passport.internal.core.tokens.ClientTokenProvider;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.ExtraUidsForPushSubscriptionDao;
import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsFetcher;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsUpdater;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.performer.AccountTombstonePerformer;
import com.yandex.passport.internal.methods.performer.AccountUpgradeDeclinedPerformer;
import com.yandex.passport.internal.methods.performer.ChallengeLogoutPerformer;
import com.yandex.passport.internal.methods.performer.CodeByMasterTokenPerformer;
import com.yandex.passport.internal.methods.performer.DeviceAuthorizationPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountUpgradeStatusPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountsListPerformer;
import com.yandex.passport.internal.methods.performer.GetChildCodeByUidParentPerformer;
import com.yandex.passport.internal.methods.performer.GetCodeByCookiePerformer;
import com.yandex.passport.internal.methods.performer.GetCurrentAccountPerformer;
import com.yandex.passport.internal.methods.performer.GetExtraUidsPerformer;
import com.yandex.passport.internal.methods.performer.GetMasterAccountByNamePerformer;
import com.yandex.passport.internal.methods.performer.SendAuthToTrackPerformer;
import com.yandex.passport.internal.methods.performer.SetCurrentAccountPerformer;
import com.yandex.passport.internal.methods.performer.SyncPushSubscriptionPerformer;
import com.yandex.passport.internal.methods.performer.UpdateAvatarPerformer;
import com.yandex.passport.internal.methods.performer.UploadDiaryPerformer;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;
import com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequest;
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequest;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.requester.ImageLoadingClient;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.GreatAgainPushSubscriptionManager;
import com.yandex.passport.internal.report.diary.DiaryRecorder;
import com.yandex.passport.internal.report.diary.DiaryUploadUseCase;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.report.reporters.LinkHandlingReporter;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneHelper;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponent;
import com.yandex.passport.internal.ui.tv.AuthInWebViewViewModel;
import com.yandex.passport.internal.upgrader.AccountUpgradeLaunchUseCase;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
import com.yandex.passport.internal.upgrader.GetUpgradeUrlUseCase;
import com.yandex.passport.internal.upgrader.NotNeededUpgradeMarker;
import com.yandex.passport.internal.upgrader.PostponedAccountUpgrader;
import com.yandex.passport.internal.upgrader.StashStatusUpdater;
import com.yandex.passport.internal.usecase.GetChallengeUseCase;
import com.yandex.passport.internal.usecase.GetChildCodeByUidParentUseCase;
import com.yandex.passport.internal.usecase.LoadLoginAccountsUseCase;
import com.yandex.passport.internal.usecase.LogoutAccountUseCase;
import com.yandex.passport.internal.usecase.SetCurrentAccountUseCase;
import com.yandex.passport.internal.usecase.UpdateAvatarUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase;
import com.yandex.passport.legacy.analytics.AccountTracker;

import javax.inject.Provider;

/**
 * Dependency graph for the Passport process. Each getter either hands out what its Provider yields
 * or builds a fresh object from Provider values, so callers must not assume two calls return the
 * same instance unless the Provider itself keeps one.
 */
public final class DaggerPassportProcessGlobalComponent {

  /**
   * Implements PassportProcessGlobalComponent by reading from the Provider fields below. Those
   * fields are not final, so every one must be assigned before any getter or factory method runs,
   * or the call fails with a NullPointerException.
   */
  public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {

    private Provider<AccountSynchronizer> accountSynchronizerProvider;

    private Provider<AccountTracker> accountTrackerProvider;

    private Provider<AccountUpgradeReporter> accountUpgradeReporterProvider;

    private Provider<AccountsBackuper> accountsBackuperProvider;

    private Provider<AccountsAnnouncer> accountsChangesAnnouncerProvider;

    private Provider<AccountsSaver> accountsSaverProvider;

    private Provider<AnnouncingHelper> announcingHelperProvider;

    private Provider<AppBindReporter> appBindReporterProvider;

    private Provider<AuthByCookieUseCase> authByCookieUseCaseProvider;

    private Provider<AuthByTrackReporter> authByTrackReporterProvider;

    private Provider<Authenticator> authenticatorProvider;

    private Provider<AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;

    private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;

    private Provider<BindPhoneHelper> bindPhoneHelperProvider;

    private Provider<BouncerReporter> bouncerReporterProvider;

    private Provider<ClientTokenProvider> clientTokenGettingInteractorProvider;

    private Provider<ContextUtils> contextUtilsProvider;

    private Provider<SelectedAccountRepository> currentAccountManagerProvider;

    private Provider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;

    private Provider<DiaryUploadUseCase> diaryUploadUseCaseProvider;

    private Provider<ExperimentsOverrides> experimentsOverridesProvider;

    private Provider<GetChallengeUseCase> getChallengeUseCaseProvider;

    private Provider<GetChildCodeByUidParentRequest> getChildCodeByUidParentRequestProvider;

    private Provider<GetCodeByCookieRequest> getCodeByCookieRequestProvider;

    private Provider<GetCodeByMasterTokenRequest> getCodeByMasterTokenRequestProvider;

    private Provider<GetMasterTokenByTrackIdRequest> getMasterTokenByTrackIdRequestProvider;

    private Provider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider;

    private Provider<GetUpgradeUrlUseCase> getUpgradeUrlUseCaseProvider;

    private Provider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;

    private Provider<LogoutAccountUseCase> logoutUseCaseProvider;

    private Provider<AccountsRetriever> provideAccountsRetrieverProvider;

    private Provider<AccountsUpdater> provideAccountsUpdaterProvider;

    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    private Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;

    private Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider;

    private Provider<ClientChooser> provideBackendClientChooserProvider;

    private Provider<BackendParser> provideBackendParserProvider;

    private Provider<BackendReporter> provideBackendReporterProvider;

    private Provider<Clock> provideClockProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<EventReporter> provideEventReporterProvider;

    private Provider<ExtraUidsForPushSubscriptionDao> provideExtraUidsForPushSubscriptionDaoProvider;

    private Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider;

    private Provider<SetCurrentAccountUseCase> setCurrentAccountUseCaseProvider;

    private Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

    private Provider<StashStatusUpdater> upgradeStatusStashUpdaterProvider;

    /**
     * Kept as a named field so the child component builders receive this exact graph and draw
     * their parent bindings from it.
     */
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;

    /**
     * Supplied from outside rather than through a Provider, so every object built with it shares
     * the one reference handed to this component.
     */
    private final PassportProperties setProperties;

    /**
     * Returned as is by getApplicationContext; no Provider sits in between, so the value never
     * changes for the life of this component.
     */
    private final Context setApplicationContext;

    /**
     * A new performer is built on every call. Its three dependencies are fetched at that moment,
     * so a Provider that hands out new instances gives each performer its own copies.
     */
    private GetAccountUpgradeStatusPerformer getAccountUpgradeStatusPerformer() {
      return new GetAccountUpgradeStatusPerformer(provideAccountsRetrieverProvider.get(), getUpgradeStatusUseCaseProvider.get(), accountUpgradeReporterProvider.get());
    }

    private GetAccountsListPerformer getAccountsListPerformer() {
      return new GetAccountsListPerformer(provideAccountsRetrieverProvider.get());
    }

    private GetChildCodeByUidParentPerformer getChildCodeByUidParentPerformer() {
      return new GetChildCodeByUidParentPerformer(getChildCodeByUidParentUseCase());
    }

    /**
     * Builds a new use case on each call and takes the shared properties directly.
     * getChildCodeByUidParentPerformer relies on this, so each performer gets its own use case.
     */
    private GetChildCodeByUidParentUseCase getChildCodeByUidParentUseCase() {
      return new GetChildCodeByUidParentUseCase(provideCoroutineDispatchersProvider.get(), getChildCodeByUidParentRequestProvider.get(), setProperties, provideAccountsRetrieverProvider.get());
    }

    private GetCodeByCookiePerformer getCodeByCookiePerformer() {
      return new GetCodeByCookiePerformer(getCodeByCookieRequestProvider.get());
    }

    /**
     * The method is named for a UID, but the object built is CodeByMasterTokenPerformer. It takes
     * both the accounts retriever and the updater together with the master-token request.
     */
    private CodeByMasterTokenPerformer getCodeByUidPerformer() {
      return new CodeByMasterTokenPerformer(provideAccountsRetrieverProvider.get(), provideAccountsUpdaterProvider.get(), getCodeByMasterTokenRequestProvider.get(), setProperties);
    }

    private GetCurrentAccountPerformer getCurrentAccountPerformer() {
      return new GetCurrentAccountPerformer(currentAccountManagerProvider.get());
    }

    private DeviceAuthorizationPerformer getDeviceCodePerformer() {
      return new DeviceAuthorizationPerformer(deviceAuthorizationHelperProvider.get());
    }

    /**
     * Named by normalized login, but builds GetMasterAccountByNamePerformer, which looks accounts
     * up only through the retriever.
     */
    private GetMasterAccountByNamePerformer getUidByNormalizedLoginPerformer() {
      return new GetMasterAccountByNamePerformer(provideAccountsRetrieverProvider.get());
    }

    private GetExtraUidsPerformer getUidsForPushSubscriptionPerformer() {
      return new GetExtraUidsPerformer(bindApplicationDetailsProvider.get(), provideExtraUidsForPushSubscriptionDaoProvider.get());
    }

    /**
     * Named for master-token validity, but builds AccountTombstonePerformer from the retriever and
     * the tombstone manager.
     */
    private AccountTombstonePerformer isMasterTokenValidPerformer() {
      return new AccountTombstonePerformer(provideAccountsRetrieverProvider.get(), provideMasterTokenTombstoneManagerProvider.get());
    }

    private ChallengeLogoutPerformer logoutPerformer() {
      return new ChallengeLogoutPerformer(getChallengeUseCaseProvider.get(), logoutUseCaseProvider.get());
    }

    /**
     * Goes through getAccountUpgradeRefuseUseCase, so every declined-upgrade performer gets its
     * own PostponedAccountUpgrader.
     */
    private AccountUpgradeDeclinedPerformer onAccountUpgradeDeclinedPerformer() {
      return new AccountUpgradeDeclinedPerformer(getAccountUpgradeRefuseUseCase());
    }

    private SendAuthToTrackPerformer sendAuthToTrackPerformer() {
      return new SendAuthToTrackPerformer(deviceAuthorizationHelperProvider.get());
    }

    private SetCurrentAccountPerformer setCurrentAccountPerformer() {
      return new SetCurrentAccountPerformer(getChallengeUseCaseProvider.get(), currentAccountManagerProvider.get(), setCurrentAccountUseCaseProvider.get());
    }

    /**
     * Unlike the other arguments, the push subscription manager is passed as the Provider itself
     * and not its value. The manager is only obtained when the performer asks for it, not when the
     * performer is built.
     */
    private SyncPushSubscriptionPerformer setUidsForPushSubscriptionPerformer() {
      return new SyncPushSubscriptionPerformer(provideAccountsRetrieverProvider.get(), bindApplicationDetailsProvider.get(), provideExtraUidsForPushSubscriptionDaoProvider.get(), greatAgainPushSubscriptionManagerProvider);
    }

    private UpdateAvatarPerformer updateAvatarPerformer() {
      return new UpdateAvatarPerformer(updateAvatarUseCaseProvider.get());
    }

    private UploadDiaryPerformer uploadDiaryPerformer() {
      return new UploadDiaryPerformer(diaryUploadUseCaseProvider.get());
    }

    /**
     * Passes this graph to the builder, so the child component can reach every binding held here.
     */
    @Override
    public DeleteForeverComponent.Builder createDeleteForever() {
      return new DeleteForeverComponentBuilder(passportProcessGlobalComponentImpl);
    }

    /**
     * Same pattern as createDeleteForever: the builder keeps a reference to this graph.
     */
    @Override
    public LogoutComponent.Builder createLogoutComponent() {
      return new LogoutComponentBuilder(passportProcessGlobalComponentImpl);
    }

    /**
     * The builder's class name differs from the ChangeCurrentComponent type it is returned as. It
     * still receives this graph as its parent.
     */
    @Override
    public ChangeCurrentComponent.Builder createSetCurrentAccountComponent() {
      return new SetCurrentAccountComponentBuilder(passportProcessGlobalComponentImpl);
    }

    /**
     * Whether repeated calls return one synchronizer depends on how accountSynchronizerProvider
     * was built. The same holds for every getter that only calls get().
     */
    @Override
    public AccountSynchronizer getAccountSynchronizer() {
      return accountSynchronizerProvider.get();
    }

    @Override
    public AccountTracker getAccountTracker() {
      return accountTrackerProvider.get();
    }

    /**
     * Builds a new launch use case on each call from the dispatchers, upgrade URL use case,
     * retriever and upgrade reporter.
     */
    @Override
    public AccountUpgradeLaunchUseCase getAccountUpgradeLaunchUseCase() {
      return new AccountUpgradeLaunchUseCase(provideCoroutineDispatchersProvider.get(), getUpgradeUrlUseCaseProvider.get(), provideAccountsRetrieverProvider.get(), accountUpgradeReporterProvider.get());
    }

    /**
     * A new PostponedAccountUpgrader is built each time; it shares the stash updater and reporter
     * from their Providers.
     */
    @Override
    public PostponedAccountUpgrader getAccountUpgradeRefuseUseCase() {
      return new PostponedAccountUpgrader(provideCoroutineDispatchersProvider.get(), provideAccountsRetrieverProvider.get(), upgradeStatusStashUpdaterProvider.get(), accountUpgradeReporterProvider.get());
    }

    @Override
    public AccountUpgradeReporter getAccountUpgradeReporter() {
      return accountUpgradeReporterProvider.get();
    }

    /**
     * Builds a new NotNeededUpgradeMarker per call. Its arguments come in a different order from
     * PostponedAccountUpgrader's: dispatchers, stash updater, then retriever.
     */
    @Override
    public NotNeededUpgradeMarker getAccountUpgradeSuccessUseCase() {
      return new NotNeededUpgradeMarker(provideCoroutineDispatchersProvider.get(), upgradeStatusStashUpdaterProvider.get(), provideAccountsRetrieverProvider.get());
    }

    @Override
    public AccountsBackuper getAccountsBackuper() {
      return accountsBackuperProvider.get();
    }

    @Override
    public AccountsAnnouncer getAccountsChangesAnnouncer() {
      return accountsChangesAnnouncerProvider.get();
    }

    @Override
    public AccountsRetriever getAccountsRetriever() {
      return provideAccountsRetrieverProvider.get();
    }

    @Override
    public AccountsSaver getAccountsSaver() {
      return accountsSaverProvider.get();
    }

    @Override
    public AccountsUpdater getAccountsUpdater() {
      return provideAccountsUpdaterProvider.get();
    }

    @Override
    public AnalyticsHelper getAnalyticsHelper() {
      return provideAnalyticsHelperProvider.get();
    }

    @Override
    public AnalyticsTrackerWrapper getAnalyticsTrackerWrapper() {
      return provideAnalyticsTrackerWrapperProvider.get();
    }

    @Override
    public AndroidAccountManagerHelper getAndroidAccountManagerHelper() {
      return provideAndroidAccountManagerHelperProvider.get();
    }

    @Override
    public AnnouncingHelper getAnnouncingHelper() {
      return announcingHelperProvider.get();
    }

    @Override
    public AppBindReporter getAppBindReporter() {
      return appBindReporterProvider.get();
    }

    @Override
    public Context getApplicationContext() {
      return setApplicationContext;
    }

    @Override
    public ApplicationDetailsProvider getApplicationDetailsProvider() {
      return bindApplicationDetailsProvider.get();
    }

    @Override
    public AuthorizeByCodeUseCase getAuthByCodeUseCase() {
      return authorizeByCodeUseCaseProvider.get();
    }

    @Override
    public AuthByCookieUseCase getAuthByCookieUseCase() {
      return authByCookieUseCaseProvider.get();
    }

    @Override
    public AuthByTrackReporter getAuthByTrackReporter() {
      return authByTrackReporterProvider.get();
    }

    /**
     * A new view model is created on every call. Callers that need one instance per screen must
     * keep it themselves.
     */
    @Override
    public AuthInWebViewViewModel getAuthInWebViewViewModel() {
      return new AuthInWebViewViewModel(authByCookieUseCaseProvider.get(), provideEventReporterProvider.get());
    }

    @Override
    public Authenticator getAuthenticator() {
      return authenticatorProvider.get();
    }

    @Override
    public AuthorizeByTrackIdUseCase getAuthorizeByTrackIdUseCase() {
      // Combines the master-account fetch-and-save step with the track-id token request. It is
      // built anew on each call.
      return new AuthorizeByTrackIdUseCase(provideCoroutineDispatchersProvider.get(), fetchAndSaveMasterAccountUseCase(), getMasterTokenByTrackIdRequestProvider.get());
    }

    @Override
    public BackendParser getBackendParser() {
      return provideBackendParserProvider.get();
    }

    @Override
    public BackendReporter getBackendReporter() {
      return provideBackendReporterProvider.get();
    }

    @Override
    public BindPhoneHelper getBindPhoneHelper() {
      return bindPhoneHelperProvider.get();
    }

    @Override
    public BouncerReporter getBouncerReporter() {
      return bouncerReporterProvider.get();
    }

    @Override
    public ClientChooser getClientChooser() {
      return provideBackendClientChooserProvider.get();
    }

    @Override
    public ClientTokenProvider getClientTokenGettingInteractor() {
      return clientTokenGettingInteractorProvider.get();
    }

    @Override
    public Clock getClock() {
      return provideClockProvider.get();
    }

    @Override
    public ContextUtils getContextUtils() {
      return contextUtilsProvider.get();
    }

    @Override
    public CoroutineDispatchers getCoroutineDispatchers() {
      return provideCoroutineDispatchersProvider.get();
    }

    @Override
    public ScopeFactory getCoroutineScopes() {
      // Provides the ScopeFactory bound for this process.
      return provideCoroutineScopesProvider.get();
    }

    @Override
    public CurrentAccountAnalyticsHelper getCurrentAccountAnalyticsHelper() {
      return currentAccountAnalyticsHelperProvider.get();
    }

    @Override
    public SelectedAccountRepository getCurrentAccountManager() {
      return currentAccountManagerProvider.get();
    }

    @Override
    public DatabaseHelper getDatabaseHelper() {
      return provideDatabaseHelperProvider.get();
    }

    @Override
    public DebugInfoUtil getDebugInfoUtil() {
      return provideDebugInfoUtilProvider.get();
    }

    @Override
    public DeviceAuthorizationHelper getDeviceAuthorizationHelper() {
      return deviceAuthorizationHelperProvider.get();
    }

    @Override
    public DiaryRecorder getDiaryRecorder() {
      return diaryRecorderProvider.get();
    }

    @Override
    public DiaryUploadUseCase getDiaryUploadUseCase() {
      return diaryUploadUseCaseProvider.get();
    }

    @Override
    public EventReporter getEventReporter() {
      return provideEventReporterProvider.get();
    }

    @Override
    public ExperimentsFetcher getExperimentsFetcher() {
      return experimentsFetcherProvider.get();
    }

    @Override
    public ExperimentsHolder getExperimentsHolder() {
      return provideExperimentsHolderProvider.get();
    }

    @Override
    public ExperimentsOverrides getExperimentsOverrides() {
      return experimentsOverridesProvider.get();
    }

    @Override
    public ExperimentsUpdater getExperimentsUpdater() {
      return experimentsUpdaterProvider.get();
    }

    @Override
    public Features getFeatures() {
      return featuresProvider.get();
    }

    @Override
    public FlagRepository getFlagRepository() {
      return flagRepositoryProvider.get();
    }

    @Override
    public ImageLoadingClient getImageLoadingClient() {
      return provideImageLoadingClientProvider.get();
    }

    /**
     * The AccountDatabaseHelper is exposed under the legacy name, kept apart from
     * getDatabaseHelper, which returns DatabaseHelper.
     */
    @Override
    public AccountDatabaseHelper getLegacyDatabaseHelper() {
      return provideLegacyDatabaseHelperProvider.get();
    }

    @Override
    public LinkHandlingReporter getLinkHandlingReporter() {
      return linkHandlingReporterProvider.get();
    }

    /**
     * The getter name says LoadAccounts, while the type returned is LoadLoginAccountsUseCase.
     */
    @Override
    public LoadLoginAccountsUseCase getLoadAccountsUseCase() {
      return loadAccountsUseCaseProvider.get();
    }
  }
}
