package com.yandex.passport.internal.di.component;
import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.internal.analytics.SocialBrowserReporter;
import com.yandex.passport.internal.analytics.SyncReporter;
import com.yandex.passport.internal.flags.experiments.ExperimentsUpdater;
import com.yandex.passport.internal.flags.experiments.SavedExperiments;
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest;
import com.yandex.passport.internal.network.backend.requests.SendAuthToTrackRequest;
import com.yandex.passport.internal.network.backend.requests.SmsCodeSendingRequest;
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequest;
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequest;
import com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequest;
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest;
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequest;
import com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequest;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequest;
import com.yandex.passport.internal.network.backend.requests.PushSubscribeRequest;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.DisablePhonishRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequest;
import com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequest;
import com.yandex.passport.internal.network.backend.requests.PushUnsubscribeRequest;
import com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequest;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.usecase.SetCurrentAccountUseCase;
import com.yandex.passport.internal.usecase.SmsCodeSendingUseCase;
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase;
import com.yandex.passport.internal.usecase.UpdateChildrenInfoUseCase;
import com.yandex.passport.internal.usecase.RegisterPhonishUseCase;

/**
 * Holds the dependency graph for one process-wide component. All wiring state sits in the nested
 * implementation class, so this outer class has no state of its own.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Each non-final field holds one k9.a_2 per binding, so each dependency has exactly one slot
     * it is fetched through. The fields are not final and are not assigned here, so every slot
     * stays null until something in this class fills it. Reading any of them before that point
     * gives null.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private javax.inject.Provider<com.yandex.passport.internal.report.EventReporter> provideReporterProvider;
        private javax.inject.Provider<com.yandex.passport.common.network.RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.social.SmartLockDelegate> provideSmartLockDelegateProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.smartlock.SmartLockInterface> provideSmartLockInterfaceProvider;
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
        private javax.inject.Provider<com.yandex.passport.api.limited.TwoFactorOtp> provideTwoFactorOtpProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.PushAvailabilityDetector> pushAvailabilityDetectorProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.reporters.PushReporter> pushReporterProvider;
        private javax.inject.Provider<PushSubscribeRequest> pushSubscribeRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriber> pushSubscriberProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriptionTimeDispatcher> pushSubscriptionTimeDispatcherProvider;
        private javax.inject.Provider<PushUnsubscribeRequest> pushUnsubscribeRequestProvider;
        private javax.inject.Provider<RegisterPhonishRequest> registerPhonishRequestProvider;
        private javax.inject.Provider<RegisterPhonishUseCase> registerPhonishUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.ReportingFeature> reportingFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator> requestCreatorProvider;
        /**
         * The request factory slots use numeric suffixes: unsuffixed, then 2 through 33. The
         * suffix order does not follow the request names, so matching a factory to its request
         * type must go by the declared generic type, not by the number. Adding a factory means
         * taking a suffix that no other field uses.
         */
        private javax.inject.Provider<PushSubscribeRequest.RequestFactory> requestFactoryProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.AuthorizationRequest.RequestFactory> requestFactoryProvider10;
        private javax.inject.Provider<SendAuthToTrackRequest.RequestFactory> requestFactoryProvider11;
        private javax.inject.Provider<GetDeviceCodeRequest.RequestFactory> requestFactoryProvider12;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetClientTokenRequest.RequestFactory> requestFactoryProvider13;
        private javax.inject.Provider<GetCodeByMasterTokenRequest.RequestFactory> requestFactoryProvider14;
        private javax.inject.Provider<GetChallengeRequest.RequestFactory> requestFactoryProvider15;
        private javax.inject.Provider<GetClientTokenByMasterTokenRequest.RequestFactory> requestFactoryProvider16;
        private javax.inject.Provider<GetCodeByCookieRequest.RequestFactory> requestFactoryProvider17;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenRequest.RequestFactory> requestFactoryProvider18;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetTokenRequest.RequestFactory> requestFactoryProvider19;
        private javax.inject.Provider<PushUnsubscribeRequest.RequestFactory> requestFactoryProvider2;
        private javax.inject.Provider<UpdateAvatarRequest.RequestFactory> requestFactoryProvider20;
        private javax.inject.Provider<DeviceAuthorizationSubmitRequest.RequestFactory> requestFactoryProvider21;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequest.RequestFactory> requestFactoryProvider22;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.ExchangeRequest.RequestFactory> requestFactoryProvider23;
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
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.AccountInfoRequest.RequestFactory> requestFactoryProvider6;
        private javax.inject.Provider<SuggestedLanguageRequest.RequestFactory> requestFactoryProvider7;
        private javax.inject.Provider<ExperimentsRequest.RequestFactory> requestFactoryProvider8;
        private javax.inject.Provider<CountrySuggestionRequest.RequestFactory> requestFactoryProvider9;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer> requestLoginCredentialsCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.RequestMagicLinkParamsCommandPerformer> requestMagicLinkParamsCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.RequestSavedExperimentsCommandPerformer> requestSavedExperimentsCommandPerformerProvider;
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
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.token.GetClientTokenRequest.ResultTransformer> resultTransformerProvider2;
        private javax.inject.Provider<GetClientTokenByMasterTokenRequest.ResultTransformer> resultTransformerProvider3;
        /**
         * The three Retrying slots belong to different use cases: AuthorizationUseCase,
         * ShowAuthCodeUseCase and UserMenuUrlUseCase. Each is its own nested type, so one cannot
         * stand in for another.
         */
        private javax.inject.Provider<com.yandex.passport.internal.usecase.AuthorizationUseCase.Retrying> retryingProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.ShowAuthCodeUseCase.Retrying> retryingProvider2;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.UserMenuUrlUseCase.Retrying> retryingProvider3;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.SaveLoginCredentialsCommandPerformer> saveLoginCredentialsCommandPerformerProvider;
        private javax.inject.Provider<SavedExperiments> savedExperimentsProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.ScopeUrlUseCase> scopeUrlUseCaseProvider;
        private javax.inject.Provider<SendAuthToTrackRequest> sendAuthToTrackRequestProvider;
        /**
         * The application Context is held twice: here as a k9.a_2 slot, and below as the final
         * field setApplicationContext. Code that needs it lazily goes through this slot, while
         * direct access uses the final field. Both should refer to the same Context.
         */
        private javax.inject.Provider<Context> setApplicationContextProvider;
        private javax.inject.Provider<SetCurrentAccountUseCase> setCurrentAccountUseCaseProvider;
        private javax.inject.Provider<IReporterInternal> setIReporterInternalProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizeCommandPerformer> setPopupSizeCommandPerformerProvider;
        /**
         * Properties is likewise held both as a slot here and as the final field setProperties
         * below. Keep the two in agreement if either one changes.
         */
        private javax.inject.Provider<com.yandex.passport.internal.properties.Properties> setPropertiesProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.ShowAuthCodeUseCase> showAuthCodeUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothAuthDelegateImpl> slothAuthDelegateImplProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothBaseUrlProviderImpl> slothBaseUrlProviderImplProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.bouncer.model.sloth.SlothBouncerPerformConfiguration> slothBouncerPerformConfigurationProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothDependenciesFactory> slothDependenciesFactoryProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothEulaSupport> slothEulaSupportProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.SlothFeature> slothFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothReportDelegateImpl> slothReportDelegateImplProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.SlothStandalonePerformConfiguration> slothStandalonePerformConfigurationProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothUrlProviderImpl> slothUrlProviderImplProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.SlothUserMenuPerformConfiguration> slothUserMenuPerformConfigurationProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.webcard.SlothWebCardPerformConfiguration> slothWebCardPerformConfigurationProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.SlothWebParamsProviderImpl> slothWebParamsProviderImplProvider;
        private javax.inject.Provider<SmsCodeSendingRequest> smsCodeSendingRequestProvider;
        private javax.inject.Provider<SmsCodeSendingUseCase> smsCodeSendingUseCaseProvider;
        private javax.inject.Provider<SmsCodeVerificationRequest> smsCodeVerificationRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.smsretriever.SmsRetrieverHelper> smsRetrieverHelperProvider;
        private javax.inject.Provider<SocialBrowserReporter> socialBrowserReporterProvider;
        private javax.inject.Provider<SocialRegistrationStartRequest> socialRegistrationStartRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.SocialRegistrationStartUseCase> socialRegistrationStartUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.analytics.SocialReporter> socialReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.announcing.SsoAnnouncer> ssoAnnouncerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoApplicationsResolver> ssoApplicationsResolverProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoBootstrapHelper> ssoBootstrapHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoContentProviderClient> ssoContentProviderClientProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoContentProviderHelper> ssoContentProviderHelperProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sso.SsoDisabler> ssoDisablerProvider;
        private javax.inject.Provider<StartAuthorizationUseCase> startAuthorizationUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.StartRegistrationUseCase> startRegistrationUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.push.SubscriptionEnqueuePerformer> subscriptionEnqueuePerformerProvider;
        private javax.inject.Provider<SuggestedLanguageRequest> suggestedLanguageRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.SuggestedLanguageUseCase> suggestedLanguageUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.sync.SyncAdapter> syncAdapterProvider;
        private javax.inject.Provider<SyncReporter> syncReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.common.TldResolver> tldResolverProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.lang.UiLanguageProviderImpl> uiLanguageProviderImplProvider;
        private javax.inject.Provider<UpdateAvatarRequest> updateAvatarRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.UpdateAvatarUseCase> updateAvatarUseCaseProvider;
        private javax.inject.Provider<UpdateChildrenInfoUseCase> updateChildrenInfoUseCaseProvider;
        private javax.inject.Provider<ExperimentsUpdater.UpdateEnqueuePerformer> updateEnqueuePerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater> upgradeStatusStashUpdaterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.UrlRestorer> urlRestorerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.reporters.UserInfoReporter> userInfoReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender> userMenuEventSenderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothPerformBinder> userMenuSlothPerformBinderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.UserMenuUrlUseCase> userMenuUrlUseCaseProvider;
        private javax.inject.Provider<ValidatePhoneNumberRequest> validatePhoneNumberRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender> webCardEventSenderProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder> webCardSlothPerformBinderProvider;
        /**
         * A final reference to this instance, fixed when the object is constructed. It always
         * points at the enclosing instance and never at another component.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;
        /**
         * This field is final, so it must be assigned exactly once while the object is being
         * constructed. Its value cannot change for the life of the component.
         */
        private final com.yandex.passport.internal.properties.Properties setProperties;
        /**
         * Final like setProperties: it is assigned once during construction and kept unchanged for
         * the life of the component, alongside the setApplicationContextProvider slot above.
         */
        private final Context setApplicationContext;
    }
}
