package com.yandex.passport.internal.di.component;


import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.activity.ComponentActivity;
import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineDispatchersProvider;
import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.common.network.BaseOkHttpUseCase;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.ProviderFactory;
import com.yandex.passport.internal.account.DependencyFactory;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.LoginControllerFactory;
import com.yandex.passport.internal.account.MasterAccountList;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.analytics.ActivityEventReporter;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.AuthByTrackReporter;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.analytics.MiscSwitchingProvider;
import com.yandex.passport.internal.analytics.ServiceProviderFactory;
import com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.analytics.SwitchingProvider2;
import com.yandex.passport.internal.authsdk.AuthSdkAccount;
import com.yandex.passport.internal.autologin.AutoLoginServiceFactory;
import com.yandex.passport.internal.clipboard.ClipboardController;
import com.yandex.passport.internal.clipboard.ClipboardHelper;
import com.yandex.passport.internal.common.CommonModuleFactory;
import com.yandex.passport.internal.core.accounts.AccountProcessingFactory;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountSynchronizerFactory;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.core.accounts.AccountsComponentFactory;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsSwitchingFactory;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AccountsUseCaseFactory;
import com.yandex.passport.internal.core.accounts.AnalyticsHelperFactory;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.core.accounts.CoreServicesFactory;
import com.yandex.passport.internal.core.accounts.CorruptedAccountRepairer;
import com.yandex.passport.internal.core.accounts.CorruptedAccountRepairerFactory;
import com.yandex.passport.internal.core.accounts.DomikRouterFactory;
import com.yandex.passport.internal.core.accounts.ImmediateAccountsRetriever;
import com.yandex.passport.internal.core.accounts.MasterTokenEncrypter;
import com.yandex.passport.internal.core.accounts.PairSwitchingProvider;
import com.yandex.passport.internal.core.accounts.SimpleSwitchingFactory;
import com.yandex.passport.internal.core.accounts.TripleSwitchingProvider;
import com.yandex.passport.internal.core.accounts.UiControllerFactory;
import com.yandex.passport.internal.core.accounts.UserMenuUiControllerFactory;
import com.yandex.passport.internal.core.announcing.AccountSlabFactory;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.core.announcing.AccountsChangesSelfAnnouncer;
import com.yandex.passport.internal.core.announcing.AnnouncingFactory;
import com.yandex.passport.internal.core.announcing.AnnouncingHelper;
import com.yandex.passport.internal.core.announcing.AnnouncingSwitchingProvider;
import com.yandex.passport.internal.core.announcing.SsoBootstrapHelperFactory;
import com.yandex.passport.internal.core.auth.Authenticator;
import com.yandex.passport.internal.core.auth.ScopeUrlUseCase;
import com.yandex.passport.internal.core.linkage.LinkageFactory;
import com.yandex.passport.internal.core.linkage.LinkageModuleFactory;
import com.yandex.passport.internal.core.sync.SyncAdapter;
import com.yandex.passport.internal.core.sync.SyncHelper;
import com.yandex.passport.internal.core.tokens.ClientTokenProvider;
import com.yandex.passport.internal.core.tokens.ClientTokenRevoker;
import com.yandex.passport.internal.core.tokens.TokenServiceFactory;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.ExtraUidsStore;
import com.yandex.passport.internal.database.PassportDatabase;
import com.yandex.passport.internal.di.module.AccountsUpdaterProvider;
import com.yandex.passport.internal.di.module.ClientAndMiddlewareFactory;
import com.yandex.passport.internal.di.module.ClientFactory;
import com.yandex.passport.internal.di.module.ClientProvider;
import com.yandex.passport.internal.di.module.ComponentProvider;
import com.yandex.passport.internal.di.module.CoreServiceProvider;
import com.yandex.passport.internal.di.module.DatabaseInstanceProvider;
import com.yandex.passport.internal.di.module.DatabaseModule;
import com.yandex.passport.internal.di.module.DatabaseRepositoryProvider;
import com.yandex.passport.internal.di.module.DatabaseRequesterProvider;
import com.yandex.passport.internal.di.module.DependencyProvider;
import com.yandex.passport.internal.di.module.DiaryUploadDaoProvider;
import com.yandex.passport.internal.di.module.EnvClientFactory;
import com.yandex.passport.internal.di.module.ExperimentsAndLiteRegProvider;
import com.yandex.passport.internal.di.module.ImplFactory;
import com.yandex.passport.internal.di.module.MiscBindingProvider;
import com.yandex.passport.internal.di.module.NetworkClientProvider;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.ParamProvider;
import com.yandex.passport.internal.di.module.PassportAppModule;
import com.yandex.passport.internal.di.module.PerformerProvider;
import com.yandex.passport.internal.di.module.SecondaryNetworkClientProvider;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.di.module.SwitchingClientFactory;
import com.yandex.passport.internal.di.module.SystemServiceProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.features.MegaUserInfoFeature;
import com.yandex.passport.internal.flags.DebugPanelFlagResolver;
import com.yandex.passport.internal.flags.FeatureFlagResolver;
import com.yandex.passport.internal.flags.FeatureFlagResolverProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.NullFlagResolverProvider;
import com.yandex.passport.internal.flags.OverrideFeatureFlagResolver;
import com.yandex.passport.internal.flags.experiments.ExperimentsDependenciesFactory;
import com.yandex.passport.internal.flags.experiments.ExperimentsFactory;
import com.yandex.passport.internal.flags.experiments.ExperimentsFetcher;
import com.yandex.passport.internal.flags.experiments.ExperimentsFetcherFactory;
import com.yandex.passport.internal.flags.experiments.ExperimentsFilter;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverridesStore;
import com.yandex.passport.internal.flags.experiments.ExperimentsParser;
import com.yandex.passport.internal.flags.experiments.ExperimentsSwitchingProvider;
import com.yandex.passport.internal.flags.experiments.ExperimentsUpdater;
import com.yandex.passport.internal.flags.experiments.FrozenExperiments;
import com.yandex.passport.internal.flags.experiments.SetCurrentAccountModelFactory;
import com.yandex.passport.internal.helper.AuthorizationInTrackHelper;
import com.yandex.passport.internal.helper.BootstrapHelper;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.helper.DomikSwitchingFactory;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.methods.performer.AcceptDeviceAuthorizationPerformer;
import com.yandex.passport.internal.methods.performer.AccountByMachineReadableLoginPerformer;
import com.yandex.passport.internal.methods.performer.AccountByNamePerformer;
import com.yandex.passport.internal.methods.performer.AccountByUidPerformer;
import com.yandex.passport.internal.methods.performer.AccountTombstonePerformer;
import com.yandex.passport.internal.methods.performer.AccountUpgradeDeclinedPerformer;
import com.yandex.passport.internal.methods.performer.AuthByCookiePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByDeviceCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByTrackIdPerformer;
import com.yandex.passport.internal.methods.performer.ChallengeLogoutPerformer;
import com.yandex.passport.internal.methods.performer.CodeByMasterTokenPerformer;
import com.yandex.passport.internal.methods.performer.GetDeviceCodePerformer;
import com.yandex.passport.internal.methods.performer.GetAccountPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountUpgradeStatusPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountsListPerformer;
import com.yandex.passport.internal.methods.performer.GetChildCodeByUidParentPerformer;
import com.yandex.passport.internal.methods.performer.GetCodeByCookiePerformer;
import com.yandex.passport.internal.methods.performer.GetCurrentAccountPerformer;
import com.yandex.passport.internal.methods.performer.GetExtraUidsPerformer;
import com.yandex.passport.internal.methods.performer.GetMasterAccountByNamePerformer;
import com.yandex.passport.internal.methods.performer.LoginControllerPerformer;
import com.yandex.passport.internal.methods.performer.MethodPerformers;
import com.yandex.passport.internal.methods.performer.SendAuthToTrackPerformer;
import com.yandex.passport.internal.methods.performer.SetCurrentAccountPerformer;
import com.yandex.passport.internal.methods.performer.SyncPushSubscriptionPerformer;
import com.yandex.passport.internal.methods.performer.UpdateAvatarPerformer;
import com.yandex.passport.internal.methods.performer.UploadDiaryPerformer;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;
import com.yandex.passport.internal.network.UrlRestorer;
import com.yandex.passport.internal.network.UrlRestorer2;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManagerImpl;
import com.yandex.passport.internal.network.backend.requests.AnalyticsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.AuthRequestFactory;
import com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest;
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest;
import com.yandex.passport.internal.network.backend.requests.ChildParamsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ChildRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ChildrenInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.CommonParamsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequest;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequestFactory;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequestInstanceFactory;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequest;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequestFactory;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequestInstanceFactory;
import com.yandex.passport.internal.network.backend.requests.CredentialsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequest;
import com.yandex.passport.internal.network.backend.requests.DisablePhonishRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest;
import com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequest;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequestInstanceFactory;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenResultTransformerFactory;
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequest;
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequestInstanceFactory;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequestProvider;
import com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequest;
import com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequestFactory;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequestInstanceFactory;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequestFactory;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequestInstanceFactory;
import com.yandex.passport.internal.network.backend.requests.MailRequestFactory;
import com.yandex.passport.internal.network.backend.requests.MemberRequestFactory;
import com.yandex.passport.internal.network.backend.requests.NetworkPairFactory;
import com.yandex.passport.internal.network.backend.requests.NetworkProviderFactory;
import com.yandex.passport.internal.network.backend.requests.NetworkRequestFactory;
import com.yandex.passport.internal.network.backend.requests.PassportRequestFactory;
import com.yandex.passport.internal.network.backend.requests.PhoneRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ProfileInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ProfileRequestFactory;
import com.yandex.passport.internal.network.backend.requests.PushSubscribeRequest;
import com.yandex.passport.internal.network.backend.requests.PushSubscribeRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.PushSubscribeRequestProvider;
import com.yandex.passport.internal.network.backend.requests.PushUnsubscribeRequest;
import com.yandex.passport.internal.network.backend.requests.PushUnsubscribeRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequest;
import com.yandex.passport.internal.network.backend.requests.RequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.SecondaryRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SendAuthToTrackRequest;
import com.yandex.passport.internal.network.backend.requests.SmsCodeSendingRequest;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequestInstanceFactory;
import com.yandex.passport.internal.network.backend.requests.SmsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequest;
import com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.SocialRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequest;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequestProvider;
import com.yandex.passport.internal.network.backend.requests.TransformedRequestFactory;
import com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequest;
import com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequestFactory;
import com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.UserInfoParamsFactory;
import com.yandex.passport.internal.network.backend.requests.UserInfoRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequest;
import com.yandex.passport.internal.network.backend.requests.token.TrackHandlerFactory;
import com.yandex.passport.internal.network.backend.requests.token.TrackRequestPartFactory;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.network.requester.ImageLoadingClient;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.provider.AccountSyncDependenciesProvider;
import com.yandex.passport.internal.push.GreatAgainPushSubscriptionManager;
import com.yandex.passport.internal.push.NotificationHelper;
import com.yandex.passport.internal.push.PassportPushRegistrationUseCase;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.push.PushRegistrationFactory;
import com.yandex.passport.internal.push.PushServiceProvider;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.report.ReportParamsProvider;
import com.yandex.passport.internal.report.diary.DiaryArgumentsRecorder;
import com.yandex.passport.internal.report.diary.DiaryEntityRecorder;
import com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper;
import com.yandex.passport.internal.report.diary.DiaryUploadDependencies;
import com.yandex.passport.internal.report.diary.DiaryUploadUseCase;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.report.reporters.ChallengeReporter;
import com.yandex.passport.internal.report.reporters.ExperimentReporter;
import com.yandex.passport.internal.report.reporters.ExperimentReporterFactory;
import com.yandex.passport.internal.report.reporters.LinkHandlingReporter;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.report.reporters.SlothSlabFactory;
import com.yandex.passport.internal.report.reporters.UserMenuSlothSlabFactory;
import com.yandex.passport.internal.sloth.SlothDependenciesProvider;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuStateHolder;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardStateHolder;
import com.yandex.passport.internal.sloth.smartlock.SmartLockContract;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.social.SmartLockDelegate;
import com.yandex.passport.internal.sso.SsoProviderFactory;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelperFactory;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncerFactory;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.ChallengeActivityModule_Factory;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.internal.ui.UiDelegate;
import com.yandex.passport.internal.ui.UiSwitchingFactory;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneHelper;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneViewModelFactory;
import com.yandex.passport.internal.ui.bind_phone.phone_number.BindPhoneNumberViewModel;
import com.yandex.passport.internal.ui.bind_phone.sms.BindPhoneSmsViewModel;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityRendererFactory;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityTwm;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityUi;
import com.yandex.passport.internal.ui.bouncer.BouncerArguments;
import com.yandex.passport.internal.ui.bouncer.BouncerRenderer;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorView;
import com.yandex.passport.internal.ui.bouncer.error.ErrorLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlab;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabView;
import com.yandex.passport.internal.ui.bouncer.error.WrongAccountSlab;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab2;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingWithBackgroundSlab;
import com.yandex.passport.internal.ui.bouncer.loading.SlabFactory;
import com.yandex.passport.internal.ui.bouncer.loading.WaitConnectionSlab;
import com.yandex.passport.internal.ui.bouncer.model.AdditionalInfoSaver;
import com.yandex.passport.internal.ui.bouncer.model.AdditionalInfoSaverFactory;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel2;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeFinishMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeFinishMiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeStartMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteBlockedMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.FinishRegistrationFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoadAccountsMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MainMiddlewareListFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessEventFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessFallbackResultMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RestartFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectAccountFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectChildFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectChildMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SetCurrentAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ShowMansionMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SortAccountsMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.StartSlothMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.sloth.PrimarySlothPerformConfiguration;
import com.yandex.passport.internal.ui.bouncer.roundabout.CustomLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAccountProcessingDependencies;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapterFactory;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheetView;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutFullscreenUi;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutInnerSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutView;
import com.yandex.passport.internal.ui.bouncer.roundabout.WhiteLabelLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.YandexLogoSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddNewSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ChildSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PhonishSlab;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothDependencies;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothHost;
import com.yandex.passport.internal.ui.challenge.ChallengeLayout;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentActivityComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentArgs;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivityComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountModel;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivityComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArgs;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModelFactory;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverWebCaseFactory;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutArgs;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutModel;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;
import com.yandex.passport.internal.ui.common.web.WebErrorController;
import com.yandex.passport.internal.ui.common.web.WebUrlChecker;
import com.yandex.passport.internal.ui.common.web.WebViewLayout;
import com.yandex.passport.internal.ui.common.web.WebViewSlab;
import com.yandex.passport.internal.ui.common.web.WebViewSlabFactory;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator;
import com.yandex.passport.internal.ui.domik.DomikLayoutIds;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.DomikRouter2;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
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
import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountViewModel;
import com.yandex.passport.internal.ui.domik.lite.SendMagicLinkVewModel;
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter;
import com.yandex.passport.internal.ui.domik.litereg.choosepassword.LiteRegChoosePasswordViewModel;
import com.yandex.passport.internal.ui.domik.litereg.phone.LiteRegPhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.litereg.sms.LiteRegSmsViewModel;
import com.yandex.passport.internal.ui.domik.litereg.username.LiteRegUsernameInputViewModel;
import com.yandex.passport.internal.ui.domik.native_to_browser.NativeToBrowserViewModel;
import com.yandex.passport.internal.ui.domik.neophonishlegal.NeoPhonishViewModel;
import com.yandex.passport.internal.ui.domik.password.PasswordViewModel;
import com.yandex.passport.internal.ui.domik.password_creation.PasswordCreationViewModel;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.domik.sms.SmsViewModel;
import com.yandex.passport.internal.ui.domik.sms.neophonishauth.NeoPhonishAuthSmsViewModel;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsViewModel;
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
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
import com.yandex.passport.internal.ui.domik.username.UsernameInputViewModel;
import com.yandex.passport.internal.ui.sloth.DebugInformationDelegate;
import com.yandex.passport.internal.ui.sloth.DependenciesFactory;
import com.yandex.passport.internal.ui.sloth.OrientationLocker;
import com.yandex.passport.internal.ui.sloth.SlothWishConsumer;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothArgs;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothComponent;
import com.yandex.passport.internal.ui.sloth.StringRepository;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlabProvider;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlabView;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent;
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModule;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityComponent;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuComponentArgs;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependenciesProvider;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuOrientationLockerProvider;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothProvider;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuUiController;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothArguments;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothView;
import com.yandex.passport.internal.ui.tv.AuthInWebViewViewModel;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory;
import com.yandex.passport.internal.upgrader.AccountUpgradeLaunchUseCase;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
import com.yandex.passport.internal.upgrader.GetUpgradeUrlUseCase;
import com.yandex.passport.internal.upgrader.NotNeededUpgradeMarker;
import com.yandex.passport.internal.upgrader.PostponedAccountUpgrader;
import com.yandex.passport.internal.upgrader.StashStatusUpdater;
import com.yandex.passport.internal.usecase.CoroutineUseCaseFactory;
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.GetAllUserInfoUseCase;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.GetChildCodeByUidParentUseCase;
import com.yandex.passport.internal.usecase.LoadLoginAccountsUseCase;
import com.yandex.passport.internal.usecase.LogoutAccountUseCase;
import com.yandex.passport.internal.usecase.MultiUseCaseFactory;
import com.yandex.passport.internal.usecase.RegisterPhonishUseCase;
import com.yandex.passport.internal.usecase.RequestSmsUseCase;
import com.yandex.passport.internal.usecase.SmsCodeSendingUseCase;
import com.yandex.passport.internal.usecase.SocialRegistrationStartUseCase;
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase;
import com.yandex.passport.internal.usecase.StartRegistrationUseCase;
import com.yandex.passport.internal.usecase.UpdateChildrenInfoUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByDeviceCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByPasswordUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase;
import com.yandex.passport.internal.util.Sha256Hasher;
import com.yandex.passport.internal.util.Sha256HasherProvider;
import com.yandex.passport.sloth.data.SlothParams;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Holds the dependency graph for one process-wide component. All wiring state sits in the nested
 * implementation class, so this outer class has no state of its own.
 */
/**
 * Holds the generated component implementation for the process-wide object graph.
 */
/**
 * Holder for the process-wide dependency graph; the component itself is the nested
 * PassportProcessGlobalComponentImpl.
 */
/**
 * Dependency graph for the Passport process. Each getter either hands out what its Provider yields
 * or builds a fresh object from Provider values, so callers must not assume two calls return the
 * same instance unless the Provider itself keeps one.
 */
// Wires the process-global Dagger component; the nested components below serve the
// current-account, delete-forever, logout, auth SDK and web-card sloth screens.
/**
 * Component implementations that Dagger generates for {@link PassportProcessGlobalComponent}.
 */
/*
 * This file holds one section of the generated process-wide component implementation.
 * It covers the nested implementations for the bouncer model and the bouncer activity,
 * and the private constructor that wires the model implementation.
 * Members used here that are declared elsewhere in the class:
 *   public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent
 *   private void initialize(BouncerActivityTwm.BouncerActivityTwmSettings settings)
 */
/**
 * Dagger-style component holding two subcomponent implementations whose getters hand out objects
 * from providers wired at construction time. Each subcomponent keeps a reference to the
 * process-wide component so it can reach shared providers such as the reporter, login helper and
 * flag repository.
 */
/**
 * This is a Dagger component holder. It builds the process-wide graph and the per-challenge
 * subcomponents that share that graph's providers.
 */
public final class DaggerPassportProcessGlobalComponent {
    private DaggerPassportProcessGlobalComponent() {
    }

    /**
     * Starts a new component builder; GenreApp's passport-process branch builds the graph with it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder for the process-wide component. Each setter rejects null at once, and build checks
     * that the required instances were given.
     */
    public static final class Builder implements PassportProcessGlobalComponent.Builder {

        private NetworkModule networkModule;

        private ServiceModule serviceModule;

        private Context setApplicationContext;

        private IReporterInternal setIReporterInternal;

        private PassportProperties setProperties;

        private Builder() {
        }

        @Override
        public Builder networkModule(NetworkModule networkModule) {
          this.networkModule = Objects.requireNonNull(networkModule);
          return this;
        }

        @Override
        public Builder serviceModule(ServiceModule serviceModule) {
          this.serviceModule = Objects.requireNonNull(serviceModule);
          return this;
        }

        @Override
        public Builder setApplicationContext(Context setApplicationContext) {
          this.setApplicationContext = Objects.requireNonNull(setApplicationContext);
          return this;
        }

        @Override
        public Builder setIReporterInternal(IReporterInternal setIReporterInternal) {
          this.setIReporterInternal = Objects.requireNonNull(setIReporterInternal);
          return this;
        }

        @Override
        public Builder setProperties(PassportProperties setProperties) {
          this.setProperties = Objects.requireNonNull(setProperties);
          return this;
        }

        @Override
        public PassportProcessGlobalComponent build() {
          // The three bound instances must be set before build; each check here runs before any module
          // is created, so a missing one fails first.
          ad.j_2.u(setApplicationContext, Context.class);
          ad.j_2.u(setIReporterInternal, IReporterInternal.class);
          ad.j_2.u(setProperties, PassportProperties.class);
          // Modules left unset fall back to new default instances, so callers only need to pass a
          // module to override it.
          if (networkModule == null) {
            this.networkModule = new NetworkModule();
          }
          if (serviceModule == null) {
            this.serviceModule = new ServiceModule();
          }
          // PassportAppModule and DatabaseModule are always created fresh here because the builder has
          // no setter for them.
          return new PassportProcessGlobalComponentImpl(new PassportAppModule(), new DatabaseModule(), networkModule, serviceModule, setApplicationContext, setIReporterInternal, setProperties);
        }
    }

    /**
     * Every provider field is assigned once in initialize and then only read, so the graph's shape
     * is fixed after construction. Values wrapped in DoubleCheck.provider are built lazily on the
     * first get() and reused for the life of this component instance. Values not wrapped are built
     * again on every get().
     */
    /**
     * One instance serves the whole process. Each create*Component method builds a child component
     * that keeps a reference to this instance, so every child reads the same cached providers
     * through it.
     */
    /**
     * Implements PassportProcessGlobalComponent by reading from the Provider fields below. Those
     * fields are not final, so every one must be assigned before any getter or factory method runs,
     * or the call fails with a NullPointerException.
     */
    /**
     * Process-wide component. Most getters forward to a provider field. A few build a new object on
     * every call, and a maintainer should not expect those to be shared between callers.
     */
    /**
     * Each non-final field holds one k9.a_2 per binding, so each dependency has exactly one slot
     * it is fetched through. The fields are not final and are not assigned here, so every slot
     * stays null until something in this class fills it. Reading any of them before that point
     * gives null.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {

        private javax.inject.Provider<com.yandex.passport.internal.report.EventReporter> provideReporterProvider;

        private javax.inject.Provider<OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.social.SmartLockDelegate> provideSmartLockDelegateProvider;

        private javax.inject.Provider<SmartLockContract> provideSmartLockInterfaceProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.sync.SyncHelper> provideSyncHelperProvider;
        /**
         * Several slots share the type FrontendClient or BackendClient and differ only in the
         * environment named in the field. A dependent must read the slot for its own environment,
         * because the type alone does not tell them apart.
         */
        private javax.inject.Provider<com.yandex.passport.internal.network.client.FrontendClient> provideTeamFrontendClientProvider;
        /**
         * The production and testing BackendClient slots have the same declared type. Swapping the
         * two compiles cleanly and only changes which backend the client targets.
         */
        private javax.inject.Provider<com.yandex.passport.internal.network.client.BackendClient> provideTeamProductionBackendClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.client.BackendClient> provideTeamTestingBackendClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.client.FrontendClient> provideTeamTestingFrontendClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.client.BackendClient> provideTestingBackendClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.client.FrontendClient> provideTestingFrontendClientProvider;
        private javax.inject.Provider<com.yandex.passport.api.limited.PassportLimitedApi> provideTwoFactorOtpProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.NotificationChannelChecker> pushAvailabilityDetectorProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.reporters.PushReporter> pushReporterProvider;
        private javax.inject.Provider<PushSubscribeRequest> pushSubscribeRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriptionManager> pushSubscriberProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.PushFeatureChecker> pushSubscriptionTimeDispatcherProvider;
        private javax.inject.Provider<PushUnsubscribeRequest> pushUnsubscribeRequestProvider;
        private javax.inject.Provider<RegisterPhonishRequest> registerPhonishRequestProvider;
        private javax.inject.Provider<RegisterPhonishUseCase> registerPhonishUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.ReporterFeatures> reportingFeatureProvider;

