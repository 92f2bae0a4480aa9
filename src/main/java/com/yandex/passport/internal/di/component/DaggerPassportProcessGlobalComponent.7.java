package com.yandex.passport.internal.di.component;

import android.app.Activity;
import android.content.Context;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.common.coroutine.DebugInformationDelegateFactory;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.ActivityEventReporter;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.SocialReporter;
import com.yandex.passport.internal.authsdk.AuthSdkAccount;
import com.yandex.passport.internal.core.accounts.MasterTokenEncrypter;
import com.yandex.passport.internal.core.accounts.UiControllerFactory;
import com.yandex.passport.internal.core.linkage.ActivityUiFactory;
import com.yandex.passport.internal.core.linkage.NetworkStatusFactory;
import com.yandex.passport.internal.core.sync.SyncAdapter;
import com.yandex.passport.internal.core.sync.SyncHelper;
import com.yandex.passport.internal.core.tokens.MasterTokenRevoker;
import com.yandex.passport.internal.di.module.StringRepositoryBindingFactory;
import com.yandex.passport.internal.di.module.StringRepositoryImplFactory;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverridesStore;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.methods.performer.MethodPerformers;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.UrlRestorer;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;
import com.yandex.passport.internal.network.client.BackendClientChooser;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.push.GreatAgainPushSubscriptionManager;
import com.yandex.passport.internal.push.NotificationHelper;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.report.diary.DiaryUploadDependencies;
import com.yandex.passport.internal.report.reporters.MasterTokenActionReporter;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.report.reporters.SlothSlabFactory;
import com.yandex.passport.internal.sloth.SlothDependenciesProvider;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuStateHolder;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardStateHolder;
import com.yandex.passport.internal.sloth.smartlock.SmartLockContract;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.social.SmartLockDelegate;
import com.yandex.passport.internal.sso.SsoContentProviderHelper;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.domik.di.DomikMenuProvider;
import com.yandex.passport.internal.ui.sloth.SlothDebugInformationDelegateImpl;
import com.yandex.passport.internal.ui.sloth.SlothStandalonePerformConfiguration;
import com.yandex.passport.internal.ui.sloth.StringRepository;
import com.yandex.passport.internal.ui.sloth.menu.SlothParamsFactory;
import com.yandex.passport.internal.ui.sloth.menu.SlothUserMenuPerformConfiguration;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityComponent;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityModule;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityUi;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuOrientationLockerImpl;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuOrientationLockerProvider;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothDependenciesFactoryProvider;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothSlab;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuUiController;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuWishConsumer;
import com.yandex.passport.internal.ui.sloth.webcard.SlothWebCardPerformConfiguration;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.ui.string.SlothStringRepository;

import okhttp3.OkHttpClient;

public final class DaggerPassportProcessGlobalComponent {

  /**
   * Process-wide component. Most getters forward to a provider field. A few build a new object on
   * every call, and a maintainer should not expect those to be shared between callers.
   */
  public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
    private final Context setApplicationContext;

    private final PassportProperties setProperties;

    private javax.inject.Provider<AuthSdkAccount> authSdkProviderHelperProvider;

    private javax.inject.Provider<Labels> bindApplicationDetailsProvider;

    private javax.inject.Provider<DiaryUploadDependencies> diaryRecorderProvider;

    private javax.inject.Provider<DomikStatefulReporter> domikStatefulReporterProvider;

    private javax.inject.Provider<ExperimentsOverrides> experimentsOverridesProvider;

    private javax.inject.Provider<FlagRepository> flagRepositoryProvider;

    private javax.inject.Provider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;

    private javax.inject.Provider<AccountSyncDependencies> internalProviderHelperProvider;

    private javax.inject.Provider<LocaleHelper> localeHelperProvider;

    private javax.inject.Provider<LoginController> loginControllerProvider;

    private javax.inject.Provider<MasterTokenActionReporter> masterTokenActionReporterProvider;

    private javax.inject.Provider<MasterTokenEncrypter> masterTokenEncrypterProvider;

    private javax.inject.Provider<MasterTokenRevoker> masterTokenRevokerProvider;

    private javax.inject.Provider<NotificationHelper> notificationHelperProvider;

    private javax.inject.Provider<PersonProfileHelper> personProfileHelperProvider;

    private javax.inject.Provider<PreferenceStorage> preferenceStorageProvider;

    private javax.inject.Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    private javax.inject.Provider<BackendClientChooser> provideBackendClientChooserProvider;

    private javax.inject.Provider<BackendUrlProvider> provideBaseUrlDispatcherProvider;

    private javax.inject.Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider;

    private javax.inject.Provider<OkHttpClient> provideOkHttpClientProvider;

    private javax.inject.Provider<SmartLockDelegate> provideSmartLockDelegateProvider;

