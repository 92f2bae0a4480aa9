package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchersImpl;
import com.yandex.passport.common.coroutine.CoroutineDispatchersImplFactory;
import com.yandex.passport.common.coroutine.CoroutineScopesImpl;
import com.yandex.passport.common.coroutine.CoroutineSwitchingProvider;
import com.yandex.passport.common.network.BaseOkHttpUseCase;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.InternalSwitchingProvider;
import com.yandex.passport.internal.account.AccountSwitchingProvider;
import com.yandex.passport.internal.account.CurrentAccountManager;
import com.yandex.passport.internal.analytics.AnalyticsSwitchingProvider;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.analytics.MiscSwitchingProvider;
import com.yandex.passport.internal.analytics.MultiDependencySwitchingProvider;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.analytics.SwitchingProvider2;
import com.yandex.passport.internal.autologin.AutologinSwitchingProvider;
import com.yandex.passport.internal.common.ApplicationDetailsProviderImpl;
import com.yandex.passport.internal.common.TldResolverFactory;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.core.accounts.AccountsBackuperFactory;
import com.yandex.passport.internal.core.accounts.AccountsRemoverFactory;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AnalyticsHelperFactory;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.core.accounts.ImmediateAccountsRetriever;
import com.yandex.passport.internal.core.accounts.MasterTokenEncrypter;
import com.yandex.passport.internal.core.accounts.MasterTokenSwitchingProvider;
import com.yandex.passport.internal.core.accounts.PairSwitchingProvider;
import com.yandex.passport.internal.core.accounts.TripleSwitchingProvider;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.core.announcing.AccountsChangesSelfAnnouncer;
import com.yandex.passport.internal.core.announcing.AnnouncerSwitchingProvider;
import com.yandex.passport.internal.core.announcing.AnnouncingHelper;
import com.yandex.passport.internal.core.announcing.AnnouncingSwitchingProvider;
import com.yandex.passport.internal.core.sync.SyncSwitchingProvider;
import com.yandex.passport.internal.core.tokens.MasterTokenRevoker;
import com.yandex.passport.internal.core.tokens.TokensSwitchingProvider;
import com.yandex.passport.internal.credentials.MasterCredentials;
import com.yandex.passport.internal.di.module.BackendClientChooserFactory;
import com.yandex.passport.internal.di.module.BackendReporterFactory;
import com.yandex.passport.internal.di.module.ClockFactory;
import com.yandex.passport.internal.di.module.ContextDependencyFactory;
import com.yandex.passport.internal.di.module.DatabaseModule;
import com.yandex.passport.internal.di.module.ExperimentsHolderFactory;
import com.yandex.passport.internal.di.module.FrontendClientFactory;
import com.yandex.passport.internal.di.module.LegacyDatabaseHelperFactory;
import com.yandex.passport.internal.di.module.MasterTokenTombstoneManagerFactory;
import com.yandex.passport.internal.di.module.ModuleDependencyFactory;
import com.yandex.passport.internal.di.module.ModuleProvidesFactory;
import com.yandex.passport.internal.di.module.ModuleSingleDependencyFactory;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.PassportAppModule;
import com.yandex.passport.internal.di.module.PermissionManagerFactory;
import com.yandex.passport.internal.di.module.ProductionBackendClientFactory;
import com.yandex.passport.internal.di.module.ProductionFrontendClientFactory;
import com.yandex.passport.internal.di.module.RcBackendClientFactory;
import com.yandex.passport.internal.di.module.ReporterFactory;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.di.module.SingleProviderFactory;
import com.yandex.passport.internal.di.module.TeamFrontendClientFactory;
import com.yandex.passport.internal.di.module.TeamProductionBackendClientFactory;
import com.yandex.passport.internal.di.module.TeamTestingBackendClientFactory;
import com.yandex.passport.internal.di.module.TestingBackendClientFactory;
import com.yandex.passport.internal.flags.DebugPanelFlagResolver;
import com.yandex.passport.internal.flags.DebugPanelFlagResolverFactory;
import com.yandex.passport.internal.flags.FeatureFlagResolver;
import com.yandex.passport.internal.flags.FeatureFlagResolverFactory;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.OverrideFeatureFlagResolver;
import com.yandex.passport.internal.flags.experiments.ExperimentsFilter;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsSwitchingProvider;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.network.AnalyticalIdentifiersFactory;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManagerImpl;
import com.yandex.passport.internal.network.backend.requests.PushSubscribeRequestFactory;
import com.yandex.passport.internal.network.backend.requests.PushSubscribeRequestFactoryCreator;
import com.yandex.passport.internal.network.backend.requests.PushUnsubscribeRequestFactory;
import com.yandex.passport.internal.network.backend.requests.PushUnsubscribeRequestFactoryCreator;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.client.BackendClientChooser;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.GreatAgainPushSubscriptionManager;
import com.yandex.passport.internal.push.GreatAgainPushSubscriptionManagerFactory;
import com.yandex.passport.internal.push.PassportPushRegistrationUseCase;
import com.yandex.passport.internal.push.SubscriptionEnqueuePerformerFactory;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.report.ReportParamsProvider;
import com.yandex.passport.internal.report.reporters.MasterTokenActionReporter;
import com.yandex.passport.internal.sso.RetryingOkHttpUseCaseFactory;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelperFactory;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncerFactory;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.storage.datastore.DataStoreManagerImpl;
import com.yandex.passport.internal.ui.bouncer.loading.SyncHelperFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BackendParserFactory;
import com.yandex.passport.internal.ui.bouncer.roundabout.TestingFrontendClientFactory;
import com.yandex.passport.internal.usecase.AnalyticsTrackerWrapperFactory;
import com.yandex.passport.internal.util.HashEncoder;
import com.yandex.passport.internal.util.HashEncoderFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the generated component implementation for the process-wide object graph.
 */