        private javax.inject.Provider<RequestCreator2> requestCreatorProvider;
        /**
         * The request factory slots use numeric suffixes: unsuffixed, then 2 through 33. The
         * suffix order does not follow the request names, so matching a factory to its request
         * type must go by the declared generic type, not by the number. Adding a factory means
         * taking a suffix that no other field uses.
         */
        private javax.inject.Provider<PushSubscribeRequest.RequestFactory> requestFactoryProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest.RequestFactory> requestFactoryProvider10;
        private javax.inject.Provider<SendAuthToTrackRequest.RequestFactory> requestFactoryProvider11;
        private javax.inject.Provider<GetDeviceCodeRequest.RequestFactory> requestFactoryProvider12;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCookieRequest.RequestFactory> requestFactoryProvider13;
        private javax.inject.Provider<GetCodeByMasterTokenRequest.RequestFactory> requestFactoryProvider14;
        private javax.inject.Provider<GetChallengeRequest.RequestFactory> requestFactoryProvider15;
        private javax.inject.Provider<GetClientTokenByMasterTokenRequest.RequestFactory> requestFactoryProvider16;
        private javax.inject.Provider<GetCodeByCookieRequest.RequestFactory> requestFactoryProvider17;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequest.RequestFactory> requestFactoryProvider18;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequest.RequestFactory> requestFactoryProvider19;
        private javax.inject.Provider<PushUnsubscribeRequest.RequestFactory> requestFactoryProvider2;
        private javax.inject.Provider<UpdateAvatarRequest.RequestFactory> requestFactoryProvider20;
        private javax.inject.Provider<DeviceAuthorizationSubmitRequest.RequestFactory> requestFactoryProvider21;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequest.RequestFactory> requestFactoryProvider22;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequest.RequestFactory> requestFactoryProvider23;
        private javax.inject.Provider<GetMasterTokenByTrackIdRequest.RequestFactory> requestFactoryProvider24;
        private javax.inject.Provider<DisablePhonishRequest.RequestFactory> requestFactoryProvider25;
        private javax.inject.Provider<RegisterPhonishRequest.RequestFactory> requestFactoryProvider26;
        private javax.inject.Provider<SmsCodeSendingRequest.RequestFactory> requestFactoryProvider27;
        private javax.inject.Provider<LoginSuggestionsRequest.RequestFactory> requestFactoryProvider28;
        private javax.inject.Provider<SocialRegistrationStartRequest.RequestFactory> requestFactoryProvider29;
        private javax.inject.Provider<CompleteStatusRequest.RequestFactory> requestFactoryProvider3;
        private javax.inject.Provider<LoginValidationRequest.RequestFactory> requestFactoryProvider30;
        private javax.inject.Provider<SmsCodeVerificationRequest.RequestFactory> requestFactoryProvider31;
        private javax.inject.Provider<MagicLinkStatusRequest.RequestFactory> requestFactoryProvider32;
        private javax.inject.Provider<ValidatePhoneNumberRequest.RequestFactory> requestFactoryProvider33;
        private javax.inject.Provider<GetUserInfoRequest.RequestFactory> requestFactoryProvider4;
        private javax.inject.Provider<GetChildrenInfoRequest.RequestFactory> requestFactoryProvider5;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest.RequestFactory> requestFactoryProvider6;
        private javax.inject.Provider<SuggestedLanguageRequest.RequestFactory> requestFactoryProvider7;
        private javax.inject.Provider<ExperimentsRequest.RequestFactory> requestFactoryProvider8;
        private javax.inject.Provider<CountrySuggestionRequest.RequestFactory> requestFactoryProvider9;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer> requestLoginCredentialsCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.ClientCredentialsCommandPerformer> requestMagicLinkParamsCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.ExperimentFlagsCommandPerformer> requestSavedExperimentsCommandPerformerProvider;
        /**
         * RequestSmsUseCase has one slot per track type: AuthTrack, RegTrack,
         * SocialRegistrationTrack and LiteTrack. Each generic parameter is a separate binding, so
         * a new track type needs its own slot rather than sharing one of these.
         */
        private javax.inject.Provider<com.yandex.passport.internal.usecase.RequestSmsUseCase<AuthTrack>> requestSmsUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.RequestSmsUseCase<RegTrack>> requestSmsUseCaseProvider2;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.RequestSmsUseCase<SocialRegistrationTrack>> requestSmsUseCaseProvider3;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.RequestSmsUseCase<LiteTrack>> requestSmsUseCaseProvider4;
        /**
         * GetUserInfoRequest and RegisterPhonishRequest each get a ResponseTransformer slot.
         * GetDeviceCodeRequest, GetClientTokenRequest and GetClientTokenByMasterTokenRequest each
         * get a ResultTransformer slot. The two name families are distinct nested types and cannot
         * be swapped for one another.
         */
        private javax.inject.Provider<GetUserInfoRequest.ResponseTransformer> responseTransformerProvider;
        private javax.inject.Provider<RegisterPhonishRequest.ResponseTransformer> responseTransformerProvider2;
        private javax.inject.Provider<GetDeviceCodeRequest.ResultTransformer> resultTransformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCookieRequest.MasterTokenResultTransformer> resultTransformerProvider2;
        private javax.inject.Provider<GetClientTokenByMasterTokenRequest.ResultTransformer> resultTransformerProvider3;
        /**
         * The three Retrying slots belong to different use cases: AuthorizationUseCase,
         * ShowAuthCodeUseCase and UserMenuUrlUseCase. Each is its own nested type, so one cannot
         * stand in for another.
         */
        private javax.inject.Provider<com.yandex.passport.internal.usecase.AuthQrUseCase.AuthQrDomainUseCase> retryingProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.ShowAuthCodeUseCase.ShowAuthCodeDomainUseCase> retryingProvider2;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.UserMenuUrlUseCase.UserMenuUrlAsyncUseCase> retryingProvider3;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.SmartLockSavePerformer> saveLoginCredentialsCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.flags.experiments.ExperimentsOverridesStore> savedExperimentsProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.ScopeUrlUseCase> scopeUrlUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.SendAuthToTrackRequest> sendAuthToTrackRequestProvider;
        /**
         * The application Context is held twice: here as a k9.a_2 slot, and below as the final
         * field setApplicationContext. Code that needs it lazily goes through this slot, while
         * direct access uses the final field. Both should refer to the same Context.
         */
        private javax.inject.Provider<Context> setApplicationContextProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.LogoutUseCase> setCurrentAccountUseCaseProvider;
        private javax.inject.Provider<IReporterInternal> setIReporterInternalProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizePerformer> setPopupSizeCommandPerformerProvider;
        /**
         * Properties is likewise held both as a slot here and as the final field setProperties
         * below. Keep the two in agreement if either one changes.
         */
        private javax.inject.Provider<PassportProperties> setPropertiesProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.ShowAuthCodeUseCase> showAuthCodeUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothAuthDelegateImpl> slothAuthDelegateImplProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothBaseUrlProvider> slothBaseUrlProviderImplProvider;

        private javax.inject.Provider<PrimarySlothPerformConfiguration> slothBouncerPerformConfigurationProvider;

        private javax.inject.Provider<SlothDependenciesProvider> slothDependenciesFactoryProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.WebAmEulaSupport> slothEulaSupportProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.SlothFeature> slothFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothReporter> slothReportDelegateImplProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.PrimarySlothPerformBinderHolder> slothStandalonePerformConfigurationProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothUrlProviderImpl> slothUrlProviderImplProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothBinderHolder> slothUserMenuPerformConfigurationProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothPerformBinderHolder> slothWebCardPerformConfigurationProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothWebParamsProviderImpl> slothWebParamsProviderImplProvider;
        private javax.inject.Provider<SmsCodeSendingRequest> smsCodeSendingRequestProvider;
        private javax.inject.Provider<SmsCodeSendingUseCase> smsCodeSendingUseCaseProvider;
        private javax.inject.Provider<SmsCodeVerificationRequest> smsCodeVerificationRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.smsretriever.SmsRetrieverHelper> smsRetrieverHelperProvider;

        private javax.inject.Provider<ActivityEventReporter> socialBrowserReporterProvider;
        private javax.inject.Provider<SocialRegistrationStartRequest> socialRegistrationStartRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.SocialRegistrationStartUseCase> socialRegistrationStartUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.analytics.SocialAnalytics> socialReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.announcing.SsoAnnouncer> ssoAnnouncerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoAccountProvider> ssoApplicationsResolverProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoDependencies> ssoBootstrapHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoSlab> ssoContentProviderClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoAccountsProvider> ssoContentProviderHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoFeatureChecker> ssoDisablerProvider;
        private javax.inject.Provider<StartAuthorizationUseCase> startAuthorizationUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.StartRegistrationUseCase> startRegistrationUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.PushRegistrationRunner> subscriptionEnqueuePerformerProvider;
        private javax.inject.Provider<SuggestedLanguageRequest> suggestedLanguageRequestProvider;

        private javax.inject.Provider<FetchSuggestedLanguageUseCase> suggestedLanguageUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.sync.SyncAdapter> syncAdapterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.analytics.MapEventReporter> syncReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.common.LocaleDomainMapper> tldResolverProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.lang.ContextLocaleProvider> uiLanguageProviderImplProvider;
        private javax.inject.Provider<UpdateAvatarRequest> updateAvatarRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.UpdateAvatarUseCase> updateAvatarUseCaseProvider;
        private javax.inject.Provider<UpdateChildrenInfoUseCase> updateChildrenInfoUseCaseProvider;
        private javax.inject.Provider<ExperimentsUpdater.KeyValue> updateEnqueuePerformerProvider;

        private Provider<StashStatusUpdater> upgradeStatusStashUpdaterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.UrlRestorer> urlRestorerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.reporters.FeatureReporter> userInfoReporterProvider;

        private javax.inject.Provider<UserMenuStateHolder> userMenuEventSenderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothPerformBinder> userMenuSlothPerformBinderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.UserMenuUrlUseCase> userMenuUrlUseCaseProvider;
        private javax.inject.Provider<ValidatePhoneNumberRequest> validatePhoneNumberRequestProvider;

        private javax.inject.Provider<WebCardStateHolder> webCardEventSenderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder> webCardSlothPerformBinderProvider;
        /**
         * A final reference to this instance, fixed when the object is constructed. It always
         * points at the enclosing instance and never at another component.
         */

        /**
         * Slots the initialize steps assign and read that no part of the generated class declared.
         */
        private javax.inject.Provider<com.yandex.passport.internal.usecase.GetClientTokenByMasterTokenUseCase> getClientTokenUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequest> getDeviceCodeRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequest> getMasterTokenByCodeRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCookieRequest> getMasterTokenByCookieRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetOtpCommandPerformer> getOtpCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetPhoneRegionCodeCommandPerformer> getPhoneRegionCodeCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetSmsCommandPerformer> getSmsCommandPerformerProvider;
        private javax.inject.Provider<GetUserInfoRequest> getUserInfoRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetXTokenClientIdCommandPerformer> getXTokenClientIdCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.accounts.LegacyAccountUpgrader> legacyAccountUpgraderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.reporters.LinkHandlingReporter> linkHandlingReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.linkage.LinkedAccountFinder> linkageCandidateFinderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.linkage.AccountLinker> linkagePerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.linkage.LinkageStatusProvider> linkageRefresherProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.linkage.LinkageAccountsHolder> linkageUpdaterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.LoadLoginAccountsUseCase> loadAccountsUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest> loginSuggestionsRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.SaveAccountUseCase> processAuthorizationResultUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.dao.ClientTokenDao> provideClientTokenDaoProvider;
        private javax.inject.Provider<com.yandex.passport.common.coroutine.ScopeFactory> provideCoroutineScopesProvider;
        private javax.inject.Provider<com.yandex.passport.internal.storage.datastore.DataStoreManager> provideDataStoreManagerProvider;
        private javax.inject.Provider<androidx.datastore.core.DataStore> provideDataStoreProvider;
        private javax.inject.Provider<com.yandex.passport.internal.util.DebugInfoUtil> provideDebugInfoUtilProvider;
        private javax.inject.Provider<com.yandex.passport.internal.database.diary.DiaryInsertDao> provideDiaryMethodDaoProvider;
        private javax.inject.Provider<com.yandex.passport.internal.database.diary.DiaryQueryDao> provideDiaryUploadDaoProvider;
        private javax.inject.Provider<com.yandex.passport.internal.flags.experiments.ExperimentsExcluder> provideExperimentsExcluderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.flags.experiments.ExperimentsHolder> provideExperimentsHolderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.dao.PushSubscriptionDao> provideGcmSubscriptionsDaoProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.requester.ImageLoadingClient> provideImageLoadingClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.database.AccountDatabaseHelper> provideLegacyDatabaseHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.accounts.ModernAccountRefresher> provideModernAccountRefresherProvider;
        private javax.inject.Provider<com.yandex.passport.internal.database.PassportDatabase> providePassportDatabaseProvider;
        private javax.inject.Provider<com.yandex.passport.common.permission.PermissionManager> providePermissionManagerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.client.BackendClient> provideProductionBackendClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.client.FrontendClient> provideProductionFrontendClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.client.BackendClient> provideRcBackendClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.client.FrontendClient> provideRcFrontendClientProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;
        /**
         * This field is final, so it must be assigned exactly once while the object is being
         * constructed. Its value cannot change for the life of the component.
         */
        private final PassportProperties setProperties;
        /**
         * Final like setProperties: it is assigned once during construction and kept unchanged for
         * the life of the component, alongside the setApplicationContextProvider slot above.
         */
        private final Context setApplicationContext;

        private Provider<ExperimentsFilter> experimentsFilterProvider;

        private Provider<ExperimentsOverrides> experimentsOverridesProvider;

        private Provider<FeatureFlagResolver> featureFlagResolverProvider;

        private Provider<OverrideFeatureFlagResolver> overrideFeatureFlagResolverProvider;

        private Provider<DebugPanelFlagResolver> debugPanelFlagResolverProvider;

        private Provider<FlagRepository> flagRepositoryProvider;

        private Provider<BaseUrlDispatcherImpl> baseUrlDispatcherImplProvider;

        private Provider<LocaleHelper> localeHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.LocaleProvider> contextUtilsProvider;

        private Provider<AnalyticsTrackerWrapper> provideAnalyticsTrackerWrapperProvider;

        private Provider<BackendParser> provideBackendParserProvider;

        private Provider<BackendReporter> provideBackendReporterProvider;

        private Provider<DefaultCoroutineDispatchers> coroutineDispatchersImplProvider;

        private Provider<com.yandex.passport.common.coroutine.DefaultScopeFactory> coroutineScopesImplProvider;

        private Provider<AnalyticalIdentifiersProvider> provideAnalyticalIdentifiersProvider;

        private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

        private Provider<com.yandex.passport.internal.common.CommonInfoProvider> applicationDetailsProviderImplProvider;

        // Raw: CommonInfoProvider is both the Labels and the ApplicationDetailsProvider the factories ask for.
        private Provider bindApplicationDetailsProvider;

        private Provider<CredentialsProvider> masterCredentialsProvider;

        private Provider<Map<Integer, BackendClient>> mapOfIntegerAndBackendClientProvider;

        private Provider<Map<Integer, FrontendClient>> mapOfIntegerAndFrontendClientProvider;

        private javax.inject.Provider<ClientChooser> provideBackendClientChooserProvider;

        private Provider<PreferenceStorage> preferenceStorageProvider;

        private Provider<MasterTokenEncrypter> masterTokenEncrypterProvider;

        private Provider<EventReporter2> provideEventReporterProvider;

        private Provider<com.yandex.passport.internal.storage.datastore.DataStoreManagerImpl> dataStoreManagerImplProvider;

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

        private Provider<ClientTokenRevoker> masterTokenRevokerProvider;

        private Provider<com.yandex.passport.internal.report.MetricaEventReporter> metricaReporterProvider;

        private Provider<ReportParamsProvider> commonParamsProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.ReportSender> eventReporterProvider;

        private Provider<com.yandex.passport.internal.report.reporters.MasterTokenReporter> masterTokenActionReporterProvider;

        private Provider<AccountsUpdater> provideAccountsUpdaterProvider;

        private Provider<Sha256Hasher> hashEncoderProvider;

        private Provider<AccountsRetriever> provideAccountsRetrieverProvider;
        private javax.inject.Provider<com.yandex.passport.internal.account.SelectedAccountRepository> currentAccountManagerProvider;

        private Provider<GreatAgainPushSubscriptionManager> greatAgainPushSubscriptionManagerProvider;

        private Provider<PassportPushRegistrationUseCase> passportPushRegistrationUseCaseProvider;

        private Provider<AccountsChangesSelfAnnouncer> accountsChangesSelfAnnouncerProvider;

        private Provider<ImmediateAccountsRetriever> immediateAccountsRetrieverProvider;

        private Provider<AccountsSaver> accountsSaverProvider;

        private Provider<AccountRemover> accountsRemoverProvider;

        private Provider<com.yandex.passport.internal.helper.AccountLastActionHelper> accountLastActionHelperProvider;

        private javax.inject.Provider<AccountSynchronizer> accountSynchronizerProvider;

        private javax.inject.Provider<com.yandex.passport.legacy.analytics.AccountUidReporter> accountTrackerProvider;

        private javax.inject.Provider<AccountUpgradeReporter> accountUpgradeReporterProvider;

        private javax.inject.Provider<com.yandex.passport.internal.analytics.EventReporter> appBindReporterProvider;

        private javax.inject.Provider<AuthByCookieUseCase> authByCookieUseCaseProvider;

        private javax.inject.Provider<AuthByTrackReporter> authByTrackReporterProvider;

        private javax.inject.Provider<AuthSdkAccount> authSdkProviderHelperProvider;

        private javax.inject.Provider<AuthXTokenRequest> authXTokenRequestProvider;

        private javax.inject.Provider<Authenticator> authenticatorProvider;

        private javax.inject.Provider<AuthorizationInTrackHelper> authorizationInTrackHelperProvider;

        private javax.inject.Provider<AuthorizeByPasswordRequest> authorizeByPasswordRequestProvider;

        private javax.inject.Provider<AuthorizeByPasswordUseCase> authorizeByPasswordUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.autologin.AutoLoginHelper> autoLoginControllerProvider;

        private javax.inject.Provider<BindPhoneHelper> bindPhoneHelperProvider;

        private javax.inject.Provider<UiLanguageProvider> bindUiLanguageProvider;

        private javax.inject.Provider<BootstrapHelper> bootstrapHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.tokens.ClientTokenRemover> clientTokenDroppingInteractorProvider;

        private Provider<ClientTokenProvider> clientTokenGettingInteractorProvider;

        private javax.inject.Provider<CompleteStatusRequest> completeStatusRequestProvider;

        private javax.inject.Provider<CorruptedAccountRepairer> corruptedAccountRepairerProvider;

        private javax.inject.Provider<CountrySuggestionRequest> countrySuggestionRequestProvider;

        private javax.inject.Provider<CountrySuggestionUseCase> countrySuggestionUseCaseProvider;

        private javax.inject.Provider<CurrentAccountAnalyticsHelper> currentAccountAnalyticsHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.MethodLoggingFeature> dearDiaryFeatureProvider;

        private javax.inject.Provider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;

        private javax.inject.Provider<DiaryArgumentsRecorder> diaryArgumentsRecorderProvider;

        private javax.inject.Provider<DiaryEntityRecorder> diaryEntityRecorderProvider;

        private javax.inject.Provider<DiaryUploadDependencies> diaryRecorderProvider;

        private javax.inject.Provider<DomikStatefulReporter> domikStatefulReporterProvider;

        private javax.inject.Provider<ExperimentReporter> experimentReporterProvider;

        private javax.inject.Provider<ExperimentsFetcher> experimentsFetcherProvider;

        private javax.inject.Provider<ExperimentsParser> experimentsParserProvider;

        private javax.inject.Provider<ExperimentsRequest> experimentsRequestProvider;

        private javax.inject.Provider<ExperimentsUpdater> experimentsUpdaterProvider;

        private javax.inject.Provider<FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;

        private javax.inject.Provider<FetchMasterAccountUseCase> fetchMasterAccountUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.SearchMasterAccountUseCase> findMasterAccountUseCaseProvider;

        private javax.inject.Provider<GetAllUserInfoUseCase> getAllUserInfoUseCaseProvider;

        private javax.inject.Provider<GetChallengeRequest> getChallengeRequestProvider;

        private javax.inject.Provider<GetChildrenInfoRequest> getChildrenInfoRequestProvider;

        private javax.inject.Provider<GetClientTokenByMasterTokenRequest> getClientTokenByMasterTokenRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.NewLoginUiFeature> advancedLogoutFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.AuthQrUseCase> authQrUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.webcard.BeginChangePasswordFlowCommandPerformer> beginChangePasswordFlowCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.reporters.BouncerReporter> bouncerReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.FamilyChallengeFeature> challengeFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.challenge.ChallengeHelper> challengeHelperProvider;
        private javax.inject.Provider<ChallengeReporter> challengeReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.SuspiciousAuthorizationUseCase> changePasswordUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.UnloggedChildrenFeature> childrenInfoFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.AppSignatureCommandPerformer> debugOnlyGetSmsVerificationHashPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.DeleteAccountFeature> deleteAccountFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.DeleteAccountUseCase> deleteAccountUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.DeletePhonishForeverUseCase> deletePhonishForeverUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequest> deviceAuthorizationCommitRequestProvider;
        private javax.inject.Provider<DeviceAuthorizationSubmitRequest> deviceAuthorizationSubmitRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.diary.DiaryEventReporter> diaryReporterProvider;
        private javax.inject.Provider<DiaryUploadDaoWrapper> diaryUploadDaoWrapperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.diary.DiaryUploadUseCase> diaryUploadUseCaseProvider;
        private javax.inject.Provider<DisablePhonishRequest> disablePhonishRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.helper.DomikLoginHelper> domikLoginHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.Features> featuresProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventPerformer> finishWithItemCommandPerformerProvider;
        private javax.inject.Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.GetChallengeUseCase> getChallengeUseCaseProvider;
        private javax.inject.Provider<LoginValidationRequest> loginValidationRequestProvider;

        private javax.inject.Provider<LoginController> loginControllerProvider;

        private javax.inject.Provider<MegaUserInfoFeature> megaUserInfoFeatureProvider;

        private javax.inject.Provider<DatabaseHelper> provideDatabaseHelperProvider;

        private javax.inject.Provider<GetMasterTokenByDeviceCodeRequest> getMasterTokenByDeviceCodeRequestProvider;

        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.CommandPerformerProvider> primarySlothPerformBinderProvider;

        private javax.inject.Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

        private javax.inject.Provider<MagicLinkStatusRequest> magicLinkStatusRequestProvider;

        private javax.inject.Provider<ClipboardManager> provideClipboardManagerProvider;

        private javax.inject.Provider<ClipboardHelper> clipboardControllerImplProvider;

        private javax.inject.Provider<ClipboardController> provideClipboardControllerProvider;

        private Provider<GetChildCodeByUidParentRequest> getChildCodeByUidParentRequestProvider;

        private Provider<GetCodeByCookieRequest> getCodeByCookieRequestProvider;

        private Provider<GetCodeByMasterTokenRequest> getCodeByMasterTokenRequestProvider;

        private Provider<GetMasterTokenByTrackIdRequest> getMasterTokenByTrackIdRequestProvider;

        private Provider<GetUpgradeStatusUseCase> getUpgradeStatusUseCaseProvider;

        private Provider<GetUpgradeUrlUseCase> getUpgradeUrlUseCaseProvider;

        private Provider<LogoutAccountUseCase> logoutUseCaseProvider;

        private Provider<Clock> provideClockProvider;

        private Provider<ExtraUidsStore> provideExtraUidsForPushSubscriptionDaoProvider;

        private Provider<MasterTokenTombstoneManager> provideMasterTokenTombstoneManagerProvider;

        private javax.inject.Provider<AccountSyncDependencies> internalProviderHelperProvider;

        private javax.inject.Provider<NotificationHelper> notificationHelperProvider;

        private javax.inject.Provider<PersonProfileHelper> personProfileHelperProvider;

        private javax.inject.Provider<BackendUrlProvider> provideBaseUrlDispatcherProvider;