    private javax.inject.Provider<SmartLockContract> provideSmartLockInterfaceProvider;

    private javax.inject.Provider<SyncHelper> provideSyncHelperProvider;

    private javax.inject.Provider<PushReporter> pushReporterProvider;

    private javax.inject.Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;

    private javax.inject.Provider<SlothDependenciesProvider> slothDependenciesFactoryProvider;

    private javax.inject.Provider<SlothStandalonePerformConfiguration> slothStandalonePerformConfigurationProvider;

    private javax.inject.Provider<SlothUserMenuPerformConfiguration> slothUserMenuPerformConfigurationProvider;

    private javax.inject.Provider<SlothWebCardPerformConfiguration> slothWebCardPerformConfigurationProvider;

    private javax.inject.Provider<SmsRetrieverHelper> smsRetrieverHelperProvider;

    private javax.inject.Provider<ActivityEventReporter> socialBrowserReporterProvider;

    private javax.inject.Provider<SocialReporter> socialReporterProvider;

    private javax.inject.Provider<SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider;

    private javax.inject.Provider<SsoContentProviderHelper> ssoContentProviderHelperProvider;

    private javax.inject.Provider<FetchSuggestedLanguageUseCase> suggestedLanguageUseCaseProvider;

    private javax.inject.Provider<SyncAdapter> syncAdapterProvider;

    private javax.inject.Provider<UserMenuStateHolder> userMenuEventSenderProvider;

    private javax.inject.Provider<WebCardStateHolder> webCardEventSenderProvider;

    @Override
    public ActivityEventReporter getSocialBrowserReporter() {
      return socialBrowserReporterProvider.get();
    }

    @Override
    public AuthSdkAccount getLoginSdkProviderHelper() {
      return authSdkProviderHelperProvider.get();
    }

    /**
     * A new MethodPerformers is built on every call. It is given the current values of the
     * internal provider helper and diary providers and one performer for each supported method.
     * The order of the arguments must match the MethodPerformers constructor.
     */
    @Override
    public MethodPerformers getMethodPerformDispatcher() {
      return new MethodPerformers(internalProviderHelperProvider.get(), diaryRecorderProvider.get(), getAccountUpgradeStatusPerformer(), getCodeByUidPerformer(), onAccountUpgradeDeclinedPerformer(), logoutPerformer(), setCurrentAccountPerformer(), getUidByNormalizedLoginPerformer(), authorizeByRawJsonPerformer(), authorizeByUserCredentialsPerformer(), sendAuthToTrackPerformer(), getCodeByCookiePerformer(), authorizeByTrackIdPerformer(), getDeviceCodePerformer(), authorizeByDeviceCodePerformer(), authorizeByCookiePerformer(), authorizeByCodePerformer(), updateAvatarPerformer(), uploadDiaryPerformer(), getAccountsListPerformer(), getAccountByUidPerformer(), getAccountByNamePerformer(), getCurrentAccountPerformer(), getAccountByMachineReadableLoginPerformer(), isMasterTokenValidPerformer(), acceptDeviceAuthorizationPerformer(), getUidsForPushSubscriptionPerformer(), setUidsForPushSubscriptionPerformer(), getChildCodeByUidParentPerformer());
    }

    /**
     * A new UrlRestorer is built on every call from the application context and the current
     * analytics, locale and application-label values.
     */
    @Override
    public UrlRestorer getUrlRestorer() {
      return new UrlRestorer(setApplicationContext, provideAnalyticsHelperProvider.get(), localeHelperProvider.get(), bindApplicationDetailsProvider.get());
    }

    /**
     * A new WebCaseFactory is built on every call around the current backend client chooser.
     */
    @Override
    public WebCaseFactory getWebCaseFactory() {
      return new WebCaseFactory(provideBackendClientChooserProvider.get());
    }

    @Override
    public PersonProfileHelper getPersonProfileHelper() {
      return personProfileHelperProvider.get();
    }

    @Override
    public SocialReporter getSocialReporter() {
      return socialReporterProvider.get();
    }

    @Override
    public PreferenceStorage getPreferenceStorage() {
      return preferenceStorageProvider.get();
    }

    @Override
    public BackendUrlProvider getUrlDispatcher() {
      return provideBaseUrlDispatcherProvider.get();
    }

    @Override
    public MasterTokenRevoker getMasterTokenRevoker() {
      return masterTokenRevokerProvider.get();
    }

    /**
     * A new store is built on every call. It combines the current experiment overrides with the
     * flag repository.
     */
    @Override
    public ExperimentsOverridesStore getSavedExperimentsProvider() {
      return new ExperimentsOverridesStore(experimentsOverridesProvider.get(), flagRepositoryProvider.get());
    }

    @Override
    public UserMenuStateHolder getUserMenuEventSender() {
      return userMenuEventSenderProvider.get();
    }

