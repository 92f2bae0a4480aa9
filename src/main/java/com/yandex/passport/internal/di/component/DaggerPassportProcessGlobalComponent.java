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
        private k9.a_2<com.yandex.passport.internal.report.EventReporter> provideReporterProvider;
        private k9.a_2<com.yandex.passport.common.network.RetryingOkHttpUseCase> provideRetryingOkHttpUseCaseProvider;
        private k9.a_2<com.yandex.passport.internal.social.SmartLockDelegate> provideSmartLockDelegateProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.smartlock.SmartLockInterface> provideSmartLockInterfaceProvider;
        private k9.a_2<com.yandex.passport.internal.core.sync.SyncHelper> provideSyncHelperProvider;
        /**
         * Several slots share the type FrontendClient or BackendClient and differ only in the
         * environment named in the field. A dependent must read the slot for its own environment,
         * because the type alone does not tell them apart.
         */
        private k9.a_2<com.yandex.passport.internal.network.client.FrontendClient> provideTeamFrontendClientProvider;
        /**
         * The production and testing BackendClient slots have the same declared type. Swapping the
         * two compiles cleanly and only changes which backend the client targets.
         */
        private k9.a_2<com.yandex.passport.internal.network.client.BackendClient> provideTeamProductionBackendClientProvider;
        private k9.a_2<com.yandex.passport.internal.network.client.BackendClient> provideTeamTestingBackendClientProvider;
        private k9.a_2<com.yandex.passport.internal.network.client.FrontendClient> provideTeamTestingFrontendClientProvider;
        private k9.a_2<com.yandex.passport.internal.network.client.BackendClient> provideTestingBackendClientProvider;
        private k9.a_2<com.yandex.passport.internal.network.client.FrontendClient> provideTestingFrontendClientProvider;
        private k9.a_2<com.yandex.passport.api.limited.TwoFactorOtp> provideTwoFactorOtpProvider;
        private k9.a_2<com.yandex.passport.internal.push.PushAvailabilityDetector> pushAvailabilityDetectorProvider;
        private k9.a_2<com.yandex.passport.internal.report.reporters.PushReporter> pushReporterProvider;
        private k9.a_2<PushSubscribeRequest> pushSubscribeRequestProvider;
        private k9.a_2<com.yandex.passport.internal.push.PushSubscriber> pushSubscriberProvider;
        private k9.a_2<com.yandex.passport.internal.push.PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;
        private k9.a_2<com.yandex.passport.internal.push.PushSubscriptionTimeDispatcher> pushSubscriptionTimeDispatcherProvider;
        private k9.a_2<PushUnsubscribeRequest> pushUnsubscribeRequestProvider;
        private k9.a_2<RegisterPhonishRequest> registerPhonishRequestProvider;
        private k9.a_2<RegisterPhonishUseCase> registerPhonishUseCaseProvider;
        private k9.a_2<com.yandex.passport.internal.features.ReportingFeature> reportingFeatureProvider;
        private k9.a_2<com.yandex.passport.internal.network.RequestCreator> requestCreatorProvider;
        /**
         * The request factory slots use numeric suffixes: unsuffixed, then 2 through 33. The
         * suffix order does not follow the request names, so matching a factory to its request
         * type must go by the declared generic type, not by the number. Adding a factory means
         * taking a suffix that no other field uses.
         */
        private k9.a_2<PushSubscribeRequest.RequestFactory> requestFactoryProvider;
        private k9.a_2<com.yandex.passport.internal.network.backend.requests.AuthorizationRequest.RequestFactory> requestFactoryProvider10;
        private k9.a_2<SendAuthToTrackRequest.RequestFactory> requestFactoryProvider11;
        private k9.a_2<GetDeviceCodeRequest.RequestFactory> requestFactoryProvider12;
        private k9.a_2<com.yandex.passport.internal.network.backend.requests.token.GetClientTokenRequest.RequestFactory> requestFactoryProvider13;
        private k9.a_2<GetCodeByMasterTokenRequest.RequestFactory> requestFactoryProvider14;
        private k9.a_2<GetChallengeRequest.RequestFactory> requestFactoryProvider15;
        private k9.a_2<GetClientTokenByMasterTokenRequest.RequestFactory> requestFactoryProvider16;
        private k9.a_2<GetCodeByCookieRequest.RequestFactory> requestFactoryProvider17;
        private k9.a_2<com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenRequest.RequestFactory> requestFactoryProvider18;
        private k9.a_2<com.yandex.passport.internal.network.backend.requests.token.GetTokenRequest.RequestFactory> requestFactoryProvider19;
        private k9.a_2<PushUnsubscribeRequest.RequestFactory> requestFactoryProvider2;
        private k9.a_2<UpdateAvatarRequest.RequestFactory> requestFactoryProvider20;
        private k9.a_2<DeviceAuthorizationSubmitRequest.RequestFactory> requestFactoryProvider21;
        private k9.a_2<com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequest.RequestFactory> requestFactoryProvider22;
        private k9.a_2<com.yandex.passport.internal.network.backend.requests.ExchangeRequest.RequestFactory> requestFactoryProvider23;
        private k9.a_2<GetMasterTokenByTrackIdRequest.RequestFactory> requestFactoryProvider24;
        private k9.a_2<DisablePhonishRequest.RequestFactory> requestFactoryProvider25;
        private k9.a_2<RegisterPhonishRequest.RequestFactory> requestFactoryProvider26;
        private k9.a_2<SmsCodeSendingRequest.RequestFactory> requestFactoryProvider27;
        private k9.a_2<LoginSuggestionsRequest.RequestFactory> requestFactoryProvider28;
        private k9.a_2<SocialRegistrationStartRequest.RequestFactory> requestFactoryProvider29;
        private k9.a_2<CompleteStatusRequest.RequestFactory> requestFactoryProvider3;
        private k9.a_2<LoginValidationRequest.RequestFactory> requestFactoryProvider30;
        private k9.a_2<SmsCodeVerificationRequest.RequestFactory> requestFactoryProvider31;
        private k9.a_2<MagicLinkStatusRequest.RequestFactory> requestFactoryProvider32;
        private k9.a_2<ValidatePhoneNumberRequest.RequestFactory> requestFactoryProvider33;
        private k9.a_2<GetUserInfoRequest.RequestFactory> requestFactoryProvider4;
        private k9.a_2<GetChildrenInfoRequest.RequestFactory> requestFactoryProvider5;
        private k9.a_2<com.yandex.passport.internal.network.backend.requests.AccountInfoRequest.RequestFactory> requestFactoryProvider6;
        private k9.a_2<SuggestedLanguageRequest.RequestFactory> requestFactoryProvider7;
        private k9.a_2<ExperimentsRequest.RequestFactory> requestFactoryProvider8;
        private k9.a_2<CountrySuggestionRequest.RequestFactory> requestFactoryProvider9;
        private k9.a_2<com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer> requestLoginCredentialsCommandPerformerProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.performers.RequestMagicLinkParamsCommandPerformer> requestMagicLinkParamsCommandPerformerProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.performers.RequestSavedExperimentsCommandPerformer> requestSavedExperimentsCommandPerformerProvider;
        /**
         * RequestSmsUseCase has one slot per track type: AuthTrack, RegTrack,
         * SocialRegistrationTrack and LiteTrack. Each generic parameter is a separate binding, so
         * a new track type needs its own slot rather than sharing one of these.
         */
        private k9.a_2<com.yandex.passport.internal.usecase.RequestSmsUseCase<AuthTrack>> requestSmsUseCaseProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.RequestSmsUseCase<RegTrack>> requestSmsUseCaseProvider2;
        private k9.a_2<com.yandex.passport.internal.usecase.RequestSmsUseCase<SocialRegistrationTrack>> requestSmsUseCaseProvider3;
        private k9.a_2<com.yandex.passport.internal.usecase.RequestSmsUseCase<LiteTrack>> requestSmsUseCaseProvider4;
        /**
         * GetUserInfoRequest and RegisterPhonishRequest each get a ResponseTransformer slot.
         * GetDeviceCodeRequest, GetClientTokenRequest and GetClientTokenByMasterTokenRequest each
         * get a ResultTransformer slot. The two name families are distinct nested types and cannot
         * be swapped for one another.
         */
        private k9.a_2<GetUserInfoRequest.ResponseTransformer> responseTransformerProvider;
        private k9.a_2<RegisterPhonishRequest.ResponseTransformer> responseTransformerProvider2;
        private k9.a_2<GetDeviceCodeRequest.ResultTransformer> resultTransformerProvider;
        private k9.a_2<com.yandex.passport.internal.network.backend.requests.token.GetClientTokenRequest.ResultTransformer> resultTransformerProvider2;
        private k9.a_2<GetClientTokenByMasterTokenRequest.ResultTransformer> resultTransformerProvider3;
        /**
         * The three Retrying slots belong to different use cases: AuthorizationUseCase,
         * ShowAuthCodeUseCase and UserMenuUrlUseCase. Each is its own nested type, so one cannot
         * stand in for another.
         */
        private k9.a_2<com.yandex.passport.internal.usecase.AuthorizationUseCase.Retrying> retryingProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.ShowAuthCodeUseCase.Retrying> retryingProvider2;
        private k9.a_2<com.yandex.passport.internal.usecase.UserMenuUrlUseCase.Retrying> retryingProvider3;
        private k9.a_2<com.yandex.passport.internal.sloth.performers.SaveLoginCredentialsCommandPerformer> saveLoginCredentialsCommandPerformerProvider;
        private k9.a_2<SavedExperiments> savedExperimentsProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.ScopeUrlUseCase> scopeUrlUseCaseProvider;
        private k9.a_2<SendAuthToTrackRequest> sendAuthToTrackRequestProvider;
        /**
         * The application Context is held twice: here as a k9.a_2 slot, and below as the final
         * field setApplicationContext. Code that needs it lazily goes through this slot, while
         * direct access uses the final field. Both should refer to the same Context.
         */
        private k9.a_2<Context> setApplicationContextProvider;
        private k9.a_2<SetCurrentAccountUseCase> setCurrentAccountUseCaseProvider;
        private k9.a_2<IReporterInternal> setIReporterInternalProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.performers.webcard.SetPopupSizeCommandPerformer> setPopupSizeCommandPerformerProvider;
        /**
         * Properties is likewise held both as a slot here and as the final field setProperties
         * below. Keep the two in agreement if either one changes.
         */
        private k9.a_2<com.yandex.passport.internal.properties.Properties> setPropertiesProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.ShowAuthCodeUseCase> showAuthCodeUseCaseProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.SlothAuthDelegateImpl> slothAuthDelegateImplProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.SlothBaseUrlProviderImpl> slothBaseUrlProviderImplProvider;
        private k9.a_2<com.yandex.passport.internal.ui.bouncer.model.sloth.SlothBouncerPerformConfiguration> slothBouncerPerformConfigurationProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.SlothDependenciesFactory> slothDependenciesFactoryProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.SlothEulaSupport> slothEulaSupportProvider;
        private k9.a_2<com.yandex.passport.internal.features.SlothFeature> slothFeatureProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.SlothReportDelegateImpl> slothReportDelegateImplProvider;
        private k9.a_2<com.yandex.passport.internal.ui.sloth.SlothStandalonePerformConfiguration> slothStandalonePerformConfigurationProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.SlothUrlProviderImpl> slothUrlProviderImplProvider;
        private k9.a_2<com.yandex.passport.internal.ui.sloth.menu.SlothUserMenuPerformConfiguration> slothUserMenuPerformConfigurationProvider;
        private k9.a_2<com.yandex.passport.internal.ui.sloth.webcard.SlothWebCardPerformConfiguration> slothWebCardPerformConfigurationProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.SlothWebParamsProviderImpl> slothWebParamsProviderImplProvider;
        private k9.a_2<SmsCodeSendingRequest> smsCodeSendingRequestProvider;
        private k9.a_2<SmsCodeSendingUseCase> smsCodeSendingUseCaseProvider;
        private k9.a_2<SmsCodeVerificationRequest> smsCodeVerificationRequestProvider;
        private k9.a_2<com.yandex.passport.internal.smsretriever.SmsRetrieverHelper> smsRetrieverHelperProvider;
        private k9.a_2<SocialBrowserReporter> socialBrowserReporterProvider;
        private k9.a_2<SocialRegistrationStartRequest> socialRegistrationStartRequestProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.SocialRegistrationStartUseCase> socialRegistrationStartUseCaseProvider;
        private k9.a_2<com.yandex.passport.internal.analytics.SocialReporter> socialReporterProvider;
        private k9.a_2<com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper> ssoAccountsSyncHelperProvider;
        private k9.a_2<com.yandex.passport.internal.sso.announcing.SsoAnnouncer> ssoAnnouncerProvider;
        private k9.a_2<com.yandex.passport.internal.sso.SsoApplicationsResolver> ssoApplicationsResolverProvider;
        private k9.a_2<com.yandex.passport.internal.sso.SsoBootstrapHelper> ssoBootstrapHelperProvider;
        private k9.a_2<com.yandex.passport.internal.sso.SsoContentProviderClient> ssoContentProviderClientProvider;
        private k9.a_2<com.yandex.passport.internal.sso.SsoContentProviderHelper> ssoContentProviderHelperProvider;
        private k9.a_2<com.yandex.passport.internal.sso.SsoDisabler> ssoDisablerProvider;
        private k9.a_2<StartAuthorizationUseCase> startAuthorizationUseCaseProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.StartRegistrationUseCase> startRegistrationUseCaseProvider;
        private k9.a_2<com.yandex.passport.internal.push.SubscriptionEnqueuePerformer> subscriptionEnqueuePerformerProvider;
        private k9.a_2<SuggestedLanguageRequest> suggestedLanguageRequestProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.SuggestedLanguageUseCase> suggestedLanguageUseCaseProvider;
        private k9.a_2<com.yandex.passport.internal.core.sync.SyncAdapter> syncAdapterProvider;
        private k9.a_2<SyncReporter> syncReporterProvider;
        private k9.a_2<com.yandex.passport.internal.common.TldResolver> tldResolverProvider;
        private k9.a_2<com.yandex.passport.internal.ui.lang.UiLanguageProviderImpl> uiLanguageProviderImplProvider;
        private k9.a_2<UpdateAvatarRequest> updateAvatarRequestProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.UpdateAvatarUseCase> updateAvatarUseCaseProvider;
        private k9.a_2<UpdateChildrenInfoUseCase> updateChildrenInfoUseCaseProvider;
        private k9.a_2<ExperimentsUpdater.UpdateEnqueuePerformer> updateEnqueuePerformerProvider;
        private k9.a_2<com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater> upgradeStatusStashUpdaterProvider;
        private k9.a_2<com.yandex.passport.internal.network.UrlRestorer> urlRestorerProvider;
        private k9.a_2<com.yandex.passport.internal.report.reporters.UserInfoReporter> userInfoReporterProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender> userMenuEventSenderProvider;
        private k9.a_2<com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothPerformBinder> userMenuSlothPerformBinderProvider;
        private k9.a_2<com.yandex.passport.internal.usecase.UserMenuUrlUseCase> userMenuUrlUseCaseProvider;
        private k9.a_2<ValidatePhoneNumberRequest> validatePhoneNumberRequestProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender> webCardEventSenderProvider;
        private k9.a_2<com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder> webCardSlothPerformBinderProvider;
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
