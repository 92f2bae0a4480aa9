/*
 * Lists what the passport process's graph exposes: ten factory methods that each build a component
 * from one argument object, three methods that return builders, ninety getters, and the Builder
 * that makes the graph. The built graph reaches the rest of the code through
 * PassportComponentHolder. awaitComponent and every DiComponentProvider accessor block on its
 * latch until the component is stored, while SyncService reads the component field directly and
 * gets no adapter if it is still null. Several getter names differ from the types they return, so
 * search by type.
 */
package com.yandex.passport.internal.di.component;


import android.content.Context;
import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.analytics.ActivityEventReporter;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.AuthByTrackReporter;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.authsdk.AuthSdkAccount;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.core.accounts.MasterTokenEncrypter;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.core.announcing.AnnouncingHelper;
import com.yandex.passport.internal.core.auth.Authenticator;
import com.yandex.passport.internal.core.sync.SyncAdapter;
import com.yandex.passport.internal.core.sync.SyncHelper;
import com.yandex.passport.internal.core.tokens.ClientTokenProvider;
import com.yandex.passport.internal.core.tokens.ClientTokenRevoker;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsFetcher;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverridesStore;
import com.yandex.passport.internal.flags.experiments.ExperimentsUpdater;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.methods.performer.MethodPerformers;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.UrlRestorer;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.requester.ImageLoadingClient;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.GreatAgainPushSubscriptionManager;
import com.yandex.passport.internal.push.NotificationHelper;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.report.diary.DiaryUploadDependencies;
import com.yandex.passport.internal.report.diary.DiaryUploadUseCase;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.report.reporters.LinkHandlingReporter;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.sloth.SlothDependenciesProvider;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuStateHolder;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardStateHolder;
import com.yandex.passport.internal.sloth.smartlock.SmartLockContract;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.social.SmartLockDelegate;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneHelper;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityTwm;
import com.yandex.passport.internal.ui.bouncer.BouncerArguments;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentActivityComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentArgs;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArgs;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutArgs;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponent;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.di.DomikContext;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothComponent;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModule;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityComponent;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuComponentArgs;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent;
import com.yandex.passport.internal.ui.tv.AuthInWebViewViewModel;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory;
import com.yandex.passport.internal.upgrader.AccountUpgradeLaunchUseCase;
import com.yandex.passport.internal.upgrader.NotNeededUpgradeMarker;
import com.yandex.passport.internal.upgrader.PostponedAccountUpgrader;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.LoadLoginAccountsUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase;
import okhttp3.OkHttpClient;

/**
 * The object graph of the passport process. GenreApp builds it through
 * {@code DaggerPassportProcessGlobalComponent.builder()} and keeps it in the static holder; the
 * library's screens, services and IPC performers take their collaborators from its getters and
 * build their per-screen subcomponents with the create methods.
 */
public interface PassportProcessGlobalComponent {
    /**
     * Each of these ten takes the argument object of one screen or flow and returns a component
     * for it; a new argument object needs a new call.
     */
    AuthSdkSlothComponent createAuthSdkSlothComponent(AuthSdkSlothModule authSdkSlothModule);
    DeleteForeverActivityComponent createDeleteForeverActivityComponent(DeleteForeverArgs deleteForeverArgs);
    DomikComponent createDomikComponent(DomikContext domikContext);
    /**
     * Named for login, it returns BouncerActivityComponent. The next method, named for the login
     * model, returns BouncerModelComponent and takes BouncerActivityTwm.Settings.
     */
    BouncerActivityComponent createLoginActivityComponent(BouncerArguments bouncerArguments);
    BouncerModelComponent createLoginModelComponent(BouncerActivityTwm.Settings bouncerActivityTwmSettings);
    LogoutActivityComponent createLogoutActivityComponent(LogoutArgs logoutArgs);
    /**
     * Named for setting the current account, it returns ChangeCurrentActivityComponent built from
     * ChangeCurrentArgs. createSetCurrentAccountComponent below likewise returns
     * ChangeCurrentComponent.Builder.
     */
    ChangeCurrentActivityComponent createSetCurrentAccountActivityComponent(ChangeCurrentArgs changeCurrentArgs);
    StandaloneSlothComponent createStandaloneSlothComponent(StandaloneSlothArgs standaloneSlothArgs);
    UserMenuActivityComponent createUserMenuActivityComponent(UserMenuComponentArgs userMenuComponentArgs);
    WebCardSlothComponent createWebCardSlothComponent(WebCardSlothArguments webCardSlothArguments);
    /**
     * These three return builders instead of built components, so the caller sets the inputs on
     * the builder and builds it itself.
     */
    DeleteForeverComponent.Builder createDeleteForever();
    LogoutComponent.Builder createLogoutComponent();
    ChangeCurrentComponent.Builder createSetCurrentAccountComponent();