    @Override
    public LocaleHelper getLocaleHelper() {
      return localeHelperProvider.get();
    }

    @Override
    public NotificationHelper getNotificationHelper() {
      return notificationHelperProvider.get();
    }

    /**
     * A new, argument-free PushPayloadFactory is returned on every call.
     */
    @Override
    public PushPayloadFactory getPushPayloadFactory() {
      return new PushPayloadFactory();
    }

    @Override
    public GreatAgainPushSubscriptionManager getPushSubscriptionManager() {
      return greatAgainPushSubscriptionManagerProvider.get();
    }

    @Override
    public LoginController getLoginController() {
      return loginControllerProvider.get();
    }

    @Override
    public MasterTokenEncrypter getMasterTokenEncrypter() {
      return masterTokenEncrypterProvider.get();
    }

    @Override
    public SlothStandalonePerformConfiguration getSlothStandalonePerformConfiguration() {
      return slothStandalonePerformConfigurationProvider.get();
    }

    @Override
    public SsoAccountsSyncHelper getSsoAccountsSyncHelper() {
      return ssoAccountsSyncHelperProvider.get();
    }

    @Override
    public SsoContentProviderHelper getSsoContentProviderHelper() {
      return ssoContentProviderHelperProvider.get();
    }

    @Override
    public SlothWebCardPerformConfiguration getSlothWebCardPerformConfiguration() {
      return slothWebCardPerformConfigurationProvider.get();
    }

    @Override
    public SmartLockDelegate getSmartLockDelegate() {
      return provideSmartLockDelegateProvider.get();
    }

    @Override
    public SyncHelper getSyncHelper() {
      return provideSyncHelperProvider.get();
    }

    @Override
    public SmartLockContract getSmartLockInterface() {
      return provideSmartLockInterfaceProvider.get();
    }

    @Override
    public SmsRetrieverHelper getSmsRetrieverHelper() {
      return smsRetrieverHelperProvider.get();
    }

    /**
     * The properties are held directly in a field, so every call returns the same object the
     * component was given.
     */
    @Override
    public PassportProperties getProperties() {
      return setProperties;
    }

    @Override
    public SlothDependenciesProvider getSlothDependenciesFactory() {
      return slothDependenciesFactoryProvider.get();
    }

    @Override
    public DomikStatefulReporter getStatefulReporter() {
      return domikStatefulReporterProvider.get();
    }

    @Override
    public FetchSuggestedLanguageUseCase getSuggestedLanguageUseCase() {
      return suggestedLanguageUseCaseProvider.get();
    }

    @Override
    public SyncAdapter getSyncAdapter() {
      return syncAdapterProvider.get();
    }

    @Override
    public WebCardStateHolder getWebCardEventSender() {
      return webCardEventSenderProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public SlothUserMenuPerformConfiguration getSlothUserMenuPerformConfiguration() {
      return slothUserMenuPerformConfigurationProvider.get();
    }

    @Override
    public MasterTokenActionReporter getMasterTokenActionReporter() {
      return masterTokenActionReporterProvider.get();
    }

    @Override
    public PushReporter getPushReporter() {
      return pushReporterProvider.get();
    }

    @Override
    public PushSubscriptionScheduler getPushSubscriptionScheduler() {
      return pushSubscriptionSchedulerProvider.get();
    }

    @Override
    public MasterTokenTombstoneManager getMasterTokenTombstoneManager() {
      return provideMasterTokenTombstoneManagerProvider.get();
    }
  }

  /**
   * Component for the user menu screen. It keeps a reference to the global component and reads
   * process-wide providers from it during initialize.
   */
  public static final class UserMenuActivityComponentImpl implements UserMenuActivityComponent {
    private javax.inject.Provider<Activity> getActivityProvider;

    private javax.inject.Provider<SlothParams> getSlothParamsProvider;

    private javax.inject.Provider<SlothStringRepository> getStringRepositoryProvider;

    private javax.inject.Provider<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider;

    private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

    private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

    private javax.inject.Provider<UserMenuActivityUi> userMenuActivityUiProvider;

    private javax.inject.Provider<UserMenuOrientationLockerImpl> userMenuOrientationLockerImplProvider;

    private javax.inject.Provider<UserMenuSlothDependenciesFactory> userMenuSlothDependenciesFactoryProvider;

    private javax.inject.Provider<UserMenuSlothSlab> userMenuSlothSlabProvider;

    private javax.inject.Provider<UserMenuUiController> userMenuUiControllerProvider;

    private javax.inject.Provider<UserMenuWishConsumer> userMenuWishConsumerProvider;