public final class DaggerPassportProcessGlobalComponent {
  /**
   * Every provider field is assigned once in initialize and then only read, so the graph's shape
   * is fixed after construction. Values wrapped in DoubleCheck.provider are built lazily on the
   * first get() and reused for the life of this component instance. Values not wrapped are built
   * again on every get().
   */
  public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {

    /**
     * Builds the provider graph in dependency order. A provider can only be passed to a factory
     * after its field has been assigned; a field that is still null here would be captured as null
     * and fail only when first resolved. Constructing a factory does not call get(), so nothing in
     * the graph is instantiated by this method. The delegates below are the only way a provider
     * can be referenced before its real implementation exists.
     */
    private void initialize(final PassportAppModule passportAppModule,
        final DatabaseModule databaseModule, final NetworkModule networkModule,
        final ServiceModule serviceModule, Context applicationContextParam,
        IReporterInternal setIReporterInternal, PassportProperties setPropertiesParam) {
      // InstanceFactory returns the same caller-supplied object on every get(), so no DoubleCheck
      // wrapper is needed. Dagger's InstanceFactory rejects a null instance, so the application
      // context must be non-null.
      this.setApplicationContextProvider = InstanceFactory.create(applicationContextParam);
      // Both database helpers are scoped, so every DAO and consumer built from them shares one
      // helper per component.
      this.provideDatabaseHelperProvider = DoubleCheck.provider(new ModuleProvidesFactory(databaseModule, setApplicationContextProvider, 1));
      this.provideLegacyDatabaseHelperProvider = DoubleCheck.provider(new LegacyDatabaseHelperFactory(databaseModule, setApplicationContextProvider, 0));
      // Like the context, the properties object is supplied by the caller and handed out
      // unchanged. It must be non-null for the same reason.
      this.setPropertiesProvider = InstanceFactory.create(setPropertiesParam);
      // One OkHttp client is shared by every backend client, the tombstone manager's network path
      // and the OkHttp use cases.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new ModuleProvidesFactory(networkModule, setPropertiesProvider, 2));
      this.provideClockProvider = DoubleCheck.provider(new ClockFactory(serviceModule, 0));
      // Left unscoped, so a fresh excluder is produced each time experimentsFilterProvider is
      // resolved. Only the scoped experiments holder below consumes it, which in practice bounds
      // it to a single creation.
      this.provideExperimentsExcluderProvider = new ModuleDependencyFactory(serviceModule, setApplicationContextProvider, 2);
      this.experimentsFilterProvider = new SwitchingProvider2(provideExperimentsExcluderProvider, 2);
      this.provideExperimentsHolderProvider = DoubleCheck.provider(new ExperimentsHolderFactory(serviceModule, setApplicationContextProvider, provideClockProvider, experimentsFilterProvider, 0));
      this.experimentsOverridesProvider = DoubleCheck.provider(new SwitchingProvider2(setApplicationContextProvider, 3));
      // Factories with no dependencies come from a static InstanceHolder singleton. DoubleCheck
      // still adds per-component caching of the produced value.
      this.featureFlagResolverProvider = DoubleCheck.provider(FeatureFlagResolverFactory.InstanceHolder.INSTANCE);
      this.overrideFeatureFlagResolverProvider = DoubleCheck.provider(new PairSwitchingProvider(provideExperimentsHolderProvider, experimentsOverridesProvider, 1));
      this.debugPanelFlagResolverProvider = DoubleCheck.provider(DebugPanelFlagResolverFactory.InstanceHolder.INSTANCE);
      // The flag repository combines the experiments holder, the overrides and all three
      // resolvers. Anything that reads flags must be assigned after this line.
      this.flagRepositoryProvider = DoubleCheck.provider(new TokensSwitchingProvider(provideExperimentsHolderProvider, experimentsOverridesProvider, featureFlagResolverProvider, overrideFeatureFlagResolverProvider, debugPanelFlagResolverProvider, 1));
      // This dispatcher is left unscoped; its scoped binding is provideBaseUrlDispatcherProvider
      // on the next line, which all consumers use.
      this.baseUrlDispatcherImplProvider = new PairSwitchingProvider(setPropertiesProvider, flagRepositoryProvider, 2);
      this.provideBaseUrlDispatcherProvider = DoubleCheck.provider(new ModuleDependencyFactory(networkModule, baseUrlDispatcherImplProvider, 1));
      // Must be non-null, because InstanceFactory rejects null. It is shared by the analytics
      // tracker wrapper and the Metrica reporter.
      this.setIReporterInternalProvider = InstanceFactory.create(setIReporterInternal);
      this.localeHelperProvider = DoubleCheck.provider(new MiscSwitchingProvider(setPropertiesProvider, 5));
      this.contextUtilsProvider = DoubleCheck.provider(new InternalSwitchingProvider(setApplicationContextProvider, localeHelperProvider, 0));
      // Every analytics path that goes through the tracker wrapper shares this single instance.
      // That includes the backend parser, the backend reporter and EventReporter2.
      this.provideAnalyticsTrackerWrapperProvider = DoubleCheck.provider(new AnalyticsTrackerWrapperFactory(serviceModule, setIReporterInternalProvider, provideExperimentsHolderProvider, contextUtilsProvider));
      this.provideBackendParserProvider = DoubleCheck.provider(new BackendParserFactory(networkModule, provideAnalyticsTrackerWrapperProvider, provideClockProvider));
      this.provideBackendReporterProvider = DoubleCheck.provider(new BackendReporterFactory(networkModule, provideAnalyticsTrackerWrapperProvider, 1));
      this.coroutineDispatchersImplProvider = DoubleCheck.provider(CoroutineDispatchersImplFactory.InstanceHolder.INSTANCE);
      this.coroutineScopesImplProvider = DoubleCheck.provider(new CoroutineSwitchingProvider(coroutineDispatchersImplProvider, 0));
      this.provideCoroutineScopesProvider = DoubleCheck.provider(new AnalyticsSwitchingProvider(coroutineScopesImplProvider, 2));
      this.provideCoroutineDispatchersProvider = DoubleCheck.provider(new CoroutineSwitchingProvider(coroutineDispatchersImplProvider, 5));
      // This takes the scoped coroutine scopes and dispatchers, so analytical identifiers use the
      // same dispatchers as the rest of the graph.
      this.provideAnalyticalIdentifiersProvider = DoubleCheck.provider(new AnalyticalIdentifiersFactory(serviceModule, setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider));
      this.provideAnalyticsHelperProvider = DoubleCheck.provider(new AnalyticsHelperFactory(serviceModule, setApplicationContextProvider, provideAnalyticalIdentifiersProvider, setPropertiesProvider));
      this.applicationDetailsProviderImplProvider = DoubleCheck.provider(new InternalSwitchingProvider(setApplicationContextProvider, setPropertiesProvider, 1));
      this.bindApplicationDetailsProvider = DoubleCheck.provider(new ModuleProvidesFactory(passportAppModule, applicationDetailsProviderImplProvider, 0));
      this.masterCredentialsProvider = DoubleCheck.provider(new SwitchingProvider2(setPropertiesProvider, 1));
      // The five backend clients share every dependency except properties. Only the team variants
      // also receive setPropertiesProvider.
      this.provideProductionBackendClientProvider = DoubleCheck.provider(new ProductionBackendClientFactory(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
      this.provideTeamProductionBackendClientProvider = DoubleCheck.provider(new TeamProductionBackendClientFactory(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
      this.provideTestingBackendClientProvider = DoubleCheck.provider(new TestingBackendClientFactory(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
      this.provideTeamTestingBackendClientProvider = DoubleCheck.provider(new TeamTestingBackendClientFactory(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
      this.provideRcBackendClientProvider = DoubleCheck.provider(new RcBackendClientFactory(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
      // Integer-keyed map of backend clients: 1 production, 2 team production, 3 testing, 4 team
      // testing, 5 rc. MapFactory rejects duplicate keys when built. The map holds providers, so a
      // client is created only when its entry is resolved.
      this.mapOfIntegerAndBackendClientProvider = MapFactory.<Integer, BackendClient>builder(5).put(1, provideProductionBackendClientProvider).put(2, provideTeamProductionBackendClientProvider).put(3, provideTestingBackendClientProvider).put(4, provideTeamTestingBackendClientProvider).put(5, provideRcBackendClientProvider).build();
      this.tldResolverProvider = DoubleCheck.provider(TldResolverFactory.InstanceHolder.INSTANCE);
      this.provideProductionFrontendClientProvider = DoubleCheck.provider(new ProductionFrontendClientFactory(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
      this.provideTestingFrontendClientProvider = DoubleCheck.provider(new TestingFrontendClientFactory(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
      this.provideTeamFrontendClientProvider = DoubleCheck.provider(new TeamFrontendClientFactory(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
      this.provideTeamTestingFrontendClientProvider = DoubleCheck.provider(new FrontendClientFactory(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 1));
      this.provideRcFrontendClientProvider = DoubleCheck.provider(new FrontendClientFactory(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 0));
      // The keys match the backend map, so the same integer selects matching backend and frontend
      // clients. Insertion order differs (3 before 2), but lookup is by key and is not affected.
      this.mapOfIntegerAndFrontendClientProvider = MapFactory.<Integer, FrontendClient>builder(5).put(1, provideProductionFrontendClientProvider).put(3, provideTestingFrontendClientProvider).put(2, provideTeamFrontendClientProvider).put(4, provideTeamTestingFrontendClientProvider).put(5, provideRcFrontendClientProvider).build();
      // The chooser receives both maps. A new client type needs an entry under the same key in
      // each map.
      this.provideBackendClientChooserProvider = DoubleCheck.provider(new BackendClientChooserFactory(networkModule, mapOfIntegerAndBackendClientProvider, mapOfIntegerAndFrontendClientProvider, 0));
      this.preferenceStorageProvider = DoubleCheck.provider(new SingleProviderFactory(setApplicationContextProvider, 6));
      this.masterTokenEncrypterProvider = DoubleCheck.provider(new MasterTokenSwitchingProvider(setApplicationContextProvider, preferenceStorageProvider, 0));
      this.provideEventReporterProvider = DoubleCheck.provider(new ModuleSingleDependencyFactory(serviceModule, provideAnalyticsTrackerWrapperProvider, 0));
      this.provideDataStoreProvider = DoubleCheck.provider(new ContextDependencyFactory(setApplicationContextProvider, 0));
      // The DataStore manager wraps the scoped DataStore, so a single store backs both the manager
      // and the tombstone manager.
      this.dataStoreManagerImplProvider = DoubleCheck.provider(new SwitchingProvider(provideDataStoreProvider, 2));
      this.provideDataStoreManagerProvider = DoubleCheck.provider(new SingleProviderFactory(dataStoreManagerImplProvider, 0));
      this.masterTokenTombstoneManagerImplProvider = DoubleCheck.provider(new PairSwitchingProvider(provideDataStoreManagerProvider, bindApplicationDetailsProvider, 3));
      this.provideMasterTokenTombstoneManagerProvider = DoubleCheck.provider(new MasterTokenTombstoneManagerFactory(networkModule, masterTokenTombstoneManagerImplProvider, 0));
      this.provideExtraUidsForPushSubscriptionDaoProvider = DoubleCheck.provider(new ModuleSingleDependencyFactory(databaseModule, provideDatabaseHelperProvider, 2));
      // The account manager helper depends on the encrypter, the tombstone manager and the push
      // DAO. All three must already be assigned here.
      this.provideAndroidAccountManagerHelperProvider = DoubleCheck.provider(new MultiDependencySwitchingProvider(serviceModule, setApplicationContextProvider, masterTokenEncrypterProvider, provideEventReporterProvider, preferenceStorageProvider, provideClockProvider, provideMasterTokenTombstoneManagerProvider, provideExtraUidsForPushSubscriptionDaoProvider));
      this.provideSyncHelperProvider = DoubleCheck.provider(new SyncHelperFactory(serviceModule, setApplicationContextProvider, provideClockProvider));
      this.announcingHelperProvider = DoubleCheck.provider(new AnnouncingSwitchingProvider(setApplicationContextProvider, provideClockProvider, provideEventReporterProvider, 0));
      // Delegates resolve dependency cycles; their targets are set at the end of this method
      this.accountsBackuperProvider = new DelegateFactory<>();
      this.providePermissionManagerProvider = DoubleCheck.provider(new PermissionManagerFactory(serviceModule, setApplicationContextProvider, 1));
      this.provideBaseOkHttpUseCaseProvider = DoubleCheck.provider(new AnnouncingSwitchingProvider(networkModule, provideCoroutineDispatchersProvider, provideOkHttpClientProvider));
      this.provideRetryingOkHttpUseCaseProvider = DoubleCheck.provider(new RetryingOkHttpUseCaseFactory(networkModule, provideCoroutineDispatchersProvider, provideBaseOkHttpUseCaseProvider));
      this.requestCreatorProvider = DoubleCheck.provider(new MiscSwitchingProvider(provideBaseUrlDispatcherProvider, 6));
      this.commonBackendQueryProvider = DoubleCheck.provider(new AccountSwitchingProvider(provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, 1));
      // Left unscoped, so the push subscribe request receives a new request factory each time it
      // resolves this provider. The request itself is scoped, so that happens once.
      this.requestFactoryProvider = new PushSubscribeRequestFactoryCreator(requestCreatorProvider, commonBackendQueryProvider);
      this.pushSubscribeRequestProvider = DoubleCheck.provider(new PushSubscribeRequestFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, requestFactoryProvider));
      this.requestFactoryProvider2 = new PushUnsubscribeRequestFactoryCreator(requestCreatorProvider, commonBackendQueryProvider);
      this.pushUnsubscribeRequestProvider = DoubleCheck.provider(new PushUnsubscribeRequestFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, requestFactoryProvider2));
      this.provideGcmSubscriptionsDaoProvider = DoubleCheck.provider(new ModuleDependencyFactory(databaseModule, provideDatabaseHelperProvider, 0));
      // Holds the accounts announcer delegate. The accounts updater captures it on line 215, and
      // the backuper's target on line 238 captures it too, forming a cycle. Calling get() on it
      // before line 237 runs would throw.
      this.accountsChangesAnnouncerProvider = new DelegateFactory<>();
      // Revoking a master token goes through the backend client chooser, so it can reach any of
      // the five backend clients.
      this.masterTokenRevokerProvider = DoubleCheck.provider(new TripleSwitchingProvider(provideDatabaseHelperProvider, provideBackendClientChooserProvider, provideEventReporterProvider, 1));
      this.metricaReporterProvider = DoubleCheck.provider(new SingleProviderFactory(setIReporterInternalProvider, 2));
      this.provideReporterProvider = DoubleCheck.provider(new ReporterFactory(serviceModule, metricaReporterProvider, 2));
      this.commonParamsProvider = DoubleCheck.provider(new PairSwitchingProvider(provideExperimentsHolderProvider, contextUtilsProvider, 4));
      this.reportingFeatureProvider = DoubleCheck.provider(new CoroutineSwitchingProvider(flagRepositoryProvider, 7));
      // This EventReporter is a different type from EventReporter2 on
      // provideEventReporterProvider, and the two are separate instances. It feeds the
      // master-token action and push reporters.
      this.eventReporterProvider = DoubleCheck.provider(new TripleSwitchingProvider(provideReporterProvider, commonParamsProvider, reportingFeatureProvider, 2));
      this.masterTokenActionReporterProvider = DoubleCheck.provider(new MasterTokenSwitchingProvider(eventReporterProvider, reportingFeatureProvider, 3));
      // Account updates depend on the announcer delegate. Because of that delegate, no account
      // update may run before initialize finishes.
      this.provideAccountsUpdaterProvider = DoubleCheck.provider(new AnnouncerSwitchingProvider(serviceModule, provideAndroidAccountManagerHelperProvider, accountsChangesAnnouncerProvider, provideEventReporterProvider, masterTokenRevokerProvider, masterTokenActionReporterProvider));
      this.pushSubscriptionTimeDispatcherProvider = DoubleCheck.provider(new AccountSwitchingProvider(provideClockProvider, flagRepositoryProvider, 2));
      this.hashEncoderProvider = DoubleCheck.provider(HashEncoderFactory.InstanceHolder.INSTANCE);
      this.pushReporterProvider = DoubleCheck.provider(new AccountSwitchingProvider(eventReporterProvider, reportingFeatureProvider, 3));
      // The push subscriber sits on top of both the subscribe and unsubscribe requests, plus the
      // accounts updater. Through the updater it reaches the announcer cycle.
      this.pushSubscriberProvider = DoubleCheck.provider(new MultiDependencySwitchingProvider(pushSubscribeRequestProvider, pushUnsubscribeRequestProvider, provideGcmSubscriptionsDaoProvider, provideAccountsUpdaterProvider, pushSubscriptionTimeDispatcherProvider, hashEncoderProvider, preferenceStorageProvider, pushReporterProvider, 1));
      // Holds the accounts retriever delegate. Both the current account manager and the push
      // subscription manager capture it.
      this.provideAccountsRetrieverProvider = new DelegateFactory<>();
      this.pushAvailabilityDetectorProvider = DoubleCheck.provider(new ContextDependencyFactory(setApplicationContextProvider, 2));
      this.currentAccountManagerProvider = DoubleCheck.provider(new AccountSwitchingProvider(preferenceStorageProvider, provideAccountsRetrieverProvider, 0));
      this.greatAgainPushSubscriptionManagerProvider = DoubleCheck.provider(new GreatAgainPushSubscriptionManagerFactory(setPropertiesProvider, pushSubscriberProvider, provideAccountsRetrieverProvider, provideGcmSubscriptionsDaoProvider, provideExtraUidsForPushSubscriptionDaoProvider, hashEncoderProvider, pushAvailabilityDetectorProvider, currentAccountManagerProvider, pushReporterProvider, provideDatabaseHelperProvider, flagRepositoryProvider));
      this.passportPushRegistrationUseCaseProvider = DoubleCheck.provider(new AnnouncingSwitchingProvider(provideCoroutineDispatchersProvider, preferenceStorageProvider, greatAgainPushSubscriptionManagerProvider, 1));
      this.subscriptionEnqueuePerformerProvider = DoubleCheck.provider(new SubscriptionEnqueuePerformerFactory(setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider, passportPushRegistrationUseCaseProvider, 0));
      this.pushSubscriptionSchedulerProvider = DoubleCheck.provider(new ExperimentsSwitchingProvider(setApplicationContextProvider, setPropertiesProvider, providePermissionManagerProvider, flagRepositoryProvider, subscriptionEnqueuePerformerProvider, 1));
      this.accountsChangesSelfAnnouncerProvider = DoubleCheck.provider(new CoroutineSwitchingProvider(setApplicationContextProvider, 3));
      this.ssoApplicationsResolverProvider = DoubleCheck.provider(new InternalSwitchingProvider(setApplicationContextProvider, provideEventReporterProvider, 6));
      this.ssoDisablerProvider = DoubleCheck.provider(new AccountSwitchingProvider(setPropertiesProvider, flagRepositoryProvider, 6));
      this.ssoContentProviderClientProvider = DoubleCheck.provider(new AutologinSwitchingProvider(setApplicationContextProvider, provideEventReporterProvider, ssoApplicationsResolverProvider, 2));
      // Holds the immediate accounts retriever delegate. It is captured by the saver, the remover
      // and the SSO sync helper.
      this.immediateAccountsRetrieverProvider = new DelegateFactory<>();
      this.accountsSaverProvider = DoubleCheck.provider(new TripleSwitchingProvider(provideAccountsUpdaterProvider, immediateAccountsRetrieverProvider, provideEventReporterProvider, 0));
      this.accountsRemoverProvider = DoubleCheck.provider(new AccountsRemoverFactory(setApplicationContextProvider, immediateAccountsRetrieverProvider, provideAccountsUpdaterProvider, provideEventReporterProvider, 0));
      this.accountLastActionHelperProvider = DoubleCheck.provider(new SyncSwitchingProvider(provideDatabaseHelperProvider, provideClockProvider, 1));
      // The SSO sync helper reads, saves and removes accounts, and records last actions. It is the
      // last dependency the SSO announcer needs.
      this.ssoAccountsSyncHelperProvider = DoubleCheck.provider(new SsoAccountsSyncHelperFactory(accountsSaverProvider, accountsRemoverProvider, immediateAccountsRetrieverProvider, accountLastActionHelperProvider, ssoContentProviderClientProvider, ssoDisablerProvider, provideEventReporterProvider, masterTokenActionReporterProvider));
      this.ssoAnnouncerProvider = DoubleCheck.provider(new SsoAnnouncerFactory(setApplicationContextProvider, ssoApplicationsResolverProvider, ssoDisablerProvider, provideEventReporterProvider, ssoContentProviderClientProvider, ssoAccountsSyncHelperProvider, 0));
      // Sets the target of the announcer delegate. It must run after the SSO announcer and the
      // push scheduler have been assigned, because their providers are captured here. The
      // announcer in turn captures the backuper delegate, whose own target is set on the next
      // line.
      DelegateFactory.setDelegate(accountsChangesAnnouncerProvider, DoubleCheck.provider(new AnnouncerSwitchingProvider(announcingHelperProvider, accountsBackuperProvider, pushSubscriptionSchedulerProvider, accountsChangesSelfAnnouncerProvider, ssoAnnouncerProvider, accountLastActionHelperProvider, 0)));
      // Closes the backuper/announcer cycle by handing the backuper the announcer delegate.
      // DelegateFactory.setDelegate throws if a delegate is set twice, so each of these lines may
      // run only once per component.
      DelegateFactory.setDelegate(accountsBackuperProvider, DoubleCheck.provider(new AccountsBackuperFactory(provideAndroidAccountManagerHelperProvider, provideDatabaseHelperProvider, provideSyncHelperProvider, accountsChangesAnnouncerProvider, preferenceStorageProvider, provideEventReporterProvider, 0)));
    }

    private Provider<ExperimentsFilter> experimentsFilterProvider;

    private Provider<ExperimentsOverrides> experimentsOverridesProvider;

    private Provider<FeatureFlagResolver> featureFlagResolverProvider;

    private Provider<OverrideFeatureFlagResolver> overrideFeatureFlagResolverProvider;

    private Provider<DebugPanelFlagResolver> debugPanelFlagResolverProvider;

    private Provider<FlagRepository> flagRepositoryProvider;

    private Provider<BaseUrlDispatcherImpl> baseUrlDispatcherImplProvider;

    private Provider<LocaleHelper> localeHelperProvider;

    private Provider<ContextUtils> contextUtilsProvider;

    private Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;

    private Provider<BackendParser> provideBackendParserProvider;

    private Provider<BackendReporter> provideBackendReporterProvider;

    private Provider<CoroutineDispatchersImpl> coroutineDispatchersImplProvider;

    private Provider<CoroutineScopesImpl> coroutineScopesImplProvider;

    private Provider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider;

    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    private Provider<ApplicationDetailsProviderImpl> applicationDetailsProviderImplProvider;

    private Provider<ApplicationDetailsProvider> bindApplicationDetailsProvider;

    private Provider<MasterCredentials> masterCredentialsProvider;

    private Provider<Map<Integer, BackendClient>> mapOfIntegerAndBackendClientProvider;

    private Provider<Map<Integer, FrontendClient>> mapOfIntegerAndFrontendClientProvider;

    private Provider<BackendClientChooser> provideBackendClientChooserProvider;

    private Provider<PreferenceStorage> preferenceStorageProvider;

    private Provider<MasterTokenEncrypter> masterTokenEncrypterProvider;

    private Provider<EventReporter2> provideEventReporterProvider;

    private Provider<DataStoreManagerImpl> dataStoreManagerImplProvider;

    private Provider<MasterTokenTombstoneManagerImpl> masterTokenTombstoneManagerImplProvider;

    private Provider<AndroidAccountManagerHelper> provideAndroidAccountManagerHelperProvider;

    private Provider<AnnouncingHelper> announcingHelperProvider;

    /**
     * Declared with the interface type but assigned a DelegateFactory in initialize.
     */
    private Provider<AccountsBackuper> accountsBackuperProvider;

    private Provider<BaseOkHttpUseCase> provideBaseOkHttpUseCaseProvider;

    private Provider<CommonBackendQuery> commonBackendQueryProvider;

    /**
     * Like accountsBackuperProvider, this is a DelegateFactory. It is safe to call get() on it
     * only once initialize has returned.
     */
    private Provider<AccountsAnnouncer> accountsChangesAnnouncerProvider;

    private Provider<MasterTokenRevoker> masterTokenRevokerProvider;

    private Provider<MetricaReporter> metricaReporterProvider;

    private Provider<ReportParamsProvider> commonParamsProvider;

    private Provider<EventReporter> eventReporterProvider;

    private Provider<MasterTokenActionReporter> masterTokenActionReporterProvider;

    private Provider<AccountsUpdater> provideAccountsUpdaterProvider;

    private Provider<HashEncoder> hashEncoderProvider;

    private Provider<AccountsRetriever> provideAccountsRetrieverProvider;

    private Provider<CurrentAccountManager> currentAccountManagerProvider;

    private Provider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;

    private Provider<PassportPushRegistrationUseCase> passportPushRegistrationUseCaseProvider;

    private Provider<AccountsChangesSelfAnnouncer> accountsChangesSelfAnnouncerProvider;

    private Provider<ImmediateAccountsRetriever> immediateAccountsRetrieverProvider;

    private Provider<AccountsSaver> accountsSaverProvider;

    private Provider<AccountRemover> accountsRemoverProvider;

    private Provider<AccountLastActionHelper> accountLastActionHelperProvider;

  }
}