        private javax.inject.Provider<OkHttpClient> provideOkHttpClientProvider;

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
          this.provideDatabaseHelperProvider = DoubleCheck.provider(new CoreServiceProvider(databaseModule, setApplicationContextProvider, 1));
          this.provideLegacyDatabaseHelperProvider = DoubleCheck.provider(new DatabaseRequesterProvider(databaseModule, setApplicationContextProvider, 0));
          // Like the context, the properties object is supplied by the caller and handed out
          // unchanged. It must be non-null for the same reason.
          this.setPropertiesProvider = InstanceFactory.create(setPropertiesParam);
          // One OkHttp client is shared by every backend client, the tombstone manager's network path
          // and the OkHttp use cases.
          this.provideOkHttpClientProvider = DoubleCheck.provider(new CoreServiceProvider(networkModule, setPropertiesProvider, 2));
          this.provideClockProvider = DoubleCheck.provider(new ParamProvider(serviceModule, 0));
          // Left unscoped, so a fresh excluder is produced each time experimentsFilterProvider is
          // resolved. Only the scoped experiments holder below consumes it, which in practice bounds
          // it to a single creation.
          this.provideExperimentsExcluderProvider = new DatabaseRepositoryProvider(serviceModule, setApplicationContextProvider, 2);
          this.experimentsFilterProvider = new SwitchingProvider2(provideExperimentsExcluderProvider, 2);
          this.provideExperimentsHolderProvider = DoubleCheck.provider(new ExperimentsAndLiteRegProvider(serviceModule, setApplicationContextProvider, provideClockProvider, experimentsFilterProvider, 0));
          this.experimentsOverridesProvider = DoubleCheck.provider(new SwitchingProvider2(setApplicationContextProvider, 3));
          // Factories with no dependencies come from a static InstanceHolder singleton. DoubleCheck
          // still adds per-component caching of the produced value.
          this.featureFlagResolverProvider = DoubleCheck.provider(FeatureFlagResolverProvider.Holder.instance);
          this.overrideFeatureFlagResolverProvider = DoubleCheck.provider(new PairSwitchingProvider(provideExperimentsHolderProvider, experimentsOverridesProvider, 1));
          this.debugPanelFlagResolverProvider = DoubleCheck.provider(NullFlagResolverProvider.Holder.instance);
          // The flag repository combines the experiments holder, the overrides and all three
          // resolvers. Anything that reads flags must be assigned after this line.
          this.flagRepositoryProvider = DoubleCheck.provider(new TokenServiceFactory(provideExperimentsHolderProvider, experimentsOverridesProvider, featureFlagResolverProvider, overrideFeatureFlagResolverProvider, debugPanelFlagResolverProvider, 1));
          // This dispatcher is left unscoped; its scoped binding is provideBaseUrlDispatcherProvider
          // on the next line, which all consumers use.
          this.baseUrlDispatcherImplProvider = new PairSwitchingProvider(setPropertiesProvider, flagRepositoryProvider, 2);
          this.provideBaseUrlDispatcherProvider = DoubleCheck.provider(new DatabaseRepositoryProvider(networkModule, baseUrlDispatcherImplProvider, 1));
          // Must be non-null, because InstanceFactory rejects null. It is shared by the analytics
          // tracker wrapper and the Metrica reporter.
          this.setIReporterInternalProvider = InstanceFactory.create(setIReporterInternal);
          this.localeHelperProvider = DoubleCheck.provider(new MiscSwitchingProvider(setPropertiesProvider, 5));
          this.contextUtilsProvider = DoubleCheck.provider(new ProviderFactory(setApplicationContextProvider, localeHelperProvider, 0));
          // Every analytics path that goes through the tracker wrapper shares this single instance.
          // That includes the backend parser, the backend reporter and EventReporter2.
          this.provideAnalyticsTrackerWrapperProvider = DoubleCheck.provider(new com.yandex.passport.internal.usecase.UseCaseFactory(serviceModule, setIReporterInternalProvider, provideExperimentsHolderProvider, contextUtilsProvider));
          this.provideBackendParserProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.middleware.ServiceFactory(networkModule, provideAnalyticsTrackerWrapperProvider, provideClockProvider));
          this.provideBackendReporterProvider = DoubleCheck.provider(new DiaryUploadDaoProvider(networkModule, provideAnalyticsTrackerWrapperProvider, 1));
          this.coroutineDispatchersImplProvider = DoubleCheck.provider(CoroutineDispatchersProvider.SingletonHolder.instance);
          this.coroutineScopesImplProvider = DoubleCheck.provider(new com.yandex.passport.common.coroutine.SwitchingProvider(coroutineDispatchersImplProvider, 0));
          this.provideCoroutineScopesProvider = DoubleCheck.provider(new SlothEulaWebUrlCheckerFactory(coroutineScopesImplProvider, 2));
          this.provideCoroutineDispatchersProvider = DoubleCheck.provider(new com.yandex.passport.common.coroutine.SwitchingProvider(coroutineDispatchersImplProvider, 5));
          // This takes the scoped coroutine scopes and dispatchers, so analytical identifiers use the
          // same dispatchers as the rest of the graph.
          this.provideAnalyticalIdentifiersProvider = DoubleCheck.provider(new UrlRestorer2(serviceModule, setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider));
          this.provideAnalyticsHelperProvider = DoubleCheck.provider(new AnalyticsHelperFactory(serviceModule, setApplicationContextProvider, provideAnalyticalIdentifiersProvider, setPropertiesProvider));
          this.applicationDetailsProviderImplProvider = DoubleCheck.provider(new ProviderFactory(setApplicationContextProvider, setPropertiesProvider, 1));
          this.bindApplicationDetailsProvider = DoubleCheck.provider(new CoreServiceProvider(passportAppModule, applicationDetailsProviderImplProvider, 0));
          this.masterCredentialsProvider = DoubleCheck.provider(new SwitchingProvider2(setPropertiesProvider, 1));
          // The five backend clients share every dependency except properties. Only the team variants
          // also receive setPropertiesProvider.
          this.provideProductionBackendClientProvider = DoubleCheck.provider(new com.yandex.passport.internal.di.module.UseCaseFactory(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
          this.provideTeamProductionBackendClientProvider = DoubleCheck.provider(new SwitchingClientFactory(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
          this.provideTestingBackendClientProvider = DoubleCheck.provider(new SecondaryNetworkClientProvider(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
          this.provideTeamTestingBackendClientProvider = DoubleCheck.provider(new NetworkClientProvider(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, setPropertiesProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
          this.provideRcBackendClientProvider = DoubleCheck.provider(new ClientFactory(networkModule, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
          // Integer-keyed map of backend clients: 1 production, 2 team production, 3 testing, 4 team
          // testing, 5 rc. MapFactory rejects duplicate keys when built. The map holds providers, so a
          // client is created only when its entry is resolved.
          this.mapOfIntegerAndBackendClientProvider = MapFactory.<Integer, BackendClient>builder(5).put(1, provideProductionBackendClientProvider).put(2, provideTeamProductionBackendClientProvider).put(3, provideTestingBackendClientProvider).put(4, provideTeamTestingBackendClientProvider).put(5, provideRcBackendClientProvider).build();
          this.tldResolverProvider = DoubleCheck.provider(CommonModuleFactory.InstanceHolder.INSTANCE);
          this.provideProductionFrontendClientProvider = DoubleCheck.provider(new ClientAndMiddlewareFactory(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
          this.provideTestingFrontendClientProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.SwitchingProvider(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
          this.provideTeamFrontendClientProvider = DoubleCheck.provider(new ClientProvider(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider));
          this.provideTeamTestingFrontendClientProvider = DoubleCheck.provider(new EnvClientFactory(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 1));
          this.provideRcFrontendClientProvider = DoubleCheck.provider(new EnvClientFactory(networkModule, contextUtilsProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 0));
          // The keys match the backend map, so the same integer selects matching backend and frontend
          // clients. Insertion order differs (3 before 2), but lookup is by key and is not affected.
          this.mapOfIntegerAndFrontendClientProvider = MapFactory.<Integer, FrontendClient>builder(5).put(1, provideProductionFrontendClientProvider).put(3, provideTestingFrontendClientProvider).put(2, provideTeamFrontendClientProvider).put(4, provideTeamTestingFrontendClientProvider).put(5, provideRcFrontendClientProvider).build();
          // The chooser receives both maps. A new client type needs an entry under the same key in
          // each map.
          this.provideBackendClientChooserProvider = DoubleCheck.provider(new com.yandex.passport.internal.di.module.ProvidersFactory(networkModule, mapOfIntegerAndBackendClientProvider, mapOfIntegerAndFrontendClientProvider, 0));
          this.preferenceStorageProvider = DoubleCheck.provider(new PerformerProvider(setApplicationContextProvider, 6));
          this.masterTokenEncrypterProvider = DoubleCheck.provider(new com.yandex.passport.internal.core.accounts.ServiceFactory(setApplicationContextProvider, preferenceStorageProvider, 0));
          this.provideEventReporterProvider = DoubleCheck.provider(new DependencyProvider(serviceModule, provideAnalyticsTrackerWrapperProvider, 0));
          this.provideDataStoreProvider = DoubleCheck.provider(new ComponentProvider(setApplicationContextProvider, 0));
          // The DataStore manager wraps the scoped DataStore, so a single store backs both the manager
          // and the tombstone manager.
          this.dataStoreManagerImplProvider = DoubleCheck.provider(new SwitchingProvider(provideDataStoreProvider, 2));
          this.provideDataStoreManagerProvider = DoubleCheck.provider(new PerformerProvider(dataStoreManagerImplProvider, 0));
          this.masterTokenTombstoneManagerImplProvider = DoubleCheck.provider(new PairSwitchingProvider(provideDataStoreManagerProvider, bindApplicationDetailsProvider, 3));
          this.provideMasterTokenTombstoneManagerProvider = DoubleCheck.provider(new ImplFactory(networkModule, masterTokenTombstoneManagerImplProvider, 0));
          this.provideExtraUidsForPushSubscriptionDaoProvider = DoubleCheck.provider(new DependencyProvider(databaseModule, provideDatabaseHelperProvider, 2));
          // The account manager helper depends on the encrypter, the tombstone manager and the push
          // DAO. All three must already be assigned here.
          this.provideAndroidAccountManagerHelperProvider = DoubleCheck.provider(new ServiceProviderFactory(serviceModule, setApplicationContextProvider, masterTokenEncrypterProvider, provideEventReporterProvider, preferenceStorageProvider, provideClockProvider, provideMasterTokenTombstoneManagerProvider, provideExtraUidsForPushSubscriptionDaoProvider));
          this.provideSyncHelperProvider = DoubleCheck.provider(new SlabFactory(serviceModule, setApplicationContextProvider, provideClockProvider));
          this.announcingHelperProvider = DoubleCheck.provider(new AnnouncingSwitchingProvider(setApplicationContextProvider, provideClockProvider, provideEventReporterProvider, 0));
          // Delegates resolve dependency cycles; their targets are set at the end of this method
          this.accountsBackuperProvider = new DelegateFactory<>();
          this.providePermissionManagerProvider = DoubleCheck.provider(new SystemServiceProvider(serviceModule, setApplicationContextProvider, 1));
          this.provideBaseOkHttpUseCaseProvider = DoubleCheck.provider(new AnnouncingSwitchingProvider(networkModule, provideCoroutineDispatchersProvider, provideOkHttpClientProvider));
          this.provideRetryingOkHttpUseCaseProvider = DoubleCheck.provider(new SsoProviderFactory(networkModule, provideCoroutineDispatchersProvider, provideBaseOkHttpUseCaseProvider));
          this.requestCreatorProvider = DoubleCheck.provider(new MiscSwitchingProvider(provideBaseUrlDispatcherProvider, 6));
          this.commonBackendQueryProvider = DoubleCheck.provider(new DependencyFactory(provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, 1));
          // Left unscoped, so the push subscribe request receives a new request factory each time it
          // resolves this provider. The request itself is scoped, so that happens once.
          this.requestFactoryProvider = new PushSubscribeRequestFactoryProvider(requestCreatorProvider, commonBackendQueryProvider);
          this.pushSubscribeRequestProvider = DoubleCheck.provider(new PushSubscribeRequestProvider(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, requestFactoryProvider));
          this.requestFactoryProvider2 = new NetworkPairFactory(requestCreatorProvider, commonBackendQueryProvider);
          this.pushUnsubscribeRequestProvider = DoubleCheck.provider(new PushUnsubscribeRequestFactoryProvider(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, requestFactoryProvider2));
          this.provideGcmSubscriptionsDaoProvider = DoubleCheck.provider(new DatabaseRepositoryProvider(databaseModule, provideDatabaseHelperProvider, 0));
          // Holds the accounts announcer delegate. The accounts updater captures it on line 215, and
          // the backuper's target on line 238 captures it too, forming a cycle. Calling get() on it
          // before line 237 runs would throw.
          this.accountsChangesAnnouncerProvider = new DelegateFactory<>();
          // Revoking a master token goes through the backend client chooser, so it can reach any of
          // the five backend clients.
          this.masterTokenRevokerProvider = DoubleCheck.provider(new TripleSwitchingProvider(provideDatabaseHelperProvider, provideBackendClientChooserProvider, provideEventReporterProvider, 1));
          this.metricaReporterProvider = DoubleCheck.provider(new PerformerProvider(setIReporterInternalProvider, 2));
          this.provideReporterProvider = DoubleCheck.provider(new MiscBindingProvider(serviceModule, metricaReporterProvider, 2));
          this.commonParamsProvider = DoubleCheck.provider(new PairSwitchingProvider(provideExperimentsHolderProvider, contextUtilsProvider, 4));
          this.reportingFeatureProvider = DoubleCheck.provider(new com.yandex.passport.common.coroutine.SwitchingProvider(flagRepositoryProvider, 7));
          // This EventReporter is a different type from EventReporter2 on
          // provideEventReporterProvider, and the two are separate instances. It feeds the
          // master-token action and push reporters.
          this.eventReporterProvider = DoubleCheck.provider(new TripleSwitchingProvider(provideReporterProvider, commonParamsProvider, reportingFeatureProvider, 2));
          this.masterTokenActionReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.core.accounts.ServiceFactory(eventReporterProvider, reportingFeatureProvider, 3));
          // Account updates depend on the announcer delegate. Because of that delegate, no account
          // update may run before initialize finishes.
          this.provideAccountsUpdaterProvider = DoubleCheck.provider(new AnnouncingFactory(serviceModule, provideAndroidAccountManagerHelperProvider, accountsChangesAnnouncerProvider, provideEventReporterProvider, masterTokenRevokerProvider, masterTokenActionReporterProvider));
          this.pushSubscriptionTimeDispatcherProvider = DoubleCheck.provider(new DependencyFactory(provideClockProvider, flagRepositoryProvider, 2));
          this.hashEncoderProvider = DoubleCheck.provider(Sha256HasherProvider.InstanceHolder.instance);
          this.pushReporterProvider = DoubleCheck.provider(new DependencyFactory(eventReporterProvider, reportingFeatureProvider, 3));
          // The push subscriber sits on top of both the subscribe and unsubscribe requests, plus the
          // accounts updater. Through the updater it reaches the announcer cycle.
          this.pushSubscriberProvider = DoubleCheck.provider(new ServiceProviderFactory(pushSubscribeRequestProvider, pushUnsubscribeRequestProvider, provideGcmSubscriptionsDaoProvider, provideAccountsUpdaterProvider, pushSubscriptionTimeDispatcherProvider, hashEncoderProvider, preferenceStorageProvider, pushReporterProvider, 1));
          // Holds the accounts retriever delegate. Both the current account manager and the push
          // subscription manager capture it.
          this.provideAccountsRetrieverProvider = new DelegateFactory<>();
          this.pushAvailabilityDetectorProvider = DoubleCheck.provider(new ComponentProvider(setApplicationContextProvider, 2));
          this.currentAccountManagerProvider = DoubleCheck.provider(new DependencyFactory(preferenceStorageProvider, provideAccountsRetrieverProvider, 0));
          this.greatAgainPushSubscriptionManagerProvider = DoubleCheck.provider(new PushServiceProvider(setPropertiesProvider, pushSubscriberProvider, provideAccountsRetrieverProvider, provideGcmSubscriptionsDaoProvider, provideExtraUidsForPushSubscriptionDaoProvider, hashEncoderProvider, pushAvailabilityDetectorProvider, currentAccountManagerProvider, pushReporterProvider, provideDatabaseHelperProvider, flagRepositoryProvider));
          this.passportPushRegistrationUseCaseProvider = DoubleCheck.provider(new AnnouncingSwitchingProvider(provideCoroutineDispatchersProvider, preferenceStorageProvider, greatAgainPushSubscriptionManagerProvider, 1));
          this.subscriptionEnqueuePerformerProvider = DoubleCheck.provider(new PushRegistrationFactory(setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider, passportPushRegistrationUseCaseProvider, 0));
          this.pushSubscriptionSchedulerProvider = DoubleCheck.provider(new ExperimentsSwitchingProvider(setApplicationContextProvider, setPropertiesProvider, providePermissionManagerProvider, flagRepositoryProvider, subscriptionEnqueuePerformerProvider, 1));
          this.accountsChangesSelfAnnouncerProvider = DoubleCheck.provider(new com.yandex.passport.common.coroutine.SwitchingProvider(setApplicationContextProvider, 3));
          this.ssoApplicationsResolverProvider = DoubleCheck.provider(new ProviderFactory(setApplicationContextProvider, provideEventReporterProvider, 6));
          this.ssoDisablerProvider = DoubleCheck.provider(new DependencyFactory(setPropertiesProvider, flagRepositoryProvider, 6));
          this.ssoContentProviderClientProvider = DoubleCheck.provider(new AutoLoginServiceFactory(setApplicationContextProvider, provideEventReporterProvider, ssoApplicationsResolverProvider, 2));
          // Holds the immediate accounts retriever delegate. It is captured by the saver, the remover
          // and the SSO sync helper.
          this.immediateAccountsRetrieverProvider = new DelegateFactory<>();
          this.accountsSaverProvider = DoubleCheck.provider(new TripleSwitchingProvider(provideAccountsUpdaterProvider, immediateAccountsRetrieverProvider, provideEventReporterProvider, 0));
          this.accountsRemoverProvider = DoubleCheck.provider(new CoreServicesFactory(setApplicationContextProvider, immediateAccountsRetrieverProvider, provideAccountsUpdaterProvider, provideEventReporterProvider, 0));
          this.accountLastActionHelperProvider = DoubleCheck.provider(new com.yandex.passport.internal.core.sync.ServiceFactory(provideDatabaseHelperProvider, provideClockProvider, 1));
          // The SSO sync helper reads, saves and removes accounts, and records last actions. It is the
          // last dependency the SSO announcer needs.
          this.ssoAccountsSyncHelperProvider = DoubleCheck.provider(new SsoAccountsSyncHelperFactory(accountsSaverProvider, accountsRemoverProvider, immediateAccountsRetrieverProvider, accountLastActionHelperProvider, ssoContentProviderClientProvider, ssoDisablerProvider, provideEventReporterProvider, masterTokenActionReporterProvider));
          this.ssoAnnouncerProvider = DoubleCheck.provider(new SsoAnnouncerFactory(setApplicationContextProvider, ssoApplicationsResolverProvider, ssoDisablerProvider, provideEventReporterProvider, ssoContentProviderClientProvider, ssoAccountsSyncHelperProvider, 0));
          // Sets the target of the announcer delegate. It must run after the SSO announcer and the
          // push scheduler have been assigned, because their providers are captured here. The
          // announcer in turn captures the backuper delegate, whose own target is set on the next
          // line.
          DelegateFactory.setDelegate(accountsChangesAnnouncerProvider, DoubleCheck.provider(new AnnouncingFactory(announcingHelperProvider, accountsBackuperProvider, pushSubscriptionSchedulerProvider, accountsChangesSelfAnnouncerProvider, ssoAnnouncerProvider, accountLastActionHelperProvider, 0)));
          // Closes the backuper/announcer cycle by handing the backuper the announcer delegate.
          // DelegateFactory.setDelegate throws if a delegate is set twice, so each of these lines may
          // run only once per component.
          DelegateFactory.setDelegate(accountsBackuperProvider, DoubleCheck.provider(new AccountsComponentFactory(provideAndroidAccountManagerHelperProvider, provideDatabaseHelperProvider, provideSyncHelperProvider, accountsChangesAnnouncerProvider, preferenceStorageProvider, provideEventReporterProvider, 0)));
        }

        // Wires the account, request, experiment and diary providers from the ones set up before.
        private void initialize2(final PassportAppModule passportAppModuleParam, final DatabaseModule databaseModuleParam, final NetworkModule networkModuleParam, final ServiceModule serviceModuleParam, final Context applicationContextParam, final IReporterInternal appMetricaImplParam, final PassportProperties setProperties) {
            // Both the accounts retriever on the next line and the synchronizer further down take
            // this repairer, so it has to be built first. The same instance is reused through the
            // local variable and later through the field.
            javax.inject.Provider corruptedAccountRepairer = this.corruptedAccountRepairerProvider = h9.c_2.b(new CorruptedAccountRepairerFactory(this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, this.provideLegacyDatabaseHelperProvider, this.provideEventReporterProvider, 0));
            // The immediate accounts retriever field already holds an object, and here it is
            // handed to h9.b_2.a with the freshly built provider. Line 250 then reads that same
            // field, so the two statements must stay in this order.
            dagger.internal.DelegateFactory.setDelegate(this.immediateAccountsRetrieverProvider, h9.c_2.b(new AccountsComponentFactory(this.provideAndroidAccountManagerHelperProvider, this.provideDatabaseHelperProvider, this.accountsBackuperProvider, corruptedAccountRepairer, this.provideEventReporterProvider, this.provideClockProvider, 1)));
            javax.inject.Provider ssoBootstrapHelper = this.ssoBootstrapHelperProvider = h9.c_2.b(new SsoBootstrapHelperFactory(this.ssoApplicationsResolverProvider, this.ssoAnnouncerProvider, this.ssoAccountsSyncHelperProvider, 2));
            // The SSO bootstrap helper from the previous line feeds into this one, and this one
            // feeds into the accounts retriever on the next line. Reordering these three lines
            // would pass an unset field.
            javax.inject.Provider bootstrapHelper = this.bootstrapHelperProvider = h9.c_2.b(new CoreServicesFactory(this.setApplicationContextProvider, this.preferenceStorageProvider, ssoBootstrapHelper, this.ssoDisablerProvider, 1));
            // Almost every account consumer below reads provideAccountsRetrieverProvider. It must
            // be completed here, before any of them are constructed.
            dagger.internal.DelegateFactory.setDelegate(this.provideAccountsRetrieverProvider, h9.c_2.b(new com.yandex.passport.internal.di.module.ProvidersFactory(serviceModuleParam, this.immediateAccountsRetrieverProvider, bootstrapHelper, 2)));
            // AuthSwitchingFactory appears twice in a row, and the trailing int picks what it
            // builds: 1 gives the client token getter, 0 gives the authenticator. Swapping the
            // ints swaps the types produced.
            javax.inject.Provider clientTokenGettingInteractor = this.clientTokenGettingInteractorProvider = h9.c_2.b(new ScopeUrlUseCase(this.provideDatabaseHelperProvider, this.provideLegacyDatabaseHelperProvider, this.provideBackendClientChooserProvider, this.provideAccountsUpdaterProvider, this.provideEventReporterProvider, 1));
            // The authenticator takes the client token getter from the line above through the
            // local variable. The getter must therefore already exist.
            this.authenticatorProvider = h9.c_2.b(new ScopeUrlUseCase(this.setApplicationContextProvider, this.provideAccountsRetrieverProvider, this.masterTokenRevokerProvider, this.provideDatabaseHelperProvider, clientTokenGettingInteractor, 0));
            // The builder factory goes into requestFactoryProvider3, and the same instance is
            // passed to the request factory. The field and the request share one builder.
            CompleteStatusRequestFactory completeStatusRequestFactory = new CompleteStatusRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider3 = completeStatusRequestFactory;
            // This reads commonBackendQueryProvider, requestCreatorProvider and the dispatcher,
            // reporter and tombstone fields. None of them is assigned in this method, so they must
            // be set before initialize2 runs.
            this.completeStatusRequestProvider = h9.c_2.b(new CompleteStatusRequestInstanceFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, completeStatusRequestFactory, this.provideMasterTokenTombstoneManagerProvider));
            this.upgradeStatusStashUpdaterProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.ServiceFactory(this.provideAccountsUpdaterProvider, this.provideClockProvider, 9));
            javax.inject.Provider accountUpgradeReporter = this.accountUpgradeReporterProvider = h9.c_2.b(new LinkageModuleFactory(this.eventReporterProvider, this.reportingFeatureProvider, 1));
            // This reads completeStatusRequestProvider from line 255 and the stash updater from
            // line 256. Both lines must stay above this one.
            this.getUpgradeStatusUseCaseProvider = h9.c_2.b(new AccountsComponentFactory(this.provideCoroutineDispatchersProvider, this.provideAccountsRetrieverProvider, this.completeStatusRequestProvider, this.contextUtilsProvider, this.upgradeStatusStashUpdaterProvider, accountUpgradeReporter, 2));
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
            javax.inject.Provider getChildrenInfoRequest = this.getChildrenInfoRequestProvider = h9.c_2.b(new ChildrenInfoRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, childrenInfoRequestFactory, this.provideMasterTokenTombstoneManagerProvider));
            // This use case is stored without going through h9.c_2.b, unlike most of its
            // neighbours. It is still built before line 273, which reads the field.
            this.updateChildrenInfoUseCaseProvider = new LinkageFactory(this.provideCoroutineDispatchersProvider, getChildrenInfoRequest, this.provideDatabaseHelperProvider, 5);
            this.syncReporterProvider = h9.c_2.b(new com.yandex.passport.common.coroutine.SwitchingProvider(this.provideAnalyticsTrackerWrapperProvider, 2));
            this.getAllUserInfoUseCaseProvider = h9.c_2.b(new ProviderFactory(this.provideCoroutineDispatchersProvider, this.getUserInfoRequestProvider, 9));
            this.megaUserInfoFeatureProvider = h9.c_2.b(new MiscSwitchingProvider(this.flagRepositoryProvider, 3));
            javax.inject.Provider uiLanguageProviderImpl = this.uiLanguageProviderImplProvider = h9.c_2.b(new SimpleSwitchingFactory(this.setApplicationContextProvider, this.localeHelperProvider, 10));
            // The UI language binding wraps the implementation built on the line above. Later
            // lines, including 273, 286 and 290, read bindUiLanguageProvider and so depend on this
            // order.
            javax.inject.Provider uiLanguageProvider = this.bindUiLanguageProvider = h9.c_2.b(new MiscBindingProvider(passportAppModuleParam, uiLanguageProviderImpl, 0));
            // The modern account refresher gathers the outputs of lines 256 to 272. It must come
            // after all of them, and the synchronizer on line 277 then reads it.
            this.provideModernAccountRefresherProvider = h9.c_2.b(new AccountsUpdaterProvider(serviceModuleParam, this.provideAccountsUpdaterProvider, this.provideClockProvider, this.provideCoroutineDispatchersProvider, this.getUpgradeStatusUseCaseProvider, this.getUserInfoRequestProvider, this.updateChildrenInfoUseCaseProvider, this.syncReporterProvider, this.getAllUserInfoUseCaseProvider, this.megaUserInfoFeatureProvider, this.provideDatabaseHelperProvider, uiLanguageProvider));
            this.legacyAccountUpgraderProvider = h9.c_2.b(new SimpleSwitchingFactory(this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, 0));
            javax.inject.Provider linkageUpdater = this.linkageUpdaterProvider = h9.c_2.b(new com.yandex.passport.common.coroutine.SwitchingProvider(this.provideAccountsUpdaterProvider, 4));
            // The linkage refresher uses the linkage updater from line 275. Line 277 and the
            // provider helper on line 349 also read it.
            javax.inject.Provider linkageRefresher = this.linkageRefresherProvider = h9.c_2.b(new LinkageModuleFactory(this.provideBackendClientChooserProvider, linkageUpdater, 0));
            // The synchronizer reads corruptedAccountRepairerProvider, which was set on line 246,
            // rather than the local variable. Both refer to the same provider. The sync adapter on
            // the next line and the profile helper on line 322 depend on it.
            javax.inject.Provider accountSynchronizer = this.accountSynchronizerProvider = h9.c_2.b(new AccountSynchronizerFactory(this.setApplicationContextProvider, this.provideAndroidAccountManagerHelperProvider, this.provideModernAccountRefresherProvider, this.legacyAccountUpgraderProvider, this.corruptedAccountRepairerProvider, linkageRefresher, this.provideAccountsRetrieverProvider, this.syncReporterProvider, 0));
            this.syncAdapterProvider = h9.c_2.b(new com.yandex.passport.internal.core.sync.ServiceFactory(this.setApplicationContextProvider, accountSynchronizer, 0));
            // The authorization result use case is kept in a local variable and passed directly
            // into the password use case on line 285. The field holds the same object.
            UrlRestorer2 processAuthorizationResultUseCase = new UrlRestorer2(this.provideCoroutineDispatchersProvider, this.accountsSaverProvider, this.provideDatabaseHelperProvider, this.provideEventReporterProvider, 1);
            this.processAuthorizationResultUseCaseProvider = processAuthorizationResultUseCase;
            SmsRequestFactory authorizeByPasswordRequestFactory = new SmsRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider6 = authorizeByPasswordRequestFactory;
            // The password request is stored without h9.c_2.b, and the same object goes into the
            // use case on line 285.
            MailRequestFactory authorizeByPasswordRequest = new MailRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, authorizeByPasswordRequestFactory);
            this.authorizeByPasswordRequestProvider = authorizeByPasswordRequest;
            // UseCaseSwitchingFactory with index 1 builds the password use case. It reads
            // setPropertiesProvider, which is not assigned here and must already be set.
            this.authorizeByPasswordUseCaseProvider = new com.yandex.passport.internal.usecase.UseCaseFactory(this.provideCoroutineDispatchersProvider, processAuthorizationResultUseCase, authorizeByPasswordRequest, this.setPropertiesProvider, 1);
            // Fetching the master account depends on getAllUserInfoUseCaseProvider from line 269,
            // megaUserInfoFeatureProvider from line 270 and bindUiLanguageProvider from line 272.
            // Lines 291 and 336 read the result.
            this.fetchMasterAccountUseCaseProvider = new com.yandex.passport.internal.push.SwitchingProvider(this.provideCoroutineDispatchersProvider, this.getAllUserInfoUseCaseProvider, this.provideEventReporterProvider, this.megaUserInfoFeatureProvider, this.provideDatabaseHelperProvider, this.bindUiLanguageProvider, this.provideAccountsUpdaterProvider, 1);
            SuggestedLanguageRequestFactoryProvider suggestedLanguageRequestFactory = new SuggestedLanguageRequestFactoryProvider(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider7 = suggestedLanguageRequestFactory;
            javax.inject.Provider suggestedLanguageRequest = this.suggestedLanguageRequestProvider = h9.c_2.b(new SuggestedLanguageRequestProvider(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, suggestedLanguageRequestFactory));
            // The suggested language use case is needed both by the login controller on the next
            // line and by the bind phone helper on line 316.
            javax.inject.Provider suggestedLanguageUseCase = this.suggestedLanguageUseCaseProvider = h9.c_2.b(new SsoProviderFactory(this.provideCoroutineDispatchersProvider, this.bindUiLanguageProvider, suggestedLanguageRequest, 3));
            // The login controller takes the password use case, the fetch use case and the
            // suggested language use case, so lines 285, 286 and 290 must come first.
            this.loginControllerProvider = h9.c_2.b(new LoginControllerFactory(this.provideBackendClientChooserProvider, this.accountsSaverProvider, this.setPropertiesProvider, this.provideDatabaseHelperProvider, this.provideEventReporterProvider, this.provideBaseUrlDispatcherProvider, this.provideBackendParserProvider, this.authorizeByPasswordUseCaseProvider, this.fetchMasterAccountUseCaseProvider, suggestedLanguageUseCase));
            this.provideSmartLockDelegateProvider = h9.c_2.b(new AccountsUseCaseFactory(networkModuleParam, this.provideEventReporterProvider, this.setApplicationContextProvider));
            this.loadAccountsUseCaseProvider = h9.c_2.b(new DependencyFactory(this.provideCoroutineDispatchersProvider, this.provideAccountsRetrieverProvider, 9));
            this.provideImageLoadingClientProvider = h9.c_2.b(new DatabaseRequesterProvider(networkModuleParam, this.provideOkHttpClientProvider, 1));
            this.accountTrackerProvider = h9.c_2.b(new DependencyFactory(this.provideAndroidAccountManagerHelperProvider, this.provideEventReporterProvider, 10));
            this.authSdkProviderHelperProvider = h9.c_2.b(new SlothEulaWebUrlCheckerFactory(this.provideAccountsRetrieverProvider, 1));
            this.smsRetrieverHelperProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.ServiceFactory(this.setApplicationContextProvider, this.preferenceStorageProvider, 6));
            // This reads pushReporterProvider, pushSubscriberProvider and
            // bindApplicationDetailsProvider. None of them is assigned in this method. Line 349
            // reads the resulting notification helper.
            this.notificationHelperProvider = h9.c_2.b(new com.yandex.passport.internal.push.SwitchingProvider(this.setApplicationContextProvider, this.provideAccountsRetrieverProvider, this.provideEventReporterProvider, this.pushReporterProvider, this.provideAnalyticalIdentifiersProvider, this.bindApplicationDetailsProvider, this.pushSubscriberProvider, 0));
            RequestFactoryProvider experimentsRequestFactory = new RequestFactoryProvider(this.requestCreatorProvider, this.provideAnalyticsHelperProvider, this.bindApplicationDetailsProvider);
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
            ExperimentsDependenciesFactory updateEnqueuePerformer = new ExperimentsDependenciesFactory(this.setApplicationContextProvider, this.provideCoroutineScopesProvider, this.provideCoroutineDispatchersProvider);
            this.updateEnqueuePerformerProvider = updateEnqueuePerformer;
            // The update enqueue performer from line 307 is passed here directly, and the same
            // object is also stored in its field.
            this.experimentsUpdaterProvider = h9.c_2.b(new ExperimentsFactory(this.provideExperimentsHolderProvider, this.provideClockProvider, this.providePermissionManagerProvider, updateEnqueuePerformer));
            this.domikStatefulReporterProvider = h9.c_2.b(new SwitchingProvider(this.provideAnalyticsTrackerWrapperProvider, 0));
            this.provideDebugInfoUtilProvider = h9.c_2.b(new UserMenuDependenciesProvider(serviceModuleParam, this.setApplicationContextProvider, this.provideAnalyticsHelperProvider, this.provideAndroidAccountManagerHelperProvider, this.provideAccountsRetrieverProvider, this.provideExperimentsHolderProvider));
            CountrySuggestionRequestFactory countrySuggestionRequestFactory = new CountrySuggestionRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider9 = countrySuggestionRequestFactory;
            javax.inject.Provider countrySuggestionRequest = this.countrySuggestionRequestProvider = h9.c_2.b(new CountrySuggestionRequestInstanceFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, countrySuggestionRequestFactory));
            javax.inject.Provider countrySuggestionUseCase = this.countrySuggestionUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.sync.ServiceFactory(this.provideCoroutineDispatchersProvider, countrySuggestionRequest, 6));
            // This reads the suggested language use case from line 290 through its field. It also
            // uses the country suggestion use case built on the line above.
            this.bindPhoneHelperProvider = h9.c_2.b(new BindPhoneViewModelFactory(this.provideBackendClientChooserProvider, this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.suggestedLanguageUseCaseProvider, countrySuggestionUseCase, this.provideCoroutineDispatchersProvider));
            // This reads currentAccountManagerProvider, which is not assigned in this method and
            // must be set before this line runs.
            this.currentAccountAnalyticsHelperProvider = h9.c_2.b(new ServiceProviderFactory(this.setApplicationContextProvider, this.preferenceStorageProvider, this.currentAccountManagerProvider, this.provideDatabaseHelperProvider, this.provideEventReporterProvider, this.setPropertiesProvider, this.provideLegacyDatabaseHelperProvider, this.provideClockProvider, 0));
            ChildRequestFactory authXTokenRequestFactory = new ChildRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider10 = authXTokenRequestFactory;
            // The XToken request is stored without h9.c_2.b. It must exist before the profile
            // helper on line 322 reads it.
            this.authXTokenRequestProvider = new AuthRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, authXTokenRequestFactory);
            javax.inject.Provider userInfoReporter = this.userInfoReporterProvider = h9.c_2.b(new LinkageModuleFactory(this.eventReporterProvider, this.reportingFeatureProvider, 2));
            // The profile helper reads the synchronizer from line 277, the XToken request from
            // line 320 and the user info reporter from the line above.
            this.personProfileHelperProvider = h9.c_2.b(new SwitchingClientFactory(this.setApplicationContextProvider, this.provideAccountsRetrieverProvider, this.provideBackendClientChooserProvider, this.accountSynchronizerProvider, this.preferenceStorageProvider, this.provideClockProvider, this.contextUtilsProvider, this.provideEventReporterProvider, this.authXTokenRequestProvider, userInfoReporter));
            this.ssoContentProviderHelperProvider = h9.c_2.b(new SsoProviderFactory(this.ssoApplicationsResolverProvider, this.ssoAccountsSyncHelperProvider, this.masterTokenActionReporterProvider, 0));
            MemberRequestFactory sendAuthToTrackRequestFactory = new MemberRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider11 = sendAuthToTrackRequestFactory;
            // The builder here is a MemberRequestFactory, and it is stored in
            // requestFactoryProvider11 for the send-auth-to-track request. The device
            // authorization helper on line 332 reads the result.
            this.sendAuthToTrackRequestProvider = h9.c_2.b(new ProfileInfoRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, sendAuthToTrackRequestFactory, this.provideMasterTokenTombstoneManagerProvider));
            AnalyticsRequestFactory deviceCodeResultTransformer = new AnalyticsRequestFactory(this.provideAnalyticsTrackerWrapperProvider);
            this.resultTransformerProvider = deviceCodeResultTransformer;
            CredentialsRequestFactory deviceCodeRequestFactory = new CredentialsRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, this.masterCredentialsProvider);
            this.requestFactoryProvider12 = deviceCodeRequestFactory;
            // The device code request takes both the result transformer from line 327 and the
            // builder from line 329. The builder also reads masterCredentialsProvider.
            javax.inject.Provider getDeviceCodeRequest = this.getDeviceCodeRequestProvider = h9.c_2.b(new GetDeviceCodeRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, deviceCodeResultTransformer, deviceCodeRequestFactory));
            this.deviceAuthorizationHelperProvider = h9.c_2.b(new DomikSwitchingFactory(this.provideBackendClientChooserProvider, this.provideAccountsRetrieverProvider, this.sendAuthToTrackRequestProvider, getDeviceCodeRequest, 0));
            this.appBindReporterProvider = h9.c_2.b(new com.yandex.passport.common.coroutine.SwitchingProvider(this.provideAnalyticsTrackerWrapperProvider, 1));
            this.socialBrowserReporterProvider = h9.c_2.b(new SwitchingProvider2(this.provideAnalyticsTrackerWrapperProvider, 0));
            this.authByTrackReporterProvider = h9.c_2.b(new SlothEulaWebUrlCheckerFactory(this.provideAnalyticsTrackerWrapperProvider, 0));
            // This use case is stored without h9.c_2.b and wraps the fetch use case from line 286.
            // The cookie authorization on line 342 depends on it.
            this.fetchAndSaveMasterAccountUseCaseProvider = new AccountsUseCaseFactory(this.provideCoroutineDispatchersProvider, this.fetchMasterAccountUseCaseProvider, this.accountsSaverProvider, 5);
            TrackHandlerFactory masterTokenByCookieResultTransformer = new TrackHandlerFactory(this.provideAnalyticsTrackerWrapperProvider);
            this.resultTransformerProvider2 = masterTokenByCookieResultTransformer;
            TrackRequestPartFactory masterTokenByCookieRequestFactory = new TrackRequestPartFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, this.masterCredentialsProvider);
            this.requestFactoryProvider13 = masterTokenByCookieRequestFactory;
            javax.inject.Provider getMasterTokenByCookieRequest = this.getMasterTokenByCookieRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.token.TrackRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, masterTokenByCookieResultTransformer, masterTokenByCookieRequestFactory));
            // Cookie authorization combines the fetch-and-save use case with the
            // master-token-by-cookie request built on the line above.
            this.authByCookieUseCaseProvider = h9.c_2.b(new SlabFactory(this.provideCoroutineDispatchersProvider, this.fetchAndSaveMasterAccountUseCaseProvider, getMasterTokenByCookieRequest, 1));
            this.socialReporterProvider = h9.c_2.b(new MiscSwitchingProvider(this.provideAnalyticsTrackerWrapperProvider, 0));
            // The auto-login controller reuses the client token getter from line 251. Line 349
            // reads the controller.
            this.autoLoginControllerProvider = h9.c_2.b(new AutoLoginServiceFactory(this.clientTokenGettingInteractorProvider, this.preferenceStorageProvider, this.setPropertiesProvider, 0));
            this.clientTokenDroppingInteractorProvider = h9.c_2.b(new TokenServiceFactory(this.provideDatabaseHelperProvider, this.provideLegacyDatabaseHelperProvider, this.provideEventReporterProvider, this.pushSubscriptionSchedulerProvider, this.provideAccountsRetrieverProvider, 0));
            this.linkageCandidateFinderProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.ServiceFactory(this.provideAccountsRetrieverProvider, this.provideClockProvider, 1));
            this.linkagePerformerProvider = h9.c_2.b(new LinkageFactory(this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, 0));
            // AutoLoginSwitchingFactory with index 1 builds the in-track authorization helper.
            // Index 0 on line 344 builds the auto-login controller.
            javax.inject.Provider authorizationInTrackHelper = this.authorizationInTrackHelperProvider = h9.c_2.b(new AutoLoginServiceFactory(this.setApplicationContextProvider, this.provideBackendClientChooserProvider, this.provideAccountsRetrieverProvider, 1));
            // The internal provider helper reads more than twenty providers that were set above or
            // before this method. It must stay below every line that assigns any of them. Of those
            // inputs, experimentsOverridesProvider and accountsRemoverProvider are not assigned
            // here.
            this.internalProviderHelperProvider = h9.c_2.b(new AccountSyncDependenciesProvider(this.preferenceStorageProvider, this.provideAccountsRetrieverProvider, this.provideAccountsUpdaterProvider, this.provideBackendClientChooserProvider, this.setPropertiesProvider, this.loginControllerProvider, this.autoLoginControllerProvider, this.provideEventReporterProvider, this.clientTokenGettingInteractorProvider, this.clientTokenDroppingInteractorProvider, this.notificationHelperProvider, this.pushSubscriptionSchedulerProvider, this.linkageCandidateFinderProvider, this.linkagePerformerProvider, this.provideDebugInfoUtilProvider, this.accountsRemoverProvider, this.personProfileHelperProvider, this.linkageRefresherProvider, this.deviceAuthorizationHelperProvider, authorizationInTrackHelper, this.experimentsOverridesProvider));
            // The diary feature has to exist before the diary recorder on line 355, which takes it
            // as its first input.
            this.dearDiaryFeatureProvider = h9.c_2.b(new ComponentProvider(this.flagRepositoryProvider, 1));
            javax.inject.Provider passportDatabase = this.providePassportDatabaseProvider = h9.c_2.b(new DatabaseInstanceProvider(databaseModuleParam, this.setApplicationContextProvider, 1));
            // The diary DAO is built from the passport database on the line above, using the same
            // database module parameter.
            javax.inject.Provider diaryMethodDao = this.provideDiaryMethodDaoProvider = h9.c_2.b(new MiscBindingProvider(databaseModuleParam, passportDatabase, 1));
            javax.inject.Provider diaryEntityRecorder = this.diaryEntityRecorderProvider = h9.c_2.b(new com.yandex.passport.internal.core.sync.ServiceFactory(this.provideCoroutineDispatchersProvider, diaryMethodDao, 2));
            javax.inject.Provider diaryArgumentsRecorder = this.diaryArgumentsRecorderProvider = h9.c_2.b(new ProviderFactory(this.provideClockProvider, diaryEntityRecorder, 3));
            // The recorder reads diaryEntityRecorderProvider through its field and also takes the
            // arguments recorder from line 354, which itself wraps that same entity recorder.
            this.diaryRecorderProvider = h9.c_2.b(new TokenServiceFactory(this.dearDiaryFeatureProvider, this.provideClockProvider, this.diaryEntityRecorderProvider, diaryArgumentsRecorder, this.provideCoroutineDispatchersProvider, 2));
            GetCodeByMasterTokenRequestFactoryProvider codeByMasterTokenRequestFactory = new GetCodeByMasterTokenRequestFactoryProvider(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider14 = codeByMasterTokenRequestFactory;
            this.getCodeByMasterTokenRequestProvider = h9.c_2.b(new GetCodeByMasterTokenRequestProvider(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, codeByMasterTokenRequestFactory));
            ProfileRequestFactory challengeRequestFactory = new ProfileRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider15 = challengeRequestFactory;
            // The challenge request is built by PassportRequestFactory and stored without
            // h9.c_2.b.
            this.getChallengeRequestProvider = new PassportRequestFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, challengeRequestFactory);
            this.findMasterAccountUseCaseProvider = h9.c_2.b(new LinkageModuleFactory(this.provideCoroutineDispatchersProvider, this.provideAccountsRetrieverProvider, 9));
            // DatabaseModuleFactory with index 0 builds the client token DAO from the database
            // helper. Index 1 on line 351 builds the passport database from the context.
            this.provideClientTokenDaoProvider = h9.c_2.b(new DatabaseInstanceProvider(databaseModuleParam, this.provideDatabaseHelperProvider, 0));
            GetClientTokenByMasterTokenResultTransformerFactory clientTokenResultTransformer = new GetClientTokenByMasterTokenResultTransformerFactory(this.provideAnalyticsTrackerWrapperProvider);
            this.resultTransformerProvider3 = clientTokenResultTransformer;
            GetClientTokenByMasterTokenRequestFactory clientTokenRequestFactory = new GetClientTokenByMasterTokenRequestFactory(this.requestCreatorProvider, this.commonBackendQueryProvider);
            this.requestFactoryProvider16 = clientTokenRequestFactory;
            // The client token request takes the transformer from line 364 and the builder from
            // line 366. Both are also kept in their own fields.
            this.getClientTokenByMasterTokenRequestProvider = h9.c_2.b(new GetClientTokenByMasterTokenRequestInstanceFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterProvider, clientTokenResultTransformer, clientTokenRequestFactory));
        }

        // Creates this group of providers and links them to the providers they depend on.
        private void initialize3(com.yandex.passport.internal.di.module.PassportAppModule passportAppModule,
                com.yandex.passport.internal.di.module.DatabaseModule databaseModule,
                com.yandex.passport.internal.di.module.NetworkModule networkModule,
                com.yandex.passport.internal.di.module.ServiceModule serviceModule, Context context,
                IReporterInternal reporterInternal, com.yandex.passport.internal.properties.PassportProperties properties) {
            // Every field read below is copied into a local at the moment it is read, so it must
            // already be assigned, by an earlier initialize step or higher up in this method. A
            // field that is still null here stays null inside every factory built from the local,
            // even if the field is set later.
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.properties.PassportProperties> setPropertiesProvider = this.setPropertiesProvider;
            javax.inject.Provider<com.yandex.passport.internal.dao.ClientTokenDao> provideClientTokenDaoProvider = this.provideClientTokenDaoProvider;
            javax.inject.Provider<AccountDatabaseHelper> provideLegacyDatabaseHelperProvider = this.provideLegacyDatabaseHelperProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsUpdater> provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            javax.inject.Provider<EventReporter2> provideEventReporterProvider = this.provideEventReporterProvider;
            javax.inject.Provider<GetClientTokenByMasterTokenRequest> getClientTokenByMasterTokenRequestProvider = this.getClientTokenByMasterTokenRequestProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.BackendUrlProvider> provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            javax.inject.Provider<com.yandex.passport.internal.database.DatabaseHelper> provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriptionScheduler> pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider = this.flagRepositoryProvider;
            // The chained assignment stores the wrapped provider both in the
            // getClientTokenUseCaseProvider field and in a local. The local is passed to the
            // challenge factory below, so both hold the same instance.
            javax.inject.Provider clientTokenUseCaseProvider = getClientTokenUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.usecase.AccountUseCaseFactory(provideCoroutineDispatchersProvider,
                    setPropertiesProvider, provideClientTokenDaoProvider, provideLegacyDatabaseHelperProvider,
                    provideAccountsUpdaterProvider, provideEventReporterProvider,
                    getClientTokenByMasterTokenRequestProvider, provideBaseUrlDispatcherProvider,
                    provideDatabaseHelperProvider, pushSubscriptionSchedulerProvider, flagRepositoryProvider));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<GetChallengeRequest> getChallengeRequestProvider = this.getChallengeRequestProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.BackendUrlProvider> provideBaseUrlDispatcherProvider1 = this.provideBaseUrlDispatcherProvider;
            // findMasterAccountUseCaseProvider is not assigned in this method, so it must be set
            // before this step runs.
            javax.inject.Provider<com.yandex.passport.internal.usecase.SearchMasterAccountUseCase> findMasterAccountUseCaseProvider = this.findMasterAccountUseCaseProvider;
            javax.inject.Provider bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // The trailing number is the only argument that tells this AccountsComponentFactory
            // call apart from other uses of the same class. Keep each number with the field it
            // builds.
            this.getChallengeUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.AccountsComponentFactory(provideCoroutineDispatchersProvider1,
                    getChallengeRequestProvider, provideBaseUrlDispatcherProvider1, clientTokenUseCaseProvider,
                    findMasterAccountUseCaseProvider, bindApplicationDetailsProvider, 3));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsRetriever> provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.tokens.ClientTokenRemover> clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            javax.inject.Provider<com.yandex.passport.internal.autologin.AutoLoginHelper> autoLoginControllerProvider = this.autoLoginControllerProvider;
            javax.inject.Provider<com.yandex.passport.internal.account.SelectedAccountRepository> currentAccountManagerProvider = this.currentAccountManagerProvider;
            javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriptionManager> pushSubscriberProvider = this.pushSubscriberProvider;
            javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriptionScheduler> pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider1 = this.flagRepositoryProvider;
            javax.inject.Provider<EventReporter2> provideEventReporterProvider1 = this.provideEventReporterProvider;
            // The logout use case takes nine providers in a fixed order. Reordering the arguments
            // would hand a provider to the wrong constructor slot wherever the generic types
            // match.
            logoutUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.UseCaseFactory(provideCoroutineDispatchersProvider2,
                    provideAccountsRetrieverProvider, clientTokenDroppingInteractorProvider,
                    autoLoginControllerProvider, currentAccountManagerProvider, pushSubscriberProvider,
                    pushSubscriptionSchedulerProvider1, flagRepositoryProvider1, provideEventReporterProvider1));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsRetriever> provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider<com.yandex.passport.internal.account.SelectedAccountRepository> currentAccountManagerProvider1 = this.currentAccountManagerProvider;
            javax.inject.Provider<EventReporter2> provideEventReporterProvider2 = this.provideEventReporterProvider;
            // DomikSwitchingFactory is built here with 1 as its last argument. Other arguments of
            // the same class would build a different object.
            setCurrentAccountUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.helper.DomikSwitchingFactory(provideCoroutineDispatchersProvider3,
                    provideAccountsRetrieverProvider1, currentAccountManagerProvider1, provideEventReporterProvider2, 1));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider = this.commonBackendQueryProvider;
            javax.inject.Provider<com.yandex.passport.internal.credentials.CredentialsProvider> masterCredentialsProvider = this.masterCredentialsProvider;
            // The request factory provider is stored in requestFactoryProvider17 without wrapping
            // and used directly as the last argument of the request factory that follows.
            com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequestFactoryFactory getCodeByCookieRequestFactory = (com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequestFactoryFactory) (requestFactoryProvider17 = new com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequestFactoryFactory(requestCreatorProvider,
                    commonBackendQueryProvider, masterCredentialsProvider));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider = this.provideBackendReporterProvider;
            // Each backend request below follows the same pattern. A request factory provider is
            // built from the request creator and common query, then combined with dispatchers, the
            // retrying OkHttp use case and the backend reporter.
            getCodeByCookieRequestProvider = h9.c_2.b(new GetCodeByCookieRequestInstanceFactory(provideCoroutineDispatchersProvider4,
                    provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, getCodeByCookieRequestFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider1 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            javax.inject.Provider<com.yandex.passport.internal.credentials.CredentialsProvider> masterCredentialsProvider1 = this.masterCredentialsProvider;
            // The local name differs from the type, but the object is the device-code request
            // factory provider stored in requestFactoryProvider18.
            com.yandex.passport.internal.network.backend.requests.token.MagicLinkRequestPartFactory magicLinkRequestPartFactory = (com.yandex.passport.internal.network.backend.requests.token.MagicLinkRequestPartFactory) (requestFactoryProvider18 = new com.yandex.passport.internal.network.backend.requests.token.MagicLinkRequestPartFactory(requestCreatorProvider1,
                    commonBackendQueryProvider1, masterCredentialsProvider1));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider1 = this.provideBackendReporterProvider;
            getMasterTokenByDeviceCodeRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.token.MagicLinkRequestFactory(provideCoroutineDispatchersProvider5,
                    provideRetryingOkHttpUseCaseProvider1, provideBackendReporterProvider1, magicLinkRequestPartFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider2 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            // Unlike the device-code variant, the by-code factory provider takes no master
            // credentials provider.
            com.yandex.passport.internal.network.backend.requests.token.TokenRequestPartFactory tokenRequestPartFactory = (com.yandex.passport.internal.network.backend.requests.token.TokenRequestPartFactory) (requestFactoryProvider19 = new com.yandex.passport.internal.network.backend.requests.token.TokenRequestPartFactory(requestCreatorProvider2,
                    commonBackendQueryProvider2));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider2 = this.provideBackendReporterProvider;
            // The local is kept because the by-code authorization use case below needs this exact
            // provider as its third argument.
            javax.inject.Provider masterTokenByCodeRequestProvider = getMasterTokenByCodeRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.token.TokenRequestFactory(provideCoroutineDispatchersProvider6,
                    provideRetryingOkHttpUseCaseProvider2, provideBackendReporterProvider2, tokenRequestPartFactory));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.credentials.CredentialsProvider> masterCredentialsProvider2 = this.masterCredentialsProvider;
            // AuthorizeByCodeUseCase is built here with 2 as its last argument. It is built again
            // further down with 1 for getAuthorizationUrlUseCaseProvider, with entirely different
            // inputs.
            authorizeByCodeUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.AuthorizeByCodeUseCaseFactory(provideCoroutineDispatchersProvider7,
                    fetchAndSaveMasterAccountUseCaseProvider, masterTokenByCodeRequestProvider, masterCredentialsProvider2, 2));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider3 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            UpdateAvatarRequestFactoryProvider updateAvatarRequestFactory = (UpdateAvatarRequestFactoryProvider) (requestFactoryProvider20 = new UpdateAvatarRequestFactoryProvider(requestCreatorProvider3, commonBackendQueryProvider3));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider3 = this.provideBackendReporterProvider;
            // updateAvatarRequestProvider is stored unwrapped. The cast local feeds the use case
            // directly.
            UpdateAvatarRequestFactory updateAvatarRequest = (UpdateAvatarRequestFactory) (updateAvatarRequestProvider = new UpdateAvatarRequestFactory(provideCoroutineDispatchersProvider8,
                    provideRetryingOkHttpUseCaseProvider3, provideBackendReporterProvider3, updateAvatarRequestFactory));
            javax.inject.Provider<Context> setApplicationContextProvider = this.setApplicationContextProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsRetriever> provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountSynchronizer> accountSynchronizerProvider = this.accountSynchronizerProvider;
            // This reuses provideCoroutineDispatchersProvider8, read for the avatar request,
            // rather than reading the field again. Both hold the same object because nothing in
            // between assigns the field.
            updateAvatarUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.flags.experiments.SetCurrentAccountModelFactory(setApplicationContextProvider,
                    provideCoroutineDispatchersProvider8, updateAvatarRequest, provideAccountsRetrieverProvider2,
                    accountSynchronizerProvider, 3));
            javax.inject.Provider<PassportDatabase> providePassportDatabaseProvider = this.providePassportDatabaseProvider;
            // databaseModule is passed to the DAO provider, which makes this one of the few places
            // the module parameters are used. The DAO provider must be created before the wrapper
            // that consumes it.
            javax.inject.Provider diaryUploadDaoSourceProvider = provideDiaryUploadDaoProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.DiaryUploadDaoProvider(databaseModule,
                    providePassportDatabaseProvider, 0));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            // diaryUploadDaoWrapperProvider is assigned here and read back into a local further
            // down. This line has to stay above that read.
            this.diaryUploadDaoWrapperProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.ServiceFactory(diaryUploadDaoSourceProvider,
                    provideCoroutineDispatchersProvider9, 2));
            javax.inject.Provider<com.yandex.passport.internal.report.ReportSender> eventReporterProvider = this.eventReporterProvider;
            // The diary reporter is passed to the upload use case through the local, not re-read
            // from the field.
            javax.inject.Provider diaryReporterSourceProvider = diaryReporterProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.PerformerProvider(eventReporterProvider,
                    3));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.MethodLoggingFeature> dearDiaryFeatureProvider = this.dearDiaryFeatureProvider;
            javax.inject.Provider<DiaryUploadDaoWrapper> diaryUploadDaoWrapperProvider = this.diaryUploadDaoWrapperProvider;
            javax.inject.Provider<com.yandex.passport.common.Clock> provideClockProvider = this.provideClockProvider;
            // AccountSwitchingFactory with 1 builds the diary upload use case. With 0 it builds
            // the Domik login helper further down from unrelated inputs.
            diaryUploadUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.helper.AccountSwitchingFactory(provideCoroutineDispatchersProvider10,
                    dearDiaryFeatureProvider, diaryUploadDaoWrapperProvider, provideClockProvider, diaryReporterSourceProvider, 1));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider4 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            // The device authorization submit and commit requests each get their own request
            // factory provider, stored in requestFactoryProvider21 and requestFactoryProvider22.
            com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequestFactoryProvider deviceAuthorizationSubmitRequestFactory = (com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequestFactoryProvider) (requestFactoryProvider21 = new com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequestFactoryProvider(requestCreatorProvider4,
                    commonBackendQueryProvider4));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider4 = this.provideBackendReporterProvider;
            deviceAuthorizationSubmitRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequestInstanceFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider4, provideBackendReporterProvider4, deviceAuthorizationSubmitRequestFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider5 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequestFactory deviceAuthorizationCommitRequestFactory = (com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequestFactory) (requestFactoryProvider22 = new com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequestFactory(requestCreatorProvider5,
                    commonBackendQueryProvider5));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider5 = this.provideBackendReporterProvider;
            deviceAuthorizationCommitRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequestInstanceFactory(provideCoroutineDispatchersProvider12,
                    provideRetryingOkHttpUseCaseProvider5, provideBackendReporterProvider5, deviceAuthorizationCommitRequestFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider6 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            // The local is named loginInfoRequestFactory, but it holds the
            // child-code-by-parent-uid request factory provider stored in
            // requestFactoryProvider23.
            com.yandex.passport.internal.network.backend.requests.LoginInfoRequestFactory loginInfoRequestFactory = (com.yandex.passport.internal.network.backend.requests.LoginInfoRequestFactory) (requestFactoryProvider23 = new com.yandex.passport.internal.network.backend.requests.LoginInfoRequestFactory(requestCreatorProvider6,
                    commonBackendQueryProvider6));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider6 = this.provideBackendReporterProvider;
            getChildCodeByUidParentRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.LoginRequestFactory(provideCoroutineDispatchersProvider13,
                    provideRetryingOkHttpUseCaseProvider6, provideBackendReporterProvider6, loginInfoRequestFactory));
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsRetriever> provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider<CompleteStatusRequest> completeStatusRequestProvider = this.completeStatusRequestProvider;
            javax.inject.Provider<com.yandex.passport.internal.LocaleProvider> contextUtilsProvider = this.contextUtilsProvider;
            // completeStatusRequestProvider and contextUtilsProvider are read from fields that
            // this method never assigns.
            getUpgradeUrlUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.sso.SsoProviderFactory(provideAccountsRetrieverProvider3,
                    completeStatusRequestProvider, contextUtilsProvider, 1));
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider2 = this.flagRepositoryProvider;
            // slothFeatureProvider must be assigned here, before it is read into a local for
            // FeaturesFactory.
            this.slothFeatureProvider = h9.c_2.b(new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(flagRepositoryProvider2,
                    3));
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider3 = this.flagRepositoryProvider;
            // challengeFeatureProvider is assigned before two reads: one for FeaturesFactory and
            // one for the challenge helper.
            this.challengeFeatureProvider = h9.c_2.b(new com.yandex.passport.common.coroutine.SwitchingProvider(flagRepositoryProvider3,
                    6));
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider4 = this.flagRepositoryProvider;
            // SlothEulaWebUrlCheckerFactory is reused with many trailing numbers in this method:
            // 3, 4, 5, 6, 7, 14 and 15. Each number goes with a distinct field and input, so they
            // must not be swapped.
            this.childrenInfoFeatureProvider = h9.c_2.b(new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(flagRepositoryProvider4,
                    4));
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider5 = this.flagRepositoryProvider;
            this.advancedLogoutFeatureProvider = h9.c_2.b(new MiscSwitchingProvider(flagRepositoryProvider5, 2));
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider6 = this.flagRepositoryProvider;
            // The delete-account feature goes to FeaturesFactory through the local. It sits in the
            // eighth slot, after reportingFeatureProvider.
            javax.inject.Provider deleteAccountFeatureSourceProvider = deleteAccountFeatureProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.PerformerProvider(flagRepositoryProvider6,
                    1));
            javax.inject.Provider<com.yandex.passport.internal.flags.FeatureFlagResolver> featureFlagResolverProvider = this.featureFlagResolverProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.SlothFeature> slothFeatureProvider = this.slothFeatureProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.FamilyChallengeFeature> challengeFeatureProvider = this.challengeFeatureProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.UnloggedChildrenFeature> childrenInfoFeatureProvider = this.childrenInfoFeatureProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.MethodLoggingFeature> dearDiaryFeatureProvider1 = this.dearDiaryFeatureProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.NewLoginUiFeature> advancedLogoutFeatureProvider = this.advancedLogoutFeatureProvider;
            // reportingFeatureProvider and megaUserInfoFeatureProvider are not assigned here and
            // must come from an earlier step.
            javax.inject.Provider<com.yandex.passport.internal.features.ReporterFeatures> reportingFeatureProvider = this.reportingFeatureProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.MegaUserInfoFeature> megaUserInfoFeatureProvider = this.megaUserInfoFeatureProvider;
            // FeaturesFactory collects every feature provider built or read above. The features
            // listed just above must be assigned before this line.
            featuresProvider = h9.c_2.b(new com.yandex.passport.internal.features.FeaturesFactory(featureFlagResolverProvider,
                    slothFeatureProvider, challengeFeatureProvider, childrenInfoFeatureProvider,
                    dearDiaryFeatureProvider1, advancedLogoutFeatureProvider, reportingFeatureProvider, deleteAccountFeatureSourceProvider,
                    megaUserInfoFeatureProvider));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider7 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            javax.inject.Provider<com.yandex.passport.internal.credentials.CredentialsProvider> masterCredentialsProvider3 = this.masterCredentialsProvider;
            // The track-id request factory provider is the third one here that also takes the
            // master credentials provider.
            com.yandex.passport.internal.network.backend.requests.token.MultistepRequestPartFactory multistepRequestPartFactory = (com.yandex.passport.internal.network.backend.requests.token.MultistepRequestPartFactory) (requestFactoryProvider24 = new com.yandex.passport.internal.network.backend.requests.token.MultistepRequestPartFactory(requestCreatorProvider7,
                    commonBackendQueryProvider7, masterCredentialsProvider3));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider7 = this.provideBackendReporterProvider;
            getMasterTokenByTrackIdRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.token.MultistepRequestFactory(provideCoroutineDispatchersProvider14,
                    provideRetryingOkHttpUseCaseProvider7, provideBackendReporterProvider7, multistepRequestPartFactory));
            javax.inject.Provider<com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase> authByCookieUseCaseProvider = this.authByCookieUseCaseProvider;
            // authByCookieUseCaseProvider is read, not created, in this method.
            this.slothAuthDelegateImplProvider = h9.c_2.b(new com.yandex.passport.common.coroutine.SwitchingProvider(authByCookieUseCaseProvider,
                    8));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsRetriever> provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.BackendUrlProvider> provideBaseUrlDispatcherProvider2 = this.provideBaseUrlDispatcherProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest> authXTokenRequestProvider = this.authXTokenRequestProvider;
            // getAuthorizationUrlUseCaseProvider is assigned here. It is read four times below,
            // for the scope URL, the user menu URL, the sloth URL provider and the challenge
            // helper, so this line must stay above all of them.
            this.getAuthorizationUrlUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.AuthorizeByCodeUseCaseFactory(provideCoroutineDispatchersProvider15,
                    provideAccountsRetrieverProvider4, provideBaseUrlDispatcherProvider2, authXTokenRequestProvider, 1));
            javax.inject.Provider<Context> setApplicationContextProvider1 = this.setApplicationContextProvider;
            javax.inject.Provider<com.yandex.passport.common.analytics.AnalyticsHelper> provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            javax.inject.Provider<com.yandex.passport.internal.helper.LocaleHelper> localeHelperProvider = this.localeHelperProvider;
            javax.inject.Provider bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            // urlRestorerProvider is stored without wrapping. The cast local goes into the QR use
            // case, and the field is re-read further down for the show-auth-code use case.
            com.yandex.passport.internal.network.UrlRestorer2 urlRestorer2 = (com.yandex.passport.internal.network.UrlRestorer2) (this.urlRestorerProvider = new com.yandex.passport.internal.network.UrlRestorer2(setApplicationContextProvider1,
                    provideAnalyticsHelperProvider, localeHelperProvider, bindApplicationDetailsProvider1, 0));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.helper.PersonProfileHelper> personProfileHelperProvider = this.personProfileHelperProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.tokens.ClientTokenRemover> clientTokenDroppingInteractorProvider1 = this.clientTokenDroppingInteractorProvider;
            // PushRegistrationFactory with 1 builds the QR use case. With 2 it builds the user
            // menu URL use case.
            javax.inject.Provider authQrUseCaseSourceProvider = authQrUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.push.PushRegistrationFactory(provideCoroutineDispatchersProvider16,
                    urlRestorer2, personProfileHelperProvider, clientTokenDroppingInteractorProvider1, 1));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            // retryingProvider is assigned unwrapped here and read back into a local before
            // building the sloth URL provider.
            this.retryingProvider = new com.yandex.passport.internal.usecase.AuthQrUseCaseFactory(provideCoroutineDispatchersProvider17,
                    authQrUseCaseSourceProvider);
            javax.inject.Provider<com.yandex.passport.internal.network.UrlRestorer> urlRestorerProvider = this.urlRestorerProvider;
            javax.inject.Provider<com.yandex.passport.internal.helper.PersonProfileHelper> personProfileHelperProvider1 = this.personProfileHelperProvider;
            // The show-auth-code use case reuses provideCoroutineDispatchersProvider17, the same
            // local passed to the QR factory.
            javax.inject.Provider showAuthCodeUseCaseSourceProvider = showAuthCodeUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.linkage.LinkageFactory(provideCoroutineDispatchersProvider17,
                    urlRestorerProvider, personProfileHelperProvider1, 4));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            // retryingProvider2 follows the same order rule as retryingProvider: assign it here,
            // then read it for the sloth URL provider.
            this.retryingProvider2 = new com.yandex.passport.internal.usecase.ShowAuthCodeUseCaseFactory(provideCoroutineDispatchersProvider18,
                    showAuthCodeUseCaseSourceProvider);
            javax.inject.Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider = this.getAuthorizationUrlUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.common.ui.lang.UiLanguageProvider> bindUiLanguageProvider = this.bindUiLanguageProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.BackendUrlProvider> provideBaseUrlDispatcherProvider3 = this.provideBaseUrlDispatcherProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.tokens.ClientTokenRemover> clientTokenDroppingInteractorProvider2 = this.clientTokenDroppingInteractorProvider;
            // The scope URL use case reuses provideCoroutineDispatchersProvider18.
            this.scopeUrlUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.auth.ScopeUrlUseCase(provideCoroutineDispatchersProvider18,
                    getAuthorizationUrlUseCaseProvider, bindUiLanguageProvider, provideBaseUrlDispatcherProvider3,
                    clientTokenDroppingInteractorProvider2, 3));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.account.SelectedAccountRepository> currentAccountManagerProvider2 = this.currentAccountManagerProvider;
            javax.inject.Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider1 = this.getAuthorizationUrlUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.common.ui.lang.UiLanguageProvider> bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            javax.inject.Provider userMenuUrlUseCaseSourceProvider = userMenuUrlUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.push.PushRegistrationFactory(provideCoroutineDispatchersProvider19,
                    currentAccountManagerProvider2, getAuthorizationUrlUseCaseProvider1, bindUiLanguageProvider1, 2));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            // The user menu URL factory goes to SlothUseCaseFactory only through this local, while
            // the retryingProvider3 field keeps the same object.
            com.yandex.passport.internal.usecase.UserMenuUrlUseCaseFactory userMenuUrlUseCaseFactory = (com.yandex.passport.internal.usecase.UserMenuUrlUseCaseFactory) (retryingProvider3 = new com.yandex.passport.internal.usecase.UserMenuUrlUseCaseFactory(provideCoroutineDispatchersProvider20,
                    userMenuUrlUseCaseSourceProvider));
            javax.inject.Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider2 = this.getAuthorizationUrlUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.AuthQrUseCase.AuthQrDomainUseCase> retryingProvider = this.retryingProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.ShowAuthCodeUseCase.ShowAuthCodeDomainUseCase> retryingProvider2 = this.retryingProvider2;
            javax.inject.Provider<com.yandex.passport.internal.usecase.ScopeUrlUseCase> scopeUrlUseCaseProvider = this.scopeUrlUseCaseProvider;
            // SlothUseCaseFactory needs the authorization URL provider, both retrying providers,
            // the scope URL provider and the user menu URL factory. All five must exist before
            // this line.
            this.slothUrlProviderImplProvider = h9.c_2.b(new com.yandex.passport.internal.sloth.SlothUseCaseFactory(getAuthorizationUrlUseCaseProvider2,
                    retryingProvider, retryingProvider2, scopeUrlUseCaseProvider, userMenuUrlUseCaseFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.BackendUrlProvider> provideBaseUrlDispatcherProvider4 = this.provideBaseUrlDispatcherProvider;
            this.slothBaseUrlProviderImplProvider = h9.c_2.b(new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(provideBaseUrlDispatcherProvider4,
                    5));
            javax.inject.Provider<Context> setApplicationContextProvider2 = this.setApplicationContextProvider;
            javax.inject.Provider<com.yandex.passport.internal.properties.PassportProperties> setPropertiesProvider1 = this.setPropertiesProvider;
            // slothEulaSupportProvider is stored unwrapped. It is read twice below, once for the
            // sloth dependencies and once for the custom EULA strings performer.
            this.slothEulaSupportProvider = new com.yandex.passport.internal.core.accounts.UserMenuUiControllerFactory(setApplicationContextProvider2,
                    setPropertiesProvider1, 5);
            javax.inject.Provider<com.yandex.passport.internal.report.EventReporter> provideReporterProvider = this.provideReporterProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.ReporterFeatures> reportingFeatureProvider1 = this.reportingFeatureProvider;
            this.slothReportDelegateImplProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.ServiceFactory(provideReporterProvider,
                    reportingFeatureProvider1, 4));
            javax.inject.Provider<com.yandex.passport.common.analytics.AnalyticsHelper> provideAnalyticsHelperProvider1 = this.provideAnalyticsHelperProvider;
            javax.inject.Provider bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            javax.inject.Provider slothWebParamsSourceProvider = slothWebParamsProviderImplProvider = h9.c_2.b(new com.yandex.passport.internal.account.DependencyFactory(provideAnalyticsHelperProvider1,
                    bindApplicationDetailsProvider2, 4));
            javax.inject.Provider<Context> setApplicationContextProvider3 = this.setApplicationContextProvider;
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.SlothAuthDelegateImpl> slothAuthDelegateImplProvider = this.slothAuthDelegateImplProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.SlothUrlProviderImpl> slothUrlProviderImplProvider = this.slothUrlProviderImplProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.SlothBaseUrlProvider> slothBaseUrlProviderImplProvider = this.slothBaseUrlProviderImplProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.WebAmEulaSupport> slothEulaSupportProvider = this.slothEulaSupportProvider;
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider7 = this.flagRepositoryProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.SlothReporter> slothReportDelegateImplProvider = this.slothReportDelegateImplProvider;
            javax.inject.Provider<com.yandex.passport.common.ui.lang.UiLanguageProvider> bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            // The sloth dependencies factory uses the auth, URL, base URL, EULA and report
            // delegates built above, plus the web params provider passed as a local.
            slothDependenciesFactoryProvider = h9.c_2.b(new com.yandex.passport.internal.sloth.SlothDependenciesFactory(setApplicationContextProvider3,
                    provideCoroutineDispatchersProvider21, slothAuthDelegateImplProvider, slothUrlProviderImplProvider,
                    slothBaseUrlProviderImplProvider, slothEulaSupportProvider, flagRepositoryProvider7,
                    slothReportDelegateImplProvider, bindUiLanguageProvider2, slothWebParamsSourceProvider));
            javax.inject.Provider<com.yandex.passport.internal.sloth.WebAmEulaSupport> slothEulaSupportProvider1 = this.slothEulaSupportProvider;
            this.getCustomEulaStringsCommandPerformerProvider = new com.yandex.passport.common.coroutine.SwitchingProvider(slothEulaSupportProvider1,
                    9);
            javax.inject.Provider<com.yandex.passport.internal.properties.PassportProperties> setPropertiesProvider2 = this.setPropertiesProvider;
            // serviceModule enters the graph only through this two-factor OTP provider.
            javax.inject.Provider provideTwoFactorOtpSourceProvider = provideTwoFactorOtpProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.DependencyProvider(serviceModule,
                    setPropertiesProvider2, 1));
            this.getOtpCommandPerformerProvider = new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(provideTwoFactorOtpSourceProvider, 6);
            javax.inject.Provider<Context> setApplicationContextProvider4 = this.setApplicationContextProvider;
            this.getPhoneRegionCodeCommandPerformerProvider = new com.yandex.passport.internal.di.module.ComponentProvider(setApplicationContextProvider4,
                    3);
            javax.inject.Provider<com.yandex.passport.internal.smsretriever.SmsRetrieverHelper> smsRetrieverHelperProvider = this.smsRetrieverHelperProvider;
            javax.inject.Provider<DomikStatefulReporter> domikStatefulReporterProvider = this.domikStatefulReporterProvider;
            javax.inject.Provider<com.yandex.passport.common.coroutine.ScopeFactory> provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            // setApplicationContextProvider4 is read once and shared by the phone-region, SMS,
            // verification-hash and smart lock providers.
            this.getSmsCommandPerformerProvider = new com.yandex.passport.internal.core.accounts.CoreServicesFactory(setApplicationContextProvider4,
                    smsRetrieverHelperProvider, domikStatefulReporterProvider, provideCoroutineScopesProvider, 2);
            this.debugOnlyGetSmsVerificationHashPerformerProvider = new MiscSwitchingProvider(setApplicationContextProvider4, 7);
            javax.inject.Provider<com.yandex.passport.internal.properties.PassportProperties> setPropertiesProvider3 = this.setPropertiesProvider;
            this.getXTokenClientIdCommandPerformerProvider = new SwitchingProvider(setPropertiesProvider3, 1);
            javax.inject.Provider<EventReporter2> provideEventReporterProvider3 = this.provideEventReporterProvider;
            // networkModule enters the graph through this smart lock provider. Both the request
            // and the save login credentials performers use the same instance.
            javax.inject.Provider smartLockInterfaceProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.ProvidersFactory(networkModule, provideEventReporterProvider3,
                    setApplicationContextProvider4, 1));
            provideSmartLockInterfaceProvider = smartLockInterfaceProvider;
            // The request-login-credentials performer is stored in a field and also kept as a
            // local. The local goes to the primary perform binder, and the field is re-read later
            // for the web card binder.
            MiscSwitchingProvider requestLoginCredentialsProvider = (MiscSwitchingProvider) (this.requestLoginCredentialsCommandPerformerProvider = new MiscSwitchingProvider(smartLockInterfaceProvider, 8));
            javax.inject.Provider<com.yandex.passport.internal.properties.PassportProperties> setPropertiesProvider4 = this.setPropertiesProvider;
            javax.inject.Provider<com.yandex.passport.common.analytics.AnalyticsHelper> provideAnalyticsHelperProvider2 = this.provideAnalyticsHelperProvider;
            com.yandex.passport.internal.ProviderFactory magicLinkParamsProvider = (com.yandex.passport.internal.ProviderFactory) (requestMagicLinkParamsCommandPerformerProvider = new com.yandex.passport.internal.ProviderFactory(setPropertiesProvider4,
                    provideAnalyticsHelperProvider2, 5));
            javax.inject.Provider<ExperimentsOverrides> experimentsOverridesProvider = this.experimentsOverridesProvider;
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider8 = this.flagRepositoryProvider;
            // The saved-experiments provider is built from the experiments overrides and the flag
            // repository. The experiment flags performer wraps it on the next line.
            com.yandex.passport.internal.ProviderFactory savedExperimentsSourceProvider = (com.yandex.passport.internal.ProviderFactory) (savedExperimentsProvider = new com.yandex.passport.internal.ProviderFactory(experimentsOverridesProvider,
                    flagRepositoryProvider8, 2));
            com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory requestSavedExperimentsProvider = (com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory) (this.requestSavedExperimentsCommandPerformerProvider = new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(savedExperimentsSourceProvider,
                    7));
            com.yandex.passport.internal.di.module.ComponentProvider saveLoginCredentialsProvider = (com.yandex.passport.internal.di.module.ComponentProvider) (saveLoginCredentialsCommandPerformerProvider = new com.yandex.passport.internal.di.module.ComponentProvider(smartLockInterfaceProvider,
                    4));
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider = this.getCustomEulaStringsCommandPerformerProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetOtpCommandPerformer> getOtpCommandPerformerProvider = this.getOtpCommandPerformerProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetPhoneRegionCodeCommandPerformer> getPhoneRegionCodeCommandPerformerProvider = this.getPhoneRegionCodeCommandPerformerProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetSmsCommandPerformer> getSmsCommandPerformerProvider = this.getSmsCommandPerformerProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.AppSignatureCommandPerformer> debugOnlyGetSmsVerificationHashPerformerProvider = this.debugOnlyGetSmsVerificationHashPerformerProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetXTokenClientIdCommandPerformer> getXTokenClientIdCommandPerformerProvider = this.getXTokenClientIdCommandPerformerProvider;
            // The primary binder takes ten performers. Six are re-read from fields and four come
            // from locals built just above, so all of them must be assigned first.
            javax.inject.Provider primarySlothPerformBinderSourceProvider = primarySlothPerformBinderProvider = h9.c_2.b(new com.yandex.passport.internal.sloth.performers.CommandPerformerProviderFactory(getCustomEulaStringsCommandPerformerProvider,
                    getOtpCommandPerformerProvider, getPhoneRegionCodeCommandPerformerProvider,
                    getSmsCommandPerformerProvider, debugOnlyGetSmsVerificationHashPerformerProvider,
                    getXTokenClientIdCommandPerformerProvider, requestLoginCredentialsProvider, magicLinkParamsProvider, requestSavedExperimentsProvider, saveLoginCredentialsProvider));
            // The standalone configuration depends only on the primary binder, which is passed
            // through its local.
            slothStandalonePerformConfigurationProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.ComponentProvider(primarySlothPerformBinderSourceProvider,
                    10));
            // Both the web card state holder and the user menu state holder come from singleton
            // INSTANCE holders, not from constructors that take dependencies.
            this.webCardEventSenderProvider = h9.c_2.b(com.yandex.passport.internal.sloth.performers.webcard.WebCardStateHolderFactory.InstanceHolder.viewModelFactory);
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsRetriever> provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.client.ClientChooser> provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            javax.inject.Provider<com.yandex.passport.common.ui.lang.UiLanguageProvider> bindUiLanguageProvider3 = this.bindUiLanguageProvider;
            javax.inject.Provider<com.yandex.passport.internal.common.LocaleDomainMapper> tldResolverProvider = this.tldResolverProvider;
            javax.inject.Provider<com.yandex.passport.internal.helper.PersonProfileHelper> personProfileHelperProvider2 = this.personProfileHelperProvider;
            // The local is named for change-password dependencies, but it holds the wrapped
            // provider stored in changePasswordUseCaseProvider. That provider is passed to the
            // begin-change-password performer.
            javax.inject.Provider changePasswordDependenciesProvider = changePasswordUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.ui.sloth.menu.UserMenuDependenciesProvider(provideCoroutineDispatchersProvider22,
                    provideAccountsRetrieverProvider5, provideBackendClientChooserProvider, bindUiLanguageProvider3,
                    tldResolverProvider, personProfileHelperProvider2, 1));
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.webcard.WebCardStateHolder> webCardEventSenderProvider = this.webCardEventSenderProvider;
            // ServiceFactory is built with 2, 4 and 5 in this method. The core.sync ServiceFactory
            // further down is a different class with its own numbers.
            com.yandex.passport.internal.core.accounts.ServiceFactory beginChangePasswordServiceFactory = (com.yandex.passport.internal.core.accounts.ServiceFactory) (beginChangePasswordFlowCommandPerformerProvider = new com.yandex.passport.internal.core.accounts.ServiceFactory(webCardEventSenderProvider,
                    changePasswordDependenciesProvider, 5));
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider9 = this.flagRepositoryProvider;
            com.yandex.passport.internal.account.DependencyFactory setPopupSizeDependencyFactory = (com.yandex.passport.internal.account.DependencyFactory) (setPopupSizeCommandPerformerProvider = new com.yandex.passport.internal.account.DependencyFactory(webCardEventSenderProvider,
                    flagRepositoryProvider9, 5));
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetPhoneRegionCodeCommandPerformer> getPhoneRegionCodeCommandPerformerProvider1 = this.getPhoneRegionCodeCommandPerformerProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.ExperimentFlagsCommandPerformer> requestSavedExperimentsCommandPerformerProvider = this.requestSavedExperimentsCommandPerformerProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.GetCustomEulaStringsCommandPerformer> getCustomEulaStringsCommandPerformerProvider1 = this.getCustomEulaStringsCommandPerformerProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer> requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
            // The web card binder re-reads the phone-region, saved-experiments, custom EULA and
            // login-credentials performers from their fields. Those fields are assigned earlier in
            // this method.
            javax.inject.Provider webCardSlothPerformBinderSourceProvider = webCardSlothPerformBinderProvider = h9.c_2.b(new com.yandex.passport.internal.core.announcing.AnnouncingFactory(beginChangePasswordServiceFactory,
                    setPopupSizeDependencyFactory, getPhoneRegionCodeCommandPerformerProvider1, requestSavedExperimentsCommandPerformerProvider,
                    getCustomEulaStringsCommandPerformerProvider1, requestLoginCredentialsCommandPerformerProvider, 1));
            slothWebCardPerformConfigurationProvider = h9.c_2.b(new SwitchingProvider2(webCardSlothPerformBinderSourceProvider, 8));
            javax.inject.Provider userMenuEventSenderSourceProvider = userMenuEventSenderProvider = h9.c_2.b(com.yandex.passport.internal.sloth.performers.usermenu.UserMenuStateHolderFactory.InstanceHolder.viewModelFactory);
            com.yandex.passport.internal.di.module.PerformerProvider finishWithItemPerformerProvider = (com.yandex.passport.internal.di.module.PerformerProvider) (finishWithItemCommandPerformerProvider = new com.yandex.passport.internal.di.module.PerformerProvider(userMenuEventSenderSourceProvider,
                    5));
            // The user menu binder and its configuration both use SlothEulaWebUrlCheckerFactory,
            // with 15 for the binder and 14 for the configuration. The configuration wraps the
            // binder.
            javax.inject.Provider userMenuSlothPerformBinderSourceProvider = userMenuSlothPerformBinderProvider = h9.c_2.b(new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(finishWithItemPerformerProvider,
                    15));
            slothUserMenuPerformConfigurationProvider = h9.c_2.b(new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(userMenuSlothPerformBinderSourceProvider,
                    14));
            javax.inject.Provider<com.yandex.passport.internal.report.ReportSender> eventReporterProvider1 = this.eventReporterProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.ReporterFeatures> reportingFeatureProvider2 = this.reportingFeatureProvider;
            bouncerReporterProvider = h9.c_2.b(new com.yandex.passport.internal.ProviderFactory(eventReporterProvider1,
                    reportingFeatureProvider2, 4));
            javax.inject.Provider<com.yandex.passport.internal.report.ReportSender> eventReporterProvider2 = this.eventReporterProvider;
            linkHandlingReporterProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.PerformerProvider(eventReporterProvider2,
                    4));
            javax.inject.Provider<com.yandex.passport.internal.report.ReportSender> eventReporterProvider3 = this.eventReporterProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.ReporterFeatures> reportingFeatureProvider3 = this.reportingFeatureProvider;
            // The challenge reporter is passed by its local to the challenge helper. Its field is
            // assigned on the same line.
            javax.inject.Provider challengeReporterSourceProvider = challengeReporterProvider = h9.c_2.b(new com.yandex.passport.internal.core.sync.ServiceFactory(eventReporterProvider3,
                    reportingFeatureProvider3, 3));
            javax.inject.Provider<com.yandex.passport.internal.network.BackendUrlProvider> provideBaseUrlDispatcherProvider5 = this.provideBaseUrlDispatcherProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.GetChallengeUseCase> getChallengeUseCaseProvider = this.getChallengeUseCaseProvider;
            javax.inject.Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider3 = this.getAuthorizationUrlUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.common.ui.lang.UiLanguageProvider> bindUiLanguageProvider4 = this.bindUiLanguageProvider;
            javax.inject.Provider<com.yandex.passport.internal.features.FamilyChallengeFeature> challengeFeatureProvider1 = this.challengeFeatureProvider;
            // The challenge helper needs the challenge use case from the top of this method and
            // the authorization URL provider from the middle, so it must come after both.
            challengeHelperProvider = h9.c_2.b(new com.yandex.passport.internal.sso.announcing.ChallengeHelperFactory(provideBaseUrlDispatcherProvider5,
                    getChallengeUseCaseProvider, getAuthorizationUrlUseCaseProvider3, bindUiLanguageProvider4,
                    challengeFeatureProvider1, challengeReporterSourceProvider, 1));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsUpdater> provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            javax.inject.Provider<EventReporter2> provideEventReporterProvider4 = this.provideEventReporterProvider;
            javax.inject.Provider<com.yandex.passport.internal.database.DatabaseHelper> provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            deleteAccountUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.usecase.UseCaseFactory(provideCoroutineDispatchersProvider23,
                    provideAccountsUpdaterProvider1, provideEventReporterProvider4, provideDatabaseHelperProvider1, 0));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider8 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestFactoryProvider disablePhonishRequestFactory = (com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestFactoryProvider) (requestFactoryProvider25 = new com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestFactoryProvider(requestCreatorProvider8,
                    commonBackendQueryProvider8));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider8 = this.provideBackendReporterProvider;
            javax.inject.Provider disablePhonishRequestSourceProvider = disablePhonishRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestProvider(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider8, provideBackendReporterProvider8, disablePhonishRequestFactory));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            deletePhonishForeverUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.UserMenuUiControllerFactory(provideCoroutineDispatchersProvider25,
                    disablePhonishRequestSourceProvider, 12));
            javax.inject.Provider<com.yandex.passport.common.Clock> provideClockProvider1 = this.provideClockProvider;
            // The response transformer takes only the clock. It is passed together with the
            // request factory provider to the phonish registration request.
            CommonParamsRequestFactory commonParamsRequestFactory = (CommonParamsRequestFactory) (responseTransformerProvider2 = new CommonParamsRequestFactory(provideClockProvider1));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider9 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            NetworkRequestFactory networkRequestFactory = (NetworkRequestFactory) (requestFactoryProvider26 = new NetworkRequestFactory(requestCreatorProvider9, commonBackendQueryProvider9));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider9 = this.provideBackendReporterProvider;
            // Unlike the other requests, this one takes two extra parts: a response transformer
            // and a request factory provider.
            javax.inject.Provider registerPhonishRequestSourceProvider = registerPhonishRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.ProvidersFactory(provideCoroutineDispatchersProvider26,
                    provideRetryingOkHttpUseCaseProvider9, provideBackendReporterProvider9, commonParamsRequestFactory, networkRequestFactory));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider registerPhonishUseCaseSourceProvider = registerPhonishUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.sync.ServiceFactory(provideCoroutineDispatchersProvider27,
                    registerPhonishRequestSourceProvider, 7));
            javax.inject.Provider<com.yandex.passport.internal.network.client.ClientChooser> provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            javax.inject.Provider<com.yandex.passport.internal.properties.PassportProperties> setPropertiesProvider5 = this.setPropertiesProvider;
            javax.inject.Provider<com.yandex.passport.internal.account.LoginController> loginControllerProvider = this.loginControllerProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest> authorizeByPasswordRequestProvider = this.authorizeByPasswordRequestProvider;
            // The Domik login helper gets the register-phonish use case through its local. It
            // reads the password request and login controller from fields that this method does
            // not assign.
            domikLoginHelperProvider = h9.c_2.b(new com.yandex.passport.internal.helper.AccountSwitchingFactory(provideBackendClientChooserProvider1,
                    setPropertiesProvider5, loginControllerProvider, authorizeByPasswordRequestProvider, registerPhonishUseCaseSourceProvider, 0));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider10 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            SecondaryRequestFactory secondaryRequestFactory = (SecondaryRequestFactory) (requestFactoryProvider27 = new SecondaryRequestFactory(requestCreatorProvider10,
                    commonBackendQueryProvider10));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider10 = this.provideBackendReporterProvider;
            javax.inject.Provider smsCodeSendingRequestSourceProvider = smsCodeSendingRequestProvider = h9.c_2.b(new PhoneRequestFactory(provideCoroutineDispatchersProvider28,
                    provideRetryingOkHttpUseCaseProvider10, provideBackendReporterProvider10, secondaryRequestFactory));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider bindApplicationDetailsProvider3 = this.bindApplicationDetailsProvider;
            // smsCodeSendingUseCaseProvider is assigned inside this expression. The next statement
            // reads the field, so the SMS use case created here is shared by both
            // requestSmsUseCaseProvider and requestSmsUseCaseProvider2.
            requestSmsUseCaseProvider = h9.c_2.b(com.yandex.passport.internal.core.accounts.AccountsComponentFactory.create(smsCodeSendingUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.ui.bouncer.model.middleware.ServiceFactory(provideCoroutineDispatchersProvider29,
                    smsCodeSendingRequestSourceProvider, bindApplicationDetailsProvider3, 1)), this.contextUtilsProvider,
                    this.suggestedLanguageUseCaseProvider, this.countrySuggestionUseCaseProvider,
                    this.provideCoroutineDispatchersProvider));
            // Both SMS providers are built from the same five inputs. They are two separate
            // wrappers over one shared SMS-sending use case.
            requestSmsUseCaseProvider2 = h9.c_2.b(com.yandex.passport.internal.core.accounts.AccountsComponentFactory.create(smsCodeSendingUseCaseProvider,
                    this.contextUtilsProvider, this.suggestedLanguageUseCaseProvider,
                    this.countrySuggestionUseCaseProvider, this.provideCoroutineDispatchersProvider));
            javax.inject.Provider<com.yandex.passport.internal.account.LoginController> loginControllerProvider1 = this.loginControllerProvider;
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider10 = this.flagRepositoryProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase> suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            // The start-authorization use case reads suggestedLanguageUseCaseProvider from a field
            // that this method never assigns.
            startAuthorizationUseCaseProvider = h9.c_2.b(new CoroutineUseCaseFactory(loginControllerProvider1, flagRepositoryProvider10,
                    suggestedLanguageUseCaseProvider, provideCoroutineDispatchersProvider30));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider11 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            ChildParamsRequestFactory childParamsRequestFactory = (ChildParamsRequestFactory) (requestFactoryProvider28 = new ChildParamsRequestFactory(requestCreatorProvider11,
                    commonBackendQueryProvider11));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider11 = this.provideBackendReporterProvider;
            // loginSuggestionsRequestProvider must be assigned here, before it is read into a
            // local for the social registration use case.
            this.loginSuggestionsRequestProvider = h9.c_2.b(new SocialRequestFactory(provideCoroutineDispatchersProvider31,
                    provideRetryingOkHttpUseCaseProvider11, provideBackendReporterProvider11, childParamsRequestFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider12 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider12 = this.commonBackendQueryProvider;
            SocialRegistrationStartRequestFactoryProvider socialRegistrationStartRequestFactory = (SocialRegistrationStartRequestFactoryProvider) (requestFactoryProvider29 = new SocialRegistrationStartRequestFactoryProvider(requestCreatorProvider12,
                    commonBackendQueryProvider12));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider32 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider12 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider12 = this.provideBackendReporterProvider;
            javax.inject.Provider socialRegistrationStartSourceProvider = socialRegistrationStartRequestProvider = h9.c_2.b(new SocialRegistrationStartRequestFactory(provideCoroutineDispatchersProvider32,
                    provideRetryingOkHttpUseCaseProvider12, provideBackendReporterProvider12, socialRegistrationStartRequestFactory));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider33 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.client.ClientChooser> provideBackendClientChooserProvider2 = this.provideBackendClientChooserProvider;
            javax.inject.Provider<com.yandex.passport.internal.LocaleProvider> contextUtilsProvider1 = this.contextUtilsProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase> suggestedLanguageUseCaseProvider1 = this.suggestedLanguageUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.CountrySuggestionUseCase> countrySuggestionUseCaseProvider = this.countrySuggestionUseCaseProvider;
            javax.inject.Provider<LoginSuggestionsRequest> loginSuggestionsRequestProvider = this.loginSuggestionsRequestProvider;
            // The social registration use case takes both the login suggestions request and the
            // social registration start request. Both are built above.
            socialRegistrationStartUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.usecase.AuthorizationUseCaseFactory(provideCoroutineDispatchersProvider33,
                    provideBackendClientChooserProvider2, contextUtilsProvider1, suggestedLanguageUseCaseProvider1,
                    countrySuggestionUseCaseProvider, loginSuggestionsRequestProvider, socialRegistrationStartSourceProvider));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider13 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider13 = this.commonBackendQueryProvider;
            LoginValidationRequestFactory loginValidationRequestFactory = (LoginValidationRequestFactory) (requestFactoryProvider30 = new LoginValidationRequestFactory(requestCreatorProvider13,
                    commonBackendQueryProvider13));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider34 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider13 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider13 = this.provideBackendReporterProvider;
            // The login validation request is the last provider in this group. Nothing else in
            // this method reads it.
            loginValidationRequestProvider = h9.c_2.b(new LoginValidationRequestInstanceFactory(provideCoroutineDispatchersProvider34,
                    provideRetryingOkHttpUseCaseProvider13, provideBackendReporterProvider13, loginValidationRequestFactory));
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
          SmsCodeVerificationRequestFactory smsCodeVerificationRequestFactoryFactory = new SmsCodeVerificationRequestFactory(requestCreatorProvider, commonBackendQueryProvider);
          this.requestFactoryProvider31 = smsCodeVerificationRequestFactoryFactory;
          // The request factory passed here is the same local object stored in
          // requestFactoryProvider31, so both paths share one factory.
          this.smsCodeVerificationRequestProvider = h9.c_2.b(new SmsCodeVerificationRequestInstanceFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, smsCodeVerificationRequestFactoryFactory));
          // Same pattern as the SMS verification request: an unwrapped request factory feeding a
          // wrapped request provider.
          MagicLinkStatusRequestFactory magicLinkStatusRequestFactoryFactory = new MagicLinkStatusRequestFactory(requestCreatorProvider, commonBackendQueryProvider);
          this.requestFactoryProvider32 = magicLinkStatusRequestFactoryFactory;
          this.magicLinkStatusRequestProvider = h9.c_2.b(new MagicLinkStatusRequestInstanceFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, magicLinkStatusRequestFactoryFactory));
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
          this.slothBouncerPerformConfigurationProvider = h9.c_2.b(new com.yandex.passport.common.coroutine.SwitchingProvider(primarySlothPerformBinderProvider, 11));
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

        private GetDeviceCodePerformer getDeviceCodePerformer() {
          return new GetDeviceCodePerformer(deviceAuthorizationHelperProvider.get());
        }

        /**
         * Named by normalized login, but builds GetMasterAccountByNamePerformer, which looks accounts
         * up only through the retriever.
         */
        private GetMasterAccountByNamePerformer getUidByNormalizedLoginPerformer() {
          return new GetMasterAccountByNamePerformer(provideAccountsRetrieverProvider.get());
        }

        private GetExtraUidsPerformer getUidsForPushSubscriptionPerformer() {
          return new GetExtraUidsPerformer((com.yandex.passport.common.common.Labels) bindApplicationDetailsProvider.get(), provideExtraUidsForPushSubscriptionDaoProvider.get());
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
          return new SyncPushSubscriptionPerformer(provideAccountsRetrieverProvider.get(), (com.yandex.passport.common.common.Labels) bindApplicationDetailsProvider.get(), provideExtraUidsForPushSubscriptionDaoProvider.get(), greatAgainPushSubscriptionManagerProvider);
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
        public com.yandex.passport.legacy.analytics.AccountUidReporter getAccountTracker() {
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
        public com.yandex.passport.internal.analytics.EventReporter getAppBindReporter() {
          return appBindReporterProvider.get();
        }

        @Override
        public Context getApplicationContext() {
          return setApplicationContext;
        }

        @Override
        public com.yandex.passport.common.common.ApplicationDetailsProvider getApplicationDetailsProvider() {
          return (com.yandex.passport.common.common.ApplicationDetailsProvider) bindApplicationDetailsProvider.get();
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
        public com.yandex.passport.internal.LocaleProvider getContextUtils() {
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
        public com.yandex.passport.internal.util.DebugInfoUtil getDebugInfoUtil() {
          return provideDebugInfoUtilProvider.get();
        }

        @Override
        public DeviceAuthorizationHelper getDeviceAuthorizationHelper() {
          return deviceAuthorizationHelperProvider.get();
        }

        @Override
        public DiaryUploadDependencies getDiaryRecorder() {
          return diaryRecorderProvider.get();
        }

        @Override
        public DiaryUploadUseCase getDiaryUploadUseCase() {
          return diaryUploadUseCaseProvider.get();
        }

        @Override
        public EventReporter2 getEventReporter() {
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
          return new UrlRestorer(setApplicationContext, provideAnalyticsHelperProvider.get(), localeHelperProvider.get(), (com.yandex.passport.common.common.Labels) bindApplicationDetailsProvider.get());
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
        public com.yandex.passport.internal.analytics.SocialAnalytics getSocialReporter() {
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
        public ClientTokenRevoker getMasterTokenRevoker() {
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
        public com.yandex.passport.internal.ui.sloth.PrimarySlothPerformBinderHolder getSlothStandalonePerformConfiguration() {
          return slothStandalonePerformConfigurationProvider.get();
        }

        @Override
        public SsoAccountsSyncHelper getSsoAccountsSyncHelper() {
          return ssoAccountsSyncHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sso.SsoAccountsProvider getSsoContentProviderHelper() {
          return ssoContentProviderHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothPerformBinderHolder getSlothWebCardPerformConfiguration() {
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
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothBinderHolder getSlothUserMenuPerformConfiguration() {
          return slothUserMenuPerformConfigurationProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.MasterTokenReporter getMasterTokenActionReporter() {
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
     * This is a subcomponent for one set-current-account challenge. It binds a single uid and view
     * model and exposes a provider of the model built from them.
     */
    public static final class SetCurrentAccountComponentImpl implements ChangeCurrentComponent {

        private final SetCurrentAccountComponentImpl setCurrentAccountComponentImpl = this;

        private Provider<Uid> uidProvider;

        private Provider<SetCurrentAccountViewModel> viewModelProvider;

        private Provider<SetCurrentAccountModel> setCurrentAccountModelProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private SetCurrentAccountComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            Uid uidParam, SetCurrentAccountViewModel viewModelParam) {
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          // The providers are filled here, after the parent reference is stored, because the model
          // factory reads the parent's providers.
          initialize(uidParam, viewModelParam);

        }

        private void initialize(final Uid uidParam, final SetCurrentAccountViewModel viewModelParam) {
          // InstanceFactory returns the same bound object on every get, so all models from this
          // component share one uid and view model.
          this.uidProvider = InstanceFactory.create(uidParam);
          this.viewModelProvider = InstanceFactory.create(viewModelParam);
          // The trailing 2 is passed to the model factory as it stands. The uid and view model come
          // from this component and the remaining providers come from the parent, so the model uses
          // the process-wide helpers.
          this.setCurrentAccountModelProvider = new SetCurrentAccountModelFactory(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 2);
        }

        @Override
        public Provider<SetCurrentAccountModel> getSessionProvider() {
          return setCurrentAccountModelProvider;
        }
    }

    /**
     * This is a subcomponent for one logout challenge. It binds a uid, view model and behaviour and
     * exposes a provider of the logout model.
     */
    public static final class LogoutComponentImpl implements LogoutComponent {

        private final LogoutComponentImpl logoutComponentImpl = this;

        private Provider<Uid> uidProvider;

        private Provider<LogoutViewModel> viewModelProvider;

        private Provider<LogoutBehaviour> behaviourProvider;

        private Provider<LogoutModel> logoutModelProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private LogoutComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            Uid uidParam, LogoutViewModel viewModelParam, LogoutBehaviour behaviourParam) {
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          initialize(uidParam, viewModelParam, behaviourParam);

        }

        private void initialize(final Uid uidParam, final LogoutViewModel viewModelParam,
            final LogoutBehaviour behaviourParam) {
          this.uidProvider = InstanceFactory.create(uidParam);
          this.viewModelProvider = InstanceFactory.create(viewModelParam);
          this.behaviourProvider = InstanceFactory.create(behaviourParam);
          // The trailing 1 is passed to LogoutModelFactory as it stands. The uid, view model and
          // behaviour are per component, and every other dependency is a provider taken from the
          // parent.
          this.logoutModelProvider = new com.yandex.passport.internal.ui.bouncer.roundabout.SwitchingProvider(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.logoutUseCaseProvider, behaviourProvider, passportProcessGlobalComponentImpl.findMasterAccountUseCaseProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 1);
        }

        @Override
        public Provider<LogoutModel> getSessionProvider() {
          return logoutModelProvider;
        }
    }

    /**
     * This is a subcomponent for one delete-forever challenge. It binds a uid, the challenge flag
     * and the view model.
     */
    public static final class DeleteForeverComponentImpl implements DeleteForeverComponent {

        private final DeleteForeverComponentImpl deleteForeverComponentImpl = this;

        private Provider<Uid> uidProvider;

        private Provider<Boolean> isChallengeNeededProvider;

        private Provider<DeleteForeverViewModel> viewModelProvider;

        private Provider<DeleteForeverWebCaseFactory> deleteForeverWebCaseFactoryProvider;

        private Provider<DeleteForeverModel> deleteForeverModelProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private DeleteForeverComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            Uid uidParam, Boolean isChallengeNeededParam, DeleteForeverViewModel viewModelParam) {
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          initialize(uidParam, isChallengeNeededParam, viewModelParam);

        }

        private void initialize(final Uid uidParam, final Boolean isChallengeNeededParam,
            final DeleteForeverViewModel viewModelParam) {
          this.uidProvider = InstanceFactory.create(uidParam);
          this.viewModelProvider = InstanceFactory.create(viewModelParam);
          // The flag's order among these providers does not matter; only the web case factory and the
          // model need the earlier providers to exist.
          this.isChallengeNeededProvider = InstanceFactory.create(isChallengeNeededParam);
          // Each DeleteForeverComponentImpl gets its own web case factory, wired to the parent
          // component's URL, dispatcher, backend query and UI language providers. The trailing 3 is
          // passed to the shared factory class as it stands.
          this.deleteForeverWebCaseFactoryProvider = new CoreServicesFactory(passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.commonBackendQueryProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 3);
          // The web case factory provider must already be assigned here, so it is created on the line
          // before.
          this.deleteForeverModelProvider = new DeleteForeverModelFactory(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, isChallengeNeededProvider, passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deletePhonishForeverUseCaseProvider, deleteForeverWebCaseFactoryProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider);
        }

        @Override
        public Provider<DeleteForeverModel> getSessionProvider() {
          return deleteForeverModelProvider;
        }
    }

    /**
     * This builds a set-current-account subcomponent tied to the parent graph it was created from.
     * Both uid and view model are required before build.
     */
    public static final class SetCurrentAccountComponentBuilder implements ChangeCurrentComponent.Builder {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Uid uid;

        private SetCurrentAccountViewModel viewModel;

        private SetCurrentAccountComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public SetCurrentAccountComponentBuilder uid(Uid uid) {
          this.uid = Objects.requireNonNull(uid);
          return this;
        }

        @Override
        public SetCurrentAccountComponentBuilder viewModel(SetCurrentAccountViewModel viewModel) {
          this.viewModel = Objects.requireNonNull(viewModel);
          return this;
        }

        @Override
        public ChangeCurrentComponent build() {
          ad.j_2.u(uid, Uid.class);
          ad.j_2.u(viewModel, SetCurrentAccountViewModel.class);
          return new SetCurrentAccountComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel);
        }
    }

    /**
     * This builds a logout subcomponent. The uid, view model and behaviour must all be set before
     * build.
     */
    public static final class LogoutComponentBuilder implements LogoutComponent.Builder {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Uid uid;

        private LogoutViewModel viewModel;

        private LogoutBehaviour behaviour;

        private LogoutComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public LogoutComponentBuilder uid(Uid uid) {
          this.uid = Objects.requireNonNull(uid);
          return this;
        }

        @Override
        public LogoutComponentBuilder viewModel(LogoutViewModel viewModel) {
          this.viewModel = Objects.requireNonNull(viewModel);
          return this;
        }

        @Override
        public LogoutComponentBuilder behaviour(LogoutBehaviour behaviour) {
          this.behaviour = Objects.requireNonNull(behaviour);
          return this;
        }

        @Override
        public LogoutComponent build() {
          ad.j_2.u(uid, Uid.class);
          ad.j_2.u(viewModel, LogoutViewModel.class);
          ad.j_2.u(behaviour, LogoutBehaviour.class);
          return new LogoutComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel, behaviour);
        }
    }

    /**
     * This builds a delete-forever subcomponent. The uid, challenge flag and view model must all be
     * set before build.
     */
    public static final class DeleteForeverComponentBuilder implements DeleteForeverComponent.Builder {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Uid uid;

        private Boolean isChallengeNeeded;

        private DeleteForeverViewModel viewModel;

        private DeleteForeverComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public DeleteForeverComponentBuilder uid(Uid uid) {
          this.uid = Objects.requireNonNull(uid);
          return this;
        }

        @Override
        public DeleteForeverComponentBuilder isChallengeNeeded(boolean isChallengeNeeded) {
          // Autoboxing means this never sees null; requireNonNull only matters for the non-primitive
          // setters. Setting the field is what marks the value as supplied for build.
          this.isChallengeNeeded = Objects.requireNonNull(isChallengeNeeded);
          return this;
        }

        @Override
        public DeleteForeverComponentBuilder viewModel(DeleteForeverViewModel viewModel) {
          this.viewModel = Objects.requireNonNull(viewModel);
          return this;
        }

        @Override
        public DeleteForeverComponent build() {
          ad.j_2.u(uid, Uid.class);
          // isChallengeNeeded has no default even though its setter takes a primitive; build still
          // fails if the setter was never called, because the field stays null until then.
          ad.j_2.u(isChallengeNeeded, Boolean.class);
          ad.j_2.u(viewModel, DeleteForeverViewModel.class);
          return new DeleteForeverComponentImpl(passportProcessGlobalComponentImpl, uid, isChallengeNeeded, viewModel);
        }
    }

    /**
     * Component for the user menu screen. It keeps a reference to the global component and reads
     * process-wide providers from it during initialize.
     */
    public static final class UserMenuActivityComponentImpl implements UserMenuActivityComponent {

        private javax.inject.Provider<Activity> getActivityProvider;

        private javax.inject.Provider<SlothParams> getSlothParamsProvider;

        private javax.inject.Provider<StringRepository> getStringRepositoryProvider;

        private javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

        private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothUi> userMenuActivityUiProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuOrientationLocker> userMenuOrientationLockerImplProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies> userMenuSlothDependenciesFactoryProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothComponent> userMenuSlothSlabProvider;

        private javax.inject.Provider<UserMenuUiController> userMenuUiControllerProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuCloseHandler> userMenuWishConsumerProvider;

        private final UserMenuActivityComponentImpl userMenuActivityComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        // Builds the provider graph of the user menu screen.
        private void initialize(UserMenuComponentArgs module) {
          // The activity provider is built first because the network status, dependencies factory,
          // wish consumer and activity UI providers all take it.
          this.getActivityProvider = h9.c_2.b(new DomikMenuProvider(module, 1));
          this.slothStringRepositoryImplProvider = PerformerProvider.createLogoSlabProvider();
          this.userMenuOrientationLockerImplProvider = h9.c_2.b(UserMenuOrientationLockerProvider.SingletonHolder.INSTANCE);
          // This provider and the coroutine-scope provider below are taken from the global component,
          // so this screen shares them with the rest of the process.
          this.slothDebugInformationDelegateImplProvider = com.yandex.passport.common.coroutine.SwitchingProvider.of(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
          this.slothNetworkStatusProvider = LinkageModuleFactory.create(this.getActivityProvider,
              passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
          // These locals hold the values the fields have at this point, so the dependencies factory
          // gets exactly the providers assigned above.
          javax.inject.Provider<Activity> getActivityProvider = this.getActivityProvider;
          javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider = this.slothStringRepositoryImplProvider;
          javax.inject.Provider coroutineScopesProvider = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
          javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuOrientationLocker> userMenuOrientationLockerImplProvider = this.userMenuOrientationLockerImplProvider;
          javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider = this.slothDebugInformationDelegateImplProvider;
          javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider = this.slothNetworkStatusProvider;
          // The dependencies factory must exist before the slab provider, which takes it as input.
          this.userMenuSlothDependenciesFactoryProvider = new UserMenuDependenciesProvider(getActivityProvider,
              slothStringRepositoryImplProvider, coroutineScopesProvider, userMenuOrientationLockerImplProvider,
              slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider, 0);
          javax.inject.Provider<Activity> wishActivityProvider = this.getActivityProvider;
          // The wish consumer is stored in its field and kept in a local in one step, so the slab
          // provider below gets the same provider object the field holds.
          javax.inject.Provider wishConsumerProvider = userMenuWishConsumerProvider = h9.c_2.b(new SwitchingProvider(wishActivityProvider, 7));
          javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencies> userMenuSlothDependenciesFactoryProvider = this.userMenuSlothDependenciesFactoryProvider;
          // The slab needs both the dependencies factory and the wish consumer, so it can only be
          // built after both.
          this.userMenuSlothSlabProvider = h9.c_2.b(new SlothSlabFactory(userMenuSlothDependenciesFactoryProvider,
              wishConsumerProvider, 3));
          javax.inject.Provider<StringRepository> stringRepositoryImplProvider = this.slothStringRepositoryImplProvider;
          // The string repository binding wraps the implementation provider assigned earlier. The
          // result goes both into its field and into the local passed to the activity UI.
          javax.inject.Provider stringRepositoryProvider = this.getStringRepositoryProvider = h9.c_2.b(new ImplFactory(module,
              stringRepositoryImplProvider, 2));
          javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothComponent> userMenuSlothSlabProvider = this.userMenuSlothSlabProvider;
          javax.inject.Provider<Activity> uiActivityProvider = this.getActivityProvider;
          // The activity UI depends on the slab, the activity and the string repository, so all three
          // must be assigned before this line.
          javax.inject.Provider activityUiProvider = userMenuActivityUiProvider = h9.c_2.b(new LinkageFactory(userMenuSlothSlabProvider,
              uiActivityProvider, stringRepositoryProvider, 3));
          javax.inject.Provider<StringRepository> getStringRepositoryProvider = this.getStringRepositoryProvider;
          // The UI controller is built from the activity UI provider, so it comes after it.
          userMenuUiControllerProvider = h9.c_2.b(new UiControllerFactory(activityUiProvider,
              getStringRepositoryProvider, 11));
          // The params provider depends only on the module, so it can stay last.
          getSlothParamsProvider = h9.c_2.b(new UserMenuSlothProvider(module, 0));
        }

        /**
         * The global component is stored before initialize runs because initialize reads its
         * coroutine-scope and debug-info providers; in the other order those reads would hit a null
         * field.
         */
        private UserMenuActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            UserMenuComponentArgs module) {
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

    public static final class SetCurrentAccountActivityComponentImpl implements SetCurrentAccountActivityComponent {

        private final SetCurrentAccountActivityComponentImpl setCurrentAccountActivityComponentImpl;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private javax.inject.Provider<Activity> getActivityProvider;

        private javax.inject.Provider<WebViewLayout> webViewUiProvider;

        private javax.inject.Provider<WebErrorController> webViewControllerProvider;

        private javax.inject.Provider<WebUrlChecker> webUrlCheckerProvider;

        private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

        private javax.inject.Provider<WebViewSlab> webViewSlabProvider;

        private javax.inject.Provider<ChallengeLayout> challengeUiProvider;

        /**
         * Each step hands the providers assigned on earlier lines to the next factory, so the order of
         * these assignments matters. A factory given a field that has not been assigned yet receives
         * null rather than the later provider.
         */
        private void initialize(final ChangeCurrentArgs args) {
          // The activity provider comes first because the web view, orientation, slab and challenge
          // providers below are all built on it.
          getActivityProvider = h9.c_2.b(ChallengeActivityModule_Factory.provideActivity(args));
          this.webViewUiProvider = h9.c_2.b(SwitchingProvider2.create(this.getActivityProvider));
          this.webViewControllerProvider = h9.c_2.b(ComponentProvider.ofWebActivity(webViewUiProvider));
          // Unlike its neighbours, this provider is not passed through h9.c_2.b. It reads the parent's
          // slothEulaSupportProvider, so the parent reference must already be set.
          this.webUrlCheckerProvider = SlothEulaWebUrlCheckerFactory.create(passportProcessGlobalComponentImpl.slothEulaSupportProvider);
          this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
          // The slab needs all five providers assigned above plus the parent's event reporter. Moving
          // any of those assignments below this line would pass null into the slab factory.
          this.webViewSlabProvider = h9.c_2.b(WebViewSlabFactory.ofWebViewSlab(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
          this.challengeUiProvider = h9.c_2.b(ComponentProvider.ofChallengeActivity(getActivityProvider));
        }

        private SetCurrentAccountActivityComponentImpl(
            PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            ChangeCurrentArgs args) {
          // The parent must be stored before initialize runs, because initialize reads the parent's
          // provider fields.
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          this.setCurrentAccountActivityComponentImpl = this;

          // Runs last, once the parent reference is in place. The args are used only here and are not
          // kept as a field.
          initialize(args);
        }

        @Override
        public WebViewSlab getWebSlab() {
          // Returns whatever webViewSlabProvider yields. It calls nothing that initialize did not
          // already wire.
          return webViewSlabProvider.get();
        }

        @Override
        public ChallengeLayout getUi() {
          return challengeUiProvider.get();
        }
    }

    public static final class DeleteForeverActivityComponentImpl implements DeleteForeverActivityComponent {

        private final DeleteForeverActivityComponentImpl deleteForeverActivityComponentImpl;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private javax.inject.Provider<Activity> getActivityProvider;

        private javax.inject.Provider<WebViewLayout> webViewUiProvider;

        private javax.inject.Provider<WebErrorController> webViewControllerProvider;

        private javax.inject.Provider<WebUrlChecker> webUrlCheckerProvider;

        private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

        private javax.inject.Provider<WebViewSlab> webViewSlabProvider;

        private javax.inject.Provider<ChallengeLayout> challengeUiProvider;

        /**
         * Same wiring and order as the current-account component; only the args type differs. A change
         * to one of the three challenge components usually has to be mirrored in the other two.
         */
        private void initialize(final DeleteForeverArgs args) {
          getActivityProvider = h9.c_2.b(ChallengeActivityModule_Factory.provideActivity(args));
          this.webViewUiProvider = h9.c_2.b(SwitchingProvider2.create(this.getActivityProvider));
          this.webViewControllerProvider = h9.c_2.b(ComponentProvider.ofWebActivity(webViewUiProvider));
          this.webUrlCheckerProvider = SlothEulaWebUrlCheckerFactory.create(passportProcessGlobalComponentImpl.slothEulaSupportProvider);
          this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
          this.webViewSlabProvider = h9.c_2.b(WebViewSlabFactory.ofWebViewSlab(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
          this.challengeUiProvider = h9.c_2.b(ComponentProvider.ofChallengeActivity(getActivityProvider));
        }

        private DeleteForeverActivityComponentImpl(
            PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            DeleteForeverArgs args) {
          // Must precede initialize, which reads slothEulaSupportProvider and
          // provideEventReporterProvider from the parent.
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          this.deleteForeverActivityComponentImpl = this;

          initialize(args);
        }

        @Override
        public WebViewSlab getWebSlab() {
          return webViewSlabProvider.get();
        }

        @Override
        public ChallengeLayout getUi() {
          return challengeUiProvider.get();
        }
    }

    public static final class LogoutActivityComponentImpl implements LogoutActivityComponent {

        private final LogoutActivityComponentImpl logoutActivityComponentImpl;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private javax.inject.Provider<Activity> getActivityProvider;

        private javax.inject.Provider<WebViewLayout> webViewUiProvider;

        private javax.inject.Provider<WebErrorController> webViewControllerProvider;

        private javax.inject.Provider<WebUrlChecker> webUrlCheckerProvider;

        private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

        private javax.inject.Provider<WebViewSlab> webViewSlabProvider;

        private javax.inject.Provider<ChallengeLayout> challengeUiProvider;

        /**
         * Same dependency order as the other challenge components: first the activity, then the web
         * view, controller, URL checker and orientation controller, then the slab, then the challenge
         * UI.
         */
        private void initialize(final LogoutArgs args) {
          getActivityProvider = h9.c_2.b(ChallengeActivityModule_Factory.provideActivity(args));
          this.webViewUiProvider = h9.c_2.b(SwitchingProvider2.create(this.getActivityProvider));
          this.webViewControllerProvider = h9.c_2.b(ComponentProvider.ofWebActivity(webViewUiProvider));
          this.webUrlCheckerProvider = SlothEulaWebUrlCheckerFactory.create(passportProcessGlobalComponentImpl.slothEulaSupportProvider);
          this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
          this.webViewSlabProvider = h9.c_2.b(WebViewSlabFactory.ofWebViewSlab(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
          this.challengeUiProvider = h9.c_2.b(ComponentProvider.ofChallengeActivity(getActivityProvider));
        }

        private LogoutActivityComponentImpl(
            PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            LogoutArgs args) {
          // Must precede initialize, which reads the parent's providers.
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          this.logoutActivityComponentImpl = this;

          initialize(args);
        }

        @Override
        public WebViewSlab getWebSlab() {
          return webViewSlabProvider.get();
        }

        @Override
        public ChallengeLayout getUi() {
          return challengeUiProvider.get();
        }
    }

    public static final class AuthSdkSlothComponentImpl implements AuthSdkSlothComponent {

        private final AuthSdkSlothComponentImpl authSdkSlothComponentImpl;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private javax.inject.Provider<Activity> getActivityProvider;

        private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

        private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

        private javax.inject.Provider<OrientationLocker> slothOrientationLockerImplProvider;

        private javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

        private javax.inject.Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;

        private javax.inject.Provider<SlothWishConsumer> standaloneWishConsumerProvider;

        private javax.inject.Provider<AuthSdkSlabProvider> authSdkSlothSlabProvider;

        private javax.inject.Provider<AuthSdkSlabView> authSdkSlothUiProvider;

        private javax.inject.Provider<SlothParams> getParametersProvider;

        /**
         * The activity comes from the module, and the parameters provider reads the same module. The
         * variant numbers passed to the factories below are fixed by the generated factories and must
         * stay paired with them.
         */
        private void initialize(final AuthSdkSlothModule module) {
          getActivityProvider = h9.c_2.b(new BouncerActivityProvider(module, 1));
          // The string repository provider is used as returned, without h9.c_2.b.
          this.slothStringRepositoryImplProvider = PerformerProvider.createLogoSlabProvider();
          this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
          // The orientation locker is built on the orientation controller from the line above, so
          // these two lines keep this order.
          this.slothOrientationLockerImplProvider = h9.c_2.b(SlothEulaWebUrlCheckerFactory.createOrientationLocker(activityOrientationControllerProvider));
          // Built from the parent's debug-info provider, which requires the parent to be set first.
          this.slothDebugInformationDelegateImplProvider = com.yandex.passport.common.coroutine.SwitchingProvider.of(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
          // Network status depends on the activity and the parent's coroutine scopes.
          this.slothNetworkStatusProvider = LinkageModuleFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
          // The dependencies factory takes the six providers assigned above, in this exact argument
          // order. All of them must already be non-null here.
          this.slothUiDependenciesFactoryProvider = WebViewSlabFactory.ofSloth(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
          this.standaloneWishConsumerProvider = h9.c_2.b(ComponentProvider.ofSlothActivity(getActivityProvider));
          // The slab combines the dependencies factory and the wish consumer, so both must be assigned
          // before this line.
          this.authSdkSlothSlabProvider = h9.c_2.b(new LinkageModuleFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 8));
          // The UI provider is built on the slab provider. getUi therefore goes through the slab.
          this.authSdkSlothUiProvider = h9.c_2.b(new com.yandex.passport.common.coroutine.SwitchingProvider(authSdkSlothSlabProvider, 15));
          // Reads the module directly and does not depend on any other provider, so its position in
          // the sequence is free.
          this.getParametersProvider = h9.c_2.b(new ParamProvider(module, 3));
        }

        private AuthSdkSlothComponentImpl(
            PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            AuthSdkSlothModule module) {
          // Set before initialize, which reads provideDebugInfoUtilProvider and
          // provideCoroutineScopesProvider from the parent.
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          this.authSdkSlothComponentImpl = this;

          initialize(module);
        }

        @Override
        public AuthSdkSlabView getUi() {
          return authSdkSlothUiProvider.get();
        }

        @Override
        public SlothParams getParams() {
          return getParametersProvider.get();
        }
    }

    public static final class WebCardSlothComponentImpl implements WebCardSlothComponent {

        private final WebCardSlothComponentImpl webCardSlothComponentImpl;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

        private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

        private javax.inject.Provider<OrientationLocker> slothOrientationLockerImplProvider;

        private javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider<Activity> getActivityProvider;

        private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

        private javax.inject.Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;

        private javax.inject.Provider<SlothWishConsumer> standaloneWishConsumerProvider;

        private javax.inject.Provider<WebCardSlothDependencies> webCardSlothSlabProvider;

        private javax.inject.Provider<WebCardSlothView> webCardSlothUiProvider;

        private javax.inject.Provider<SlothParams> getParametersProvider;

        /**
         * The activity provider is assigned first even though its field is declared later. Declaration
         * order does not matter; assignment order does, because every later line reads
         * getActivityProvider.
         */
        private void initialize(final WebCardSlothArguments arguments) {
          // The activity is derived from the arguments. getParametersProvider below reads the same
          // arguments through another factory.
          this.getActivityProvider = h9.c_2.b(new DomikProvider(arguments, 1));
          this.slothStringRepositoryImplProvider = PerformerProvider.createLogoSlabProvider();
          this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
          this.slothOrientationLockerImplProvider = h9.c_2.b(SlothEulaWebUrlCheckerFactory.createOrientationLocker(activityOrientationControllerProvider));
          this.slothDebugInformationDelegateImplProvider = com.yandex.passport.common.coroutine.SwitchingProvider.of(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
          this.slothNetworkStatusProvider = LinkageModuleFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
          // Same six inputs as the auth SDK component. Each must be assigned above this line.
          this.slothUiDependenciesFactoryProvider = WebViewSlabFactory.ofSloth(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
          this.standaloneWishConsumerProvider = h9.c_2.b(ComponentProvider.ofSlothActivity(getActivityProvider));
          // The web-card slab takes the dependencies factory and the wish consumer, so it has to
          // follow both.
          this.webCardSlothSlabProvider = h9.c_2.b(new UserMenuSlothSlabFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 4));
          // The UI needs both the activity and the slab provider, and is therefore assigned after
          // them.
          this.webCardSlothUiProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.ServiceFactory(getActivityProvider, webCardSlothSlabProvider, 8));
          this.getParametersProvider = h9.c_2.b(new DomikDependencyProvider(arguments, 1));
        }

        private WebCardSlothComponentImpl(
            PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            WebCardSlothArguments arguments) {
          // Must be set before initialize, which reads the parent's debug-info and coroutine-scope
          // providers.
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          this.webCardSlothComponentImpl = this;

          initialize(arguments);
        }

        @Override
        public WebCardSlothView getUi() {
          return webCardSlothUiProvider.get();
        }

        @Override
        public SlothParams getParams() {
          return getParametersProvider.get();
        }
    }

    /**
     * Gives access to the bouncer model, built from the settings passed at construction and the
     * objects held by the process-wide parent component.
     */
    public static final class BouncerModelComponentImpl implements BouncerModelComponent {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final BouncerModelComponentImpl bouncerModelComponentImpl = this;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.BouncerEventReporter> bouncerReducerProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountMiddleware> deleteAccountActorProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.GetClientTokenMiddleware> getClientTokenActorProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.VerifyResultMiddleware> verifyResultActorProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.FinishRegistrationMiddleware> finishRegistrationActorProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessEventMiddleware> processEventActorProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.Router> routeActorProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.RestartMiddleware> restartActorProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.ModelMiddlewareList> bouncerActorsProvider;

        private javax.inject.Provider<com.yandex.passport.internal.usecase.ChildrenInfoUseCase> getChildrenInfoUseCaseProvider;

        private javax.inject.Provider<LoadAccountsMiddleware> loadAccountsMiddlewareProvider;

        private javax.inject.Provider<com.yandex.passport.internal.usecase.BouncerAccountsUseCase> accountSortUseCaseProvider;

        private javax.inject.Provider<SortAccountsMiddleware> sortAccountsMiddlewareProvider;

        private javax.inject.Provider<SelectAccountMiddleware> selectAccountMiddlewareProvider;

        private javax.inject.Provider<SelectChildMiddleware> selectChildMiddlewareProvider;

        private javax.inject.Provider<ShowMansionMiddleware> showMansionMiddlewareProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.sloth.SlothConfiguration> slothSessionFactoryProvider;

        private javax.inject.Provider<AdditionalInfoSaver> additionalInfoSaverProvider;

        private javax.inject.Provider<BouncerModel2> bouncerEventsProvider;

        private javax.inject.Provider<StartSlothMiddleware> startSlothMiddlewareProvider;

        private javax.inject.Provider<ProcessFallbackResultMiddleware> processFallbackResultMiddlewareProvider;

        private javax.inject.Provider<ChallengeStartMiddleware> challengeStartMiddlewareProvider;

        private javax.inject.Provider<ChallengeFinishMiddleware> challengeFinishMiddlewareProvider;

        private javax.inject.Provider<SetCurrentAccountMiddleware> setCurrentAccountMiddlewareProvider;

        private javax.inject.Provider<DeleteBlockedMiddleware> deleteBlockedMiddlewareProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.middleware.MainMiddlewareList> bouncerMiddlewaresProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.BouncerReportingModel> bouncerWishMapperProvider;

        private javax.inject.Provider<BouncerModel> bouncerModelProvider;

        /**
         * Statement order matters: each line reads provider fields at the moment it runs, so a field
         * must be assigned before any later line passes it on. Moving a line above the assignment it
         * depends on would hand a null field to that factory.
         */
        private void initialize(final BouncerActivityTwm.Settings bouncerModelModuleParam) {
          // The same factory class appears several times with different trailing integers and
          // different result types (SwitchingFactory builds GetClientTokenActor with 5,
          // AccountSortUseCase with 9, BouncerWishMapper with 4). The integer selects what gets built,
          // so changing it changes the product, not a setting.
          this.bouncerReducerProvider = h9.c_2.b(new SwitchingProvider(passportProcessGlobalComponentImpl.bouncerReporterProvider, 5));
          // deleteAccountUseCaseProvider from the parent component is shared here and again by the
          // DeleteBlockedMiddleware provider below.
          this.deleteAccountActorProvider = h9.c_2.b(new PerformerProvider(passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 9));
          this.getClientTokenActorProvider = h9.c_2.b(new SwitchingProvider2(passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider, 5));
          this.verifyResultActorProvider = h9.c_2.b(new com.yandex.passport.internal.ui.bouncer.model.middleware.ServiceFactory(passportProcessGlobalComponentImpl.flagRepositoryProvider, passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, passportProcessGlobalComponentImpl.currentAccountManagerProvider, 0));
          // Actors with no dependencies reuse the single InstanceHolder.INSTANCE factory instead of
          // allocating a new one.
          this.finishRegistrationActorProvider = h9.c_2.b(FinishRegistrationFactory.InstanceHolder.instance);
          this.processEventActorProvider = h9.c_2.b(ProcessEventFactory.InstanceHolder.instance);
          this.routeActorProvider = h9.c_2.b(new SlothEulaWebUrlCheckerFactory(passportProcessGlobalComponentImpl.currentAccountManagerProvider, 9));
          this.restartActorProvider = h9.c_2.b(RestartFactory.InstanceHolder.instance);
          // Every actor provider passed here must already be assigned above, because the constructor
          // receives the current field values, not the fields themselves.
          this.bouncerActorsProvider = h9.c_2.b(new ClientAndMiddlewareFactory(deleteAccountActorProvider, getClientTokenActorProvider, verifyResultActorProvider, finishRegistrationActorProvider, processEventActorProvider, routeActorProvider, restartActorProvider));
          // This provider and accountSortUseCaseProvider are not passed through h9.c_2.b, unlike the
          // middleware providers that consume them. They are handed to their consumers as constructed.
          this.getChildrenInfoUseCaseProvider = new SsoProviderFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, passportProcessGlobalComponentImpl.provideDatabaseHelperProvider, passportProcessGlobalComponentImpl.childrenInfoFeatureProvider, 2);
          // Reads getChildrenInfoUseCaseProvider, so it must stay after the assignment just above.
          this.loadAccountsMiddlewareProvider = h9.c_2.b(new LinkageModuleFactory(passportProcessGlobalComponentImpl.loadAccountsUseCaseProvider, getChildrenInfoUseCaseProvider, 4));
          this.accountSortUseCaseProvider = new SwitchingProvider2(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, 9);
          // Depends on accountSortUseCaseProvider, assigned on the previous line.
          this.sortAccountsMiddlewareProvider = h9.c_2.b(new SwitchingProvider(accountSortUseCaseProvider, 6));
          this.selectAccountMiddlewareProvider = h9.c_2.b(SelectAccountFactory.InstanceHolder.instance);
          this.selectChildMiddlewareProvider = h9.c_2.b(SelectChildFactory.InstanceHolder.instance);
          this.showMansionMiddlewareProvider = h9.c_2.b(new AccountsSwitchingFactory(passportProcessGlobalComponentImpl.slothFeatureProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, 7));
          this.slothSessionFactoryProvider = h9.c_2.b(new com.yandex.passport.internal.core.sync.ServiceFactory(passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider, passportProcessGlobalComponentImpl.slothBouncerPerformConfigurationProvider, 5));
          this.additionalInfoSaverProvider = h9.c_2.b(AdditionalInfoSaverFactory.InstanceHolder.INSTANCE);
          // Needs additionalInfoSaverProvider from the line above. bouncerEventsProvider is then
          // shared by the sloth start, fallback result and model providers, so it must be assigned
          // before all three.
          this.bouncerEventsProvider = h9.c_2.b(new com.yandex.passport.internal.core.sync.ServiceFactory(additionalInfoSaverProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 4));
          // Uses both slothSessionFactoryProvider and bouncerEventsProvider, so it has to follow both
          // assignments.
          this.startSlothMiddlewareProvider = h9.c_2.b(new LinkageFactory(passportProcessGlobalComponentImpl.slothFeatureProvider, slothSessionFactoryProvider, bouncerEventsProvider, 2));
          this.processFallbackResultMiddlewareProvider = h9.c_2.b(new com.yandex.passport.common.coroutine.SwitchingProvider(bouncerEventsProvider, 10));
          this.challengeStartMiddlewareProvider = h9.c_2.b(new ComponentProvider(passportProcessGlobalComponentImpl.challengeHelperProvider, 6));
          this.challengeFinishMiddlewareProvider = h9.c_2.b(ChallengeFinishMiddlewareFactory.InstanceHolder.instance);
          this.setCurrentAccountMiddlewareProvider = h9.c_2.b(new ComponentProvider(passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 7));
          this.deleteBlockedMiddlewareProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.ServiceFactory(passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 7));
          // The eleven middleware providers are passed in a fixed positional order that must match
          // BouncerMiddlewaresFactory's constructor parameters. Every one must already be assigned.
          this.bouncerMiddlewaresProvider = h9.c_2.b(new MainMiddlewareListFactory(loadAccountsMiddlewareProvider, sortAccountsMiddlewareProvider, selectAccountMiddlewareProvider, selectChildMiddlewareProvider, showMansionMiddlewareProvider, startSlothMiddlewareProvider, processFallbackResultMiddlewareProvider, challengeStartMiddlewareProvider, challengeFinishMiddlewareProvider, setCurrentAccountMiddlewareProvider, deleteBlockedMiddlewareProvider));
          this.bouncerWishMapperProvider = h9.c_2.b(new SwitchingProvider2(passportProcessGlobalComponentImpl.bouncerReporterProvider, 4));
          // This is assigned last because it consumes the reducer, actors, middlewares, wish mapper
          // and events providers built above.
          this.bouncerModelProvider = h9.c_2.b(new ScopeUrlUseCase(bouncerReducerProvider, bouncerActorsProvider, bouncerMiddlewaresProvider, bouncerWishMapperProvider, bouncerEventsProvider, 2));
        }

        /**
         * The constructor is private, so a model component is only created from within this generated
         * class. The parent component must be stored before initialize runs, because initialize builds
         * the providers and they read objects from the parent.
         */
        private BouncerModelComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, BouncerActivityTwm.Settings settingsParam) {
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
          // Until this call returns, bouncerModelProvider is unset and getModel cannot be used.
          initialize(settingsParam);
        }

        @Override
        public BouncerModel getModel() {
          // Each call asks the provider for a value. Whether callers get one shared BouncerModel2 or a
          // new one each time depends on how initialize built the provider, not on this method.
          return bouncerModelProvider.get();
        }
    }

    /**
     * The implementation of the {@link StandaloneSlothComponent} interface that Dagger has
     * generated.
     */
    public static final class StandaloneSlothComponentImpl implements StandaloneSlothComponent {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final StandaloneSlothComponentImpl standaloneSlothComponentImpl = this;

        private javax.inject.Provider<Activity> getActivityProvider;

        private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

        private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

        private javax.inject.Provider<OrientationLocker> slothOrientationLockerImplProvider;

        private javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

        private javax.inject.Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;

        private javax.inject.Provider<SlothWishConsumer> standaloneWishConsumerProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.SlabProvider> standaloneSlothSlabProvider;

        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.SlothSlabView> standaloneSlothUiProvider;

        private javax.inject.Provider<SlothParams> getParametersProvider;

        private StandaloneSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
            StandaloneSlothArgs slothActivityModuleParam) {
          this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

          initialize(slothActivityModuleParam);

        }

        /**
         * Same ordering rule as in BouncerModelComponentImpl: each line reads fields assigned earlier,
         * and slothActivityModuleParam feeds both the activity and parameters providers.
         */
        private void initialize(final StandaloneSlothArgs slothActivityModuleParam) {
          // getActivityProvider comes first because the orientation controller, network status, UI
          // dependencies and wish consumer providers all read it.
          this.getActivityProvider = h9.c_2.b(new UiSwitchingFactory(slothActivityModuleParam, 2));
          // This provider and the debug information, network status and UI dependencies providers are
          // not passed through h9.c_2.b, unlike their neighbours.
          this.slothStringRepositoryImplProvider = PerformerProvider.createLogoSlabProvider();
          this.activityOrientationControllerProvider = h9.c_2.b(PerformerProvider.ofActivityUi(getActivityProvider));
          this.slothOrientationLockerImplProvider = h9.c_2.b(SlothEulaWebUrlCheckerFactory.createOrientationLocker(activityOrientationControllerProvider));
          this.slothDebugInformationDelegateImplProvider = com.yandex.passport.common.coroutine.SwitchingProvider.of(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
          this.slothNetworkStatusProvider = LinkageModuleFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
          // Six providers are passed positionally and all must be assigned above.
          // provideCoroutineScopesProvider is shared with the network status provider.
          this.slothUiDependenciesFactoryProvider = WebViewSlabFactory.ofSloth(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
          this.standaloneWishConsumerProvider = h9.c_2.b(ComponentProvider.ofSlothActivity(getActivityProvider));
          // Combines the UI dependencies and wish consumer providers, so it must follow both.
          this.standaloneSlothSlabProvider = h9.c_2.b(new ProviderFactory(slothUiDependenciesFactoryProvider, standaloneWishConsumerProvider, 8));
          // DelegatingFactory is reused with a different trailing integer (9 for RouteActor, 13 here)
          // to produce StandaloneSlothUi from the slab provider.
          this.standaloneSlothUiProvider = h9.c_2.b(new SlothEulaWebUrlCheckerFactory(standaloneSlothSlabProvider, 13));
          // Built from the module parameter directly and independent of the other providers, so its
          // position only needs to follow the constructor's module assignment.
          this.getParametersProvider = h9.c_2.b(new ParamProvider(slothActivityModuleParam, 3));
        }

        @Override
        public SlothParams getParams() {
          // Returns whatever getParametersProvider yields, which is only valid after initialize has
          // run in the constructor.
          return getParametersProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.SlothSlabView getUi() {
          // Delegates to the provider chain activity, then slab, then UI, all wired in initialize.
          return standaloneSlothUiProvider.get();
        }
    }

    /**
     * Provides the bouncer screen's dependencies for one activity instance, together with the shared
     * objects of its parent component. Its providers are meant to be filled in once when the
     * component is set up and then only read afterwards.
     */
    public static final class BouncerActivityComponentImpl implements BouncerActivityComponent {

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * The component keeps a reference to itself in a field so that providers created during its
         * own initialization can be handed this instance; the field refers to the same object as this
         * and never to a different component.
         */
        private final BouncerActivityComponentImpl bouncerActivityComponentImpl = this;

        /**
         * The activity provider comes before the Activity and ComponentActivity providers. Those two
         * expose the same activity under its supertypes, so code that needs only the platform type
         * does not depend on BouncerActivity.
         */
        private javax.inject.Provider<BouncerActivity> getBouncerActivityProvider;

        private javax.inject.Provider<Activity> getActivityProvider;

        private javax.inject.Provider<ComponentActivity> getComponentActivityProvider;

        private javax.inject.Provider<BouncerActivityUi> bouncerActivityUiProvider;

        private javax.inject.Provider<BouncerRenderer> bouncerActivityRendererProvider;

        private javax.inject.Provider<BouncerWishSource> bouncerWishSourceProvider;

        private javax.inject.Provider<WebViewLayout> webViewUiProvider;

        private javax.inject.Provider<WebErrorController> webViewControllerProvider;

        private javax.inject.Provider<WebViewSlab> webViewSlabProvider;

        private javax.inject.Provider<WebUrlChecker> webUrlCheckerProvider;

        private javax.inject.Provider<FallbackSlab> fallbackSlabProvider;

        private javax.inject.Provider<LoadingSlab2> loadingUiProvider;

        private javax.inject.Provider<LoadingSlab> loadingSlabProvider;

        private javax.inject.Provider<WaitConnectionSlab> waitConnectionSlabProvider;

        private javax.inject.Provider<BackgroundLoadingSlab> loadingWithBackgroundUiProvider;

        private javax.inject.Provider<LoadingWithBackgroundSlab> loadingWithBackgroundSlabProvider;

        private javax.inject.Provider<BouncerErrorView> errorSlabMessageUiProvider;

        private javax.inject.Provider<ErrorLayout> errorSlabUiProvider;

        private javax.inject.Provider<ErrorSlabView> errorSlabDetailsUiProvider;

        private javax.inject.Provider<ErrorSlab> errorSlabProvider;

        private javax.inject.Provider<WrongAccountSlab> wrongAccountSlabProvider;

        private javax.inject.Provider<WhiteLabelLogoSlab> whiteLabelLogoSlabProvider;

        private javax.inject.Provider<CustomLogoSlab> customLogoSlabProvider;

        private javax.inject.Provider<YandexLogoSlab> yandexLogoSlabProvider;

        private javax.inject.Provider<AccountSlab> accountSlabProvider;

        private javax.inject.Provider<AddNewSlab> addNewSlabProvider;

        private javax.inject.Provider<RoundaboutInnerSlab> roundaboutInnerSlabProvider;

        private javax.inject.Provider<PhonishSlab> phonishSlabProvider;

        private javax.inject.Provider<ChildSlab> childSlabProvider;

        /**
         * The roundabout adapter is listed between the item slab providers and the roundabout slab
         * provider. Its inputs come from the item slab providers above it, and the roundabout slab
         * provider below it uses the adapter.
         */
        private javax.inject.Provider<RoundaboutAdapter> roundaboutAdapterProvider;

        private javax.inject.Provider<RoundaboutSlab> roundaboutSlabProvider;

        private javax.inject.Provider<RoundaboutView> roundaboutInnerUiProvider;

        private javax.inject.Provider<RoundaboutFullscreenUi> roundaboutFullscreenUiProvider;

        private javax.inject.Provider<RoundaboutBottomSheetView> roundaboutBottomsheetUiProvider;

        private javax.inject.Provider<RoundaboutAccountProcessingDependencies> roundaboutAccountProcessingProvider;

        private javax.inject.Provider<OrientationController> activityOrientationControllerProvider;

        private javax.inject.Provider<DeleteAccountDialog> accountDeleteDialogProvider;

        private javax.inject.Provider<DependenciesFactory> slothUiDependenciesFactoryProvider;

        private javax.inject.Provider<StringRepository> slothStringRepositoryImplProvider;

        private javax.inject.Provider<OrientationLocker> slothOrientationLockerImplProvider;

        private javax.inject.Provider<DebugInformationDelegate> slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider<SlothNetworkStatus> slothNetworkStatusProvider;

        /**
         * The sloth dependencies are listed after the sloth string, orientation, debug and network
         * providers, which they take as inputs; the sloth slab provider below in turn uses them.
         */
        private javax.inject.Provider<BouncerSlothDependencies> bouncerSlothWishConsumerProvider;

        private javax.inject.Provider<BouncerSlothHost> bouncerSlothSlabProvider;

        // Wires the providers of the bouncer screen's slabs and UI; some are cached, some are created on each request.
        private void initialize(final BouncerArguments bouncerArgumentsParam) {
            // The activity comes from the bouncer arguments and is cached, so every slab that asks
            // for it within this component gets the same instance.
            this.getComponentActivityProvider = DoubleCheck.provider(new ParamProvider(bouncerArgumentsParam, 1));
            // One wish source is shared by every slab below; each slab wired with this provider
            // reports into the same cached instance, so replacing the DoubleCheck here would split
            // them across separate sources.
            this.bouncerWishSourceProvider = DoubleCheck.provider(new ComponentProvider(getComponentActivityProvider, 5));
            // Most views and slabs below take this Activity provider, so it must be assigned
            // before any of them; initialize runs top to bottom and a provider read before
            // assignment would be null.
            this.getActivityProvider = DoubleCheck.provider(new BouncerActivityProvider(bouncerArgumentsParam, 0));
            // Left uncached, so each request for the string repository may yield a new instance.
            this.slothStringRepositoryImplProvider = PerformerProvider.createLogoSlabProvider();
            // Cached so the orientation locker, the error slab and the web view slab all hold the
            // same orientation controller and see one another's locks.
            this.activityOrientationControllerProvider = DoubleCheck.provider(PerformerProvider.ofActivityUi(getActivityProvider));
            this.slothOrientationLockerImplProvider = DoubleCheck.provider(SlothEulaWebUrlCheckerFactory.createOrientationLocker(activityOrientationControllerProvider));
            // Uncached and built from the process-wide debug info provider, so a new delegate may
            // be created each time the sloth dependencies factory is asked for one.
            this.slothDebugInformationDelegateImplProvider = com.yandex.passport.common.coroutine.SwitchingProvider.of(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider);
            // Uses the process-wide coroutine scopes; the sloth dependencies factory and the
            // wait-connection slab both read network status through this same provider.
            this.slothNetworkStatusProvider = LinkageModuleFactory.create(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider);
            // Every argument here has to be assigned above; the factory itself is not cached, so
            // each request may build a fresh dependencies object over the shared providers.
            this.slothUiDependenciesFactoryProvider = WebViewSlabFactory.ofSloth(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothOrientationLockerImplProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider);
            this.bouncerSlothWishConsumerProvider = DoubleCheck.provider(new LinkageModuleFactory(getActivityProvider, bouncerWishSourceProvider, 6));
            // The sloth slab combines the UI dependencies factory with the wish consumer, which is
            // itself cached, so all sloth slabs requested from this component share that consumer.
            this.bouncerSlothSlabProvider = DoubleCheck.provider(new DependencyFactory(slothUiDependenciesFactoryProvider, bouncerSlothWishConsumerProvider, 8));
            this.getBouncerActivityProvider = DoubleCheck.provider(new ParamProvider(bouncerArgumentsParam, 1));
            this.bouncerActivityUiProvider = DoubleCheck.provider(new SlothEulaWebUrlCheckerFactory(getBouncerActivityProvider, 8));
            // Not cached: the adapter may ask for a new "add new" item each time one is needed
            // rather than reusing a single view.
            this.addNewSlabProvider = new UserMenuSlothSlabFactory(getActivityProvider, bouncerWishSourceProvider, 2);
            // Cached so phonish and account items share one delete dialog instance.
            this.accountDeleteDialogProvider = DoubleCheck.provider(new UserMenuSlothSlabFactory(getActivityProvider, bouncerWishSourceProvider, 1));
            // Phonish and account items are created per request but both take the shared delete
            // dialog provider, so they must be assigned after it.
            this.phonishSlabProvider = new AccountProcessingFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 4);
            this.accountSlabProvider = new AccountSlabFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 3);
            this.childSlabProvider = new UserMenuUiControllerFactory(getActivityProvider, bouncerWishSourceProvider, 9);
            // The adapter receives item providers, not instances, and those four are uncached, so
            // it can create several items of each kind.
            this.roundaboutAdapterProvider = DoubleCheck.provider(new RoundaboutAdapterFactory(addNewSlabProvider, phonishSlabProvider, accountSlabProvider, childSlabProvider));
            // The inner roundabout view is built around the single cached adapter, which is also
            // handed to account processing, so both work on the same adapter.
            this.roundaboutInnerUiProvider = DoubleCheck.provider(new UserMenuUiControllerFactory(getActivityProvider, roundaboutAdapterProvider, 8));
            this.whiteLabelLogoSlabProvider = DoubleCheck.provider(new SwitchingProvider2(getActivityProvider, 6));
            this.yandexLogoSlabProvider = DoubleCheck.provider(new LinkageModuleFactory(getActivityProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 5));
            this.customLogoSlabProvider = DoubleCheck.provider(new PerformerProvider(getActivityProvider, 10));
            // The inner slab gets all three logo slabs; each is cached, so the same logo view is
            // reused whichever logo is shown.
            this.roundaboutInnerSlabProvider = DoubleCheck.provider(new TokenServiceFactory(roundaboutInnerUiProvider, bouncerWishSourceProvider, whiteLabelLogoSlabProvider, yandexLogoSlabProvider, customLogoSlabProvider, 3));
            this.roundaboutFullscreenUiProvider = DoubleCheck.provider(new SlothEulaWebUrlCheckerFactory(getActivityProvider, 10));
            this.roundaboutBottomsheetUiProvider = DoubleCheck.provider(new MiscSwitchingProvider(getActivityProvider, 10));
            // Account processing uses the process-wide dispatchers and bouncer reporter together
            // with the shared adapter.
            this.roundaboutAccountProcessingProvider = DoubleCheck.provider(new AccountProcessingFactory(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 3));
            // The roundabout slab needs both the bouncer activity and the inner, fullscreen and
            // bottom sheet views, so all of them must be assigned above.
            this.roundaboutSlabProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.SwitchingProvider(getBouncerActivityProvider, roundaboutInnerSlabProvider, roundaboutFullscreenUiProvider, roundaboutBottomsheetUiProvider, roundaboutAccountProcessingProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 0));
            this.loadingUiProvider = DoubleCheck.provider(new SwitchingProvider(getActivityProvider, 4));
            // The loading slab and the wait-connection slab share this cached loading UI, so both
            // draw into the same view.
            this.loadingSlabProvider = DoubleCheck.provider(new UserMenuUiControllerFactory(loadingUiProvider, bouncerWishSourceProvider, 6));
            this.loadingWithBackgroundUiProvider = DoubleCheck.provider(new MiscSwitchingProvider(getActivityProvider, 9));
            this.loadingWithBackgroundSlabProvider = DoubleCheck.provider(new DependencyFactory(loadingWithBackgroundUiProvider, bouncerWishSourceProvider, 7));
            // The error details and message views are not cached; the error layout that takes them
            // is, so in practice each is requested only when that layout is first built.
            this.errorSlabDetailsUiProvider = new PerformerProvider(getActivityProvider, 8);
            this.errorSlabMessageUiProvider = new SwitchingProvider(getActivityProvider, 3);
            // One cached error layout backs both the error slab and the wrong-account slab.
            this.errorSlabUiProvider = DoubleCheck.provider(new LinkageFactory(getActivityProvider, errorSlabDetailsUiProvider, errorSlabMessageUiProvider, 1));
            // The error slab also takes the orientation controller, clipboard and analytical
            // identifiers from the process-wide component, so those providers must be set up
            // before this component is initialized.
            this.errorSlabProvider = DoubleCheck.provider(new AnnouncingFactory(errorSlabUiProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bindApplicationDetailsProvider, passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider, passportProcessGlobalComponentImpl.provideClipboardControllerProvider, activityOrientationControllerProvider, 2));
            this.fallbackSlabProvider = DoubleCheck.provider(new AutoLoginServiceFactory(getBouncerActivityProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 3));
            // The web view layout is cached so the controller and the web view slab below work on
            // the same view.
            this.webViewUiProvider = DoubleCheck.provider(SwitchingProvider2.create(getActivityProvider));
            this.webViewControllerProvider = DoubleCheck.provider(ComponentProvider.ofWebActivity(webViewUiProvider));
            // The URL checker is uncached and built from the process-wide EULA support provider;
            // the web view slab receives the provider, not a single checker.
            this.webUrlCheckerProvider = SlothEulaWebUrlCheckerFactory.create(passportProcessGlobalComponentImpl.slothEulaSupportProvider);
            this.webViewSlabProvider = DoubleCheck.provider(WebViewSlabFactory.ofWebViewSlab(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, activityOrientationControllerProvider));
            this.wrongAccountSlabProvider = DoubleCheck.provider(new ProviderFactory(errorSlabUiProvider, bouncerWishSourceProvider, 7));
            this.waitConnectionSlabProvider = DoubleCheck.provider(new SlabFactory(loadingUiProvider, bouncerWishSourceProvider, slothNetworkStatusProvider, 0));
            // The renderer depends on every slab provider above, so it has to be assigned last;
            // moving it earlier would capture null providers.
            this.bouncerActivityRendererProvider = DoubleCheck.provider(new BouncerActivityRendererFactory(getActivityProvider, bouncerSlothSlabProvider, bouncerActivityUiProvider, bouncerWishSourceProvider, roundaboutSlabProvider, loadingSlabProvider, loadingWithBackgroundSlabProvider, errorSlabProvider, fallbackSlabProvider, webViewSlabProvider, wrongAccountSlabProvider, waitConnectionSlabProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider));
        }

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
     * Child scope for the Domik screens. Each new...ViewModel call builds a fresh view model.
     * Process-wide dependencies come from the parent component held below, and the routers come from
     * this component's own providers.
     */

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

        private javax.inject.Provider<DomikRouter2> regRouterProvider;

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
        public DomikRouter2 getRegRouter() {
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
            return new CaptchaViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (ImageLoadingClient)passportProcessGlobalComponentImpl.provideImageLoadingClientProvider.get(), (EventReporter2)passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), domikRouterProvider.get(), authRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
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
            return new ExternalActionViewModel((AuthByCookieUseCase)passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (EventReporter2)passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), domikRouterProvider.get(), (CoroutineDispatchers)passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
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
            return new IdentifierViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter2)passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (ClientChooser)passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (FlagRepository)passportProcessGlobalComponentImpl.flagRepositoryProvider.get(), (LocaleProvider)passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper)passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), authRouterProvider.get(), (AuthByCookieUseCase)passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (RequestSmsUseCase)passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (RequestSmsUseCase)passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (StartAuthorizationUseCase)passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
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
            return new TotpViewModel((DomikLoginHelper)passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter2)passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), domikRouterProvider.get(), (DomikStatefulReporter)passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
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
            this.domikDesignProvider = DoubleCheck.provider(new com.yandex.passport.common.coroutine.SwitchingProvider(getFrozenExperimentsProvider, 13));
            // The navigator (index 12) is built from the common view model, not from domikContext
            // directly.
            this.authRouterProvider = DoubleCheck.provider(new com.yandex.passport.common.coroutine.SwitchingProvider(getCommonViewModelProvider, 12));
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
          return new LiteRegistrationAccountViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (FlagRepository) passportProcessGlobalComponentImpl.flagRepositoryProvider.get(), (LocaleProvider) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), authRouterProvider.get(), (AuthByCookieUseCase) passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
        }

        @Override
        public NativeToBrowserViewModel newNativeToBrowserViewModel() {
          // The only view model here that takes the shared CommonViewModel from this scope's provider
          // rather than building its own state.
          return new NativeToBrowserViewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (PersonProfileHelper) passportProcessGlobalComponentImpl.personProfileHelperProvider.get(), (LocaleProvider) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), getCommonViewModelProvider.get(), (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get());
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
          return new PasswordViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (EventReporter2) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (FlagRepository) passportProcessGlobalComponentImpl.flagRepositoryProvider.get(), (LocaleProvider) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), authRouterProvider.get(), (AuthByCookieUseCase) passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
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
          return new ReloginViewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), domikRouterProvider.get(), (LocaleProvider) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, authRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
        }

        @Override
        public SendMagicLinkVewModel newSendMagicLinkVewModel() {
          return new SendMagicLinkVewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (LocaleProvider) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, authRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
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
          return new TurboAuthViewModel((ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (LocaleProvider) passportProcessGlobalComponentImpl.contextUtilsProvider.get(), (AnalyticsHelper) passportProcessGlobalComponentImpl.provideAnalyticsHelperProvider.get(), passportProcessGlobalComponentImpl.setProperties, (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), authRouterProvider.get(), regRouterProvider.get(), domikRouterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
        }

        @Override
        public UsernameInputViewModel newUsernameInputViewModel() {
          // Username input drives both login and registration, so it needs domikRouterProvider and
          // regRouterProvider. SMS requests go through provider2.
          return new UsernameInputViewModel((DomikLoginHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), (ClientChooser) passportProcessGlobalComponentImpl.provideBackendClientChooserProvider.get(), (LoginSuggestionsRequest) passportProcessGlobalComponentImpl.loginSuggestionsRequestProvider.get(), domikRouterProvider.get(), regRouterProvider.get(), (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), (RequestSmsUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get());
        }
    }
}