    private final UserMenuActivityComponentImpl userMenuActivityComponentImpl = this;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    // Builds the provider graph of the user menu screen.
    private void initialize(UserMenuActivityModule module) {
      // The activity provider is built first because the network status, dependencies factory,
      // wish consumer and activity UI providers all take it.
      this.getActivityProvider = h9.c_2.b(new DomikMenuProvider(module, 1));
      this.slothStringRepositoryImplProvider = StringRepositoryImplFactory.create();
      this.userMenuOrientationLockerImplProvider = h9.c_2.b(UserMenuOrientationLockerProvider.InstanceHolder.INSTANCE);
      // This provider and the coroutine-scope provider below are taken from the global component,
      // so this screen shares them with the rest of the process.
      this.slothDebugInformationDelegateImplProvider = DebugInformationDelegateFactory.create(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
      this.slothNetworkStatusProvider = NetworkStatusFactory.create(this.getActivityProvider,
          passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
      // These locals hold the values the fields have at this point, so the dependencies factory
      // gets exactly the providers assigned above.
      javax.inject.Provider<Activity> getActivityProvider = this.getActivityProvider;
      javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider = this.slothStringRepositoryImplProvider;
      javax.inject.Provider coroutineScopesProvider = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
      javax.inject.Provider<UserMenuOrientationLockerImpl> userMenuOrientationLockerImplProvider = this.userMenuOrientationLockerImplProvider;
      javax.inject.Provider<SlothDebugInformationDelegateImpl> slothDebugInformationDelegateImplProvider = this.slothDebugInformationDelegateImplProvider;
      javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider = this.slothNetworkStatusProvider;
      // The dependencies factory must exist before the slab provider, which takes it as input.
      this.userMenuSlothDependenciesFactoryProvider = new UserMenuSlothDependenciesFactoryProvider(getActivityProvider,
          slothStringRepositoryImplProvider, coroutineScopesProvider, userMenuOrientationLockerImplProvider,
          slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider, 0);
      javax.inject.Provider<Activity> wishActivityProvider = this.getActivityProvider;
      // The wish consumer is stored in its field and kept in a local in one step, so the slab
      // provider below gets the same provider object the field holds.
      javax.inject.Provider wishConsumerProvider = userMenuWishConsumerProvider = h9.c_2.b(new SwitchingProvider(wishActivityProvider, 7));
      javax.inject.Provider<UserMenuSlothDependenciesFactory> userMenuSlothDependenciesFactoryProvider = this.userMenuSlothDependenciesFactoryProvider;
      // The slab needs both the dependencies factory and the wish consumer, so it can only be
      // built after both.
      this.userMenuSlothSlabProvider = h9.c_2.b(new SlothSlabFactory(userMenuSlothDependenciesFactoryProvider,
          wishConsumerProvider, 3));
      javax.inject.Provider<StringRepository> stringRepositoryImplProvider = this.slothStringRepositoryImplProvider;
      // The string repository binding wraps the implementation provider assigned earlier. The
      // result goes both into its field and into the local passed to the activity UI.
      javax.inject.Provider stringRepositoryProvider = this.getStringRepositoryProvider = h9.c_2.b(new StringRepositoryBindingFactory(module,
          stringRepositoryImplProvider, 2));
      javax.inject.Provider<UserMenuSlothSlab> userMenuSlothSlabProvider = this.userMenuSlothSlabProvider;
      javax.inject.Provider<Activity> uiActivityProvider = this.getActivityProvider;
      // The activity UI depends on the slab, the activity and the string repository, so all three
      // must be assigned before this line.
      javax.inject.Provider activityUiProvider = userMenuActivityUiProvider = h9.c_2.b(new ActivityUiFactory(userMenuSlothSlabProvider,
          uiActivityProvider, stringRepositoryProvider, 3));
      javax.inject.Provider<SlothStringRepository> getStringRepositoryProvider = this.getStringRepositoryProvider;
      // The UI controller is built from the activity UI provider, so it comes after it.
      userMenuUiControllerProvider = h9.c_2.b(new UiControllerFactory(activityUiProvider,
          getStringRepositoryProvider, 11));
      // The params provider depends only on the module, so it can stay last.
      getSlothParamsProvider = h9.c_2.b(new SlothParamsFactory(module, 0));
    }

    /**
     * The global component is stored before initialize runs because initialize reads its
     * coroutine-scope and debug-info providers; in the other order those reads would hit a null
     * field.
     */
    private UserMenuActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
        UserMenuActivityModule module) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      initialize(module);
    }

    /**
     * Each call goes through the params provider. The component holds no other copy of the params.
     */
    @Override
    public SlothParams getParams() {
      return getSlothParamsProvider.get();
    }

    /**
     * Each call goes through the UI controller provider built last in initialize.
     */
    @Override
    public UserMenuUiController getUiController() {
      return userMenuUiControllerProvider.get();
    }
  }
}