    /**
     * From here on come getters with no arguments. Callers reach them after
     * PassportComponentHolder.awaitComponent or a DiComponentProvider accessor returns.
     */
    AccountSynchronizer getAccountSynchronizer();
    /**
     * Written with a fully qualified name, here and in several getters below, because the type is
     * not imported at the top.
     */
    com.yandex.passport.legacy.analytics.AccountUidReporter getAccountTracker();
    AccountUpgradeLaunchUseCase getAccountUpgradeLaunchUseCase();
    /**
     * Returns PostponedAccountUpgrader under the refuse name; getAccountUpgradeSuccessUseCase
     * below returns NotNeededUpgradeMarker.
     */
    PostponedAccountUpgrader getAccountUpgradeRefuseUseCase();
    AccountUpgradeReporter getAccountUpgradeReporter();
    NotNeededUpgradeMarker getAccountUpgradeSuccessUseCase();
    AccountsBackuper getAccountsBackuper();
    /**
     * Returns AccountsAnnouncer.
     */
    AccountsAnnouncer getAccountsChangesAnnouncer();
    AccountsRetriever getAccountsRetriever();
    AccountsSaver getAccountsSaver();
    AccountsUpdater getAccountsUpdater();
    AnalyticsHelper getAnalyticsHelper();
    AnalyticsTrackerWrapper getAnalyticsTrackerWrapper();
    AndroidAccountManagerHelper getAndroidAccountManagerHelper();
    AnnouncingHelper getAnnouncingHelper();
    /**
     * Returns the analytics EventReporter, a different type from the EventReporter2 that
     * getEventReporter returns.
     */
    com.yandex.passport.internal.analytics.EventReporter getAppBindReporter();
    Context getApplicationContext();
    com.yandex.passport.common.common.ApplicationDetailsProvider getApplicationDetailsProvider();
    AuthorizeByCodeUseCase getAuthByCodeUseCase();
    AuthByCookieUseCase getAuthByCookieUseCase();
    AuthByTrackReporter getAuthByTrackReporter();
    AuthInWebViewViewModel getAuthInWebViewViewModel();
    Authenticator getAuthenticator();
    AuthorizeByTrackIdUseCase getAuthorizeByTrackIdUseCase();
    BackendParser getBackendParser();
    BackendReporter getBackendReporter();
    BindPhoneHelper getBindPhoneHelper();
    BouncerReporter getBouncerReporter();
    ClientChooser getClientChooser();
    /**
     * Returns ClientTokenProvider. getMasterTokenRevoker below likewise returns
     * ClientTokenRevoker.
     */
    ClientTokenProvider getClientTokenGettingInteractor();
    Clock getClock();
    /**
     * Returns LocaleProvider.
     */
    com.yandex.passport.internal.LocaleProvider getContextUtils();
    CoroutineDispatchers getCoroutineDispatchers();
    ScopeFactory getCoroutineScopes();
    CurrentAccountAnalyticsHelper getCurrentAccountAnalyticsHelper();
    /**
     * Returns SelectedAccountRepository.
     */
    SelectedAccountRepository getCurrentAccountManager();
    /**
     * The SQLiteOpenHelper over passport.db; its clientTokenDao, databaseOptions and
     * extraUidsStore all work on its database. getLegacyDatabaseHelper returns the separate
     * AccountDatabaseHelper type.
     */
    DatabaseHelper getDatabaseHelper();
    com.yandex.passport.internal.util.DebugInfoUtil getDebugInfoUtil();
    DeviceAuthorizationHelper getDeviceAuthorizationHelper();
    /**
     * Returns DiaryUploadDependencies under the recorder name, next to getDiaryUploadUseCase.
     */
    DiaryUploadDependencies getDiaryRecorder();
    DiaryUploadUseCase getDiaryUploadUseCase();
    EventReporter2 getEventReporter();
    ExperimentsFetcher getExperimentsFetcher();
    ExperimentsHolder getExperimentsHolder();
    /**
     * Returns ExperimentsOverrides, while getSavedExperimentsProvider below returns
     * ExperimentsOverridesStore, a different type.
     */
    ExperimentsOverrides getExperimentsOverrides();
    ExperimentsUpdater getExperimentsUpdater();
    Features getFeatures();
    FlagRepository getFlagRepository();
    ImageLoadingClient getImageLoadingClient();
    AccountDatabaseHelper getLegacyDatabaseHelper();
    LinkHandlingReporter getLinkHandlingReporter();
    LoadLoginAccountsUseCase getLoadAccountsUseCase();
    LocaleHelper getLocaleHelper();
    LoginController getLoginController();
    /**
     * Returns AuthSdkAccount.
     */
    AuthSdkAccount getLoginSdkProviderHelper();
    com.yandex.passport.internal.report.reporters.MasterTokenReporter getMasterTokenActionReporter();
    MasterTokenEncrypter getMasterTokenEncrypter();
    ClientTokenRevoker getMasterTokenRevoker();
    MasterTokenTombstoneManager getMasterTokenTombstoneManager();
    /**
     * Returns MethodPerformers.
     */
    MethodPerformers getMethodPerformDispatcher();
    NotificationHelper getNotificationHelper();
    OkHttpClient getOkHttpClient();
    PersonProfileHelper getPersonProfileHelper();
    PreferenceStorage getPreferenceStorage();
    PassportProperties getProperties();
    PushPayloadFactory getPushPayloadFactory();
    PushReporter getPushReporter();
    /**
     * Returns GreatAgainPushSubscriptionManager; PushSubscriptionScheduler comes from the next
     * getter.
     */
    GreatAgainPushSubscriptionManager getPushSubscriptionManager();
    PushSubscriptionScheduler getPushSubscriptionScheduler();
    ExperimentsOverridesStore getSavedExperimentsProvider();
    SlothDependenciesProvider getSlothDependenciesFactory();
    /**
     * These three return the binder holders of the standalone, user menu and web card sloth
     * screens, under names ending in PerformConfiguration.
     */
    com.yandex.passport.internal.ui.sloth.PrimarySlothPerformBinderHolder getSlothStandalonePerformConfiguration();
    com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothBinderHolder getSlothUserMenuPerformConfiguration();
    com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothPerformBinderHolder getSlothWebCardPerformConfiguration();
    SmartLockDelegate getSmartLockDelegate();
    SmartLockContract getSmartLockInterface();
    SmsRetrieverHelper getSmsRetrieverHelper();
    /**
     * Returns ActivityEventReporter.
     */
    ActivityEventReporter getSocialBrowserReporter();
    com.yandex.passport.internal.analytics.SocialAnalytics getSocialReporter();
    SsoAccountsSyncHelper getSsoAccountsSyncHelper();
    /**
     * Returns SsoAccountsProvider.
     */
    com.yandex.passport.internal.sso.SsoAccountsProvider getSsoContentProviderHelper();
    DomikStatefulReporter getStatefulReporter();
    FetchSuggestedLanguageUseCase getSuggestedLanguageUseCase();
    /**
     * SyncService.onCreate takes this adapter from PassportComponentHolder.component without
     * waiting on the latch. If the component is not stored yet, the service keeps null and its
     * onBind returns null.
     */
    SyncAdapter getSyncAdapter();
    /**
     * SyncHelper.syncAccounts takes its AccountSynchronizer as an argument, such as the one
     * getAccountSynchronizer returns, and synchronizes through it when the system's automatic sync
     * is off.
     */
    SyncHelper getSyncHelper();
    /**
     * Returns BackendUrlProvider.
     */
    BackendUrlProvider getUrlDispatcher();
    UrlRestorer getUrlRestorer();
    /**
     * Returns UserMenuStateHolder; getWebCardEventSender below likewise returns
     * WebCardStateHolder.
     */
    UserMenuStateHolder getUserMenuEventSender();
    WebCardStateHolder getWebCardEventSender();
    WebCaseFactory getWebCaseFactory();

    /**
     * Builds the component from the application context, the reporter the library reports through
     * and the library's properties; the network and service modules may be replaced.
     */
    interface Builder {
        /**
         * Each builder setter returns the Builder, so the calls chain before build.
         */
        Builder networkModule(NetworkModule networkModule);

        Builder serviceModule(ServiceModule serviceModule);

        Builder setApplicationContext(Context context);

        /**
         * Takes an IReporterInternal, the same type PassportComponentHolder.reporter holds; that
         * holder field is set separately from this call.
         */
        Builder setIReporterInternal(IReporterInternal reporter);

        Builder setProperties(PassportProperties properties);

        /**
         * The result is what gets stored in PassportComponentHolder.component. awaitComponent
         * hands it out only after the latch is counted down.
         */
        PassportProcessGlobalComponent build();
    }
}
