package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.analytics.SwitchingProvider2;
import com.yandex.passport.internal.analytics.MiscSwitchingProvider;
import com.yandex.passport.internal.database.PassportDatabase;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishResponseTransformerProvider;
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest;
import com.yandex.passport.internal.network.backend.requests.SmsCodeSendingRequestFactory;
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SmsCodeSendingRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequest;
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequestFactory;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequestFactory;
import com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequestFactory;
import com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequest;
import com.yandex.passport.internal.network.backend.requests.DisablePhonishRequest;
import com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequestFactory;
import com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequestFactoryProvider;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequestFactory;
import com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper;
import com.yandex.passport.internal.report.reporters.ChallengeReporter;
import com.yandex.passport.internal.usecase.CoroutineUseCaseFactory;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;

public final class DaggerPassportProcessGlobalComponent {

    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountSynchronizer> accountSynchronizerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.NewLoginUiFeature> advancedLogoutFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase> authByCookieUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.AuthQrUseCase> authQrUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest> authXTokenRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase> authorizeByCodeUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest> authorizeByPasswordRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.autologin.AutoLoginHelper> autoLoginControllerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.webcard.BeginChangePasswordFlowPerformer> beginChangePasswordFlowCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.common.common.Labels> bindApplicationDetailsProvider;
        private javax.inject.Provider<com.yandex.passport.common.ui.lang.UiLanguageProvider> bindUiLanguageProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.reporters.BouncerReporter> bouncerReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.FamilyChallengeFeature> challengeFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.ui.challenge.ChallengeHelper> challengeHelperProvider;
        private javax.inject.Provider<ChallengeReporter> challengeReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.SuspiciousAuthorizationUseCase> changePasswordUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.UnloggedChildrenFeature> childrenInfoFeatureProvider;
        private javax.inject.Provider<com.yandex.passport.internal.core.tokens.ClientTokenRemover> clientTokenDroppingInteractorProvider;
        private javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider;
        private javax.inject.Provider<CompleteStatusRequest> completeStatusRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.LocaleProvider> contextUtilsProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.CountrySuggestionUseCase> countrySuggestionUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.account.SelectedAccountRepository> currentAccountManagerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.MethodLoggingFeature> dearDiaryFeatureProvider;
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
        private javax.inject.Provider<DomikStatefulReporter> domikStatefulReporterProvider;
        private javax.inject.Provider<com.yandex.passport.internal.report.ReportSender> eventReporterProvider;
        private javax.inject.Provider<ExperimentsOverrides> experimentsOverridesProvider;
        private javax.inject.Provider<com.yandex.passport.internal.flags.FeatureFlagResolver> featureFlagResolverProvider;
        private javax.inject.Provider<com.yandex.passport.internal.features.Features> featuresProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.SearchMasterAccountUseCase> findMasterAccountUseCaseProvider;
        private javax.inject.Provider<com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventPerformer> finishWithItemCommandPerformerProvider;
        private javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider;
        private javax.inject.Provider<GetAuthorizationUrlUseCase> getAuthorizationUrlUseCaseProvider;
        private javax.inject.Provider<GetChallengeRequest> getChallengeRequestProvider;
        private javax.inject.Provider<com.yandex.passport.internal.usecase.GetChallengeUseCase> getChallengeUseCaseProvider;
        private javax.inject.Provider<LoginValidationRequest> loginValidationRequestProvider;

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
            javax.inject.Provider clientTokenUseCaseProvider = getClientTokenUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.usecase.GetClientTokenUseCase(provideCoroutineDispatchersProvider,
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
            javax.inject.Provider<com.yandex.passport.common.common.Labels> bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // The trailing number is the only argument that tells this AccountsComponentFactory
            // call apart from other uses of the same class. Keep each number with the field it
            // builds.
            this.getChallengeUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.AccountsComponentFactory(provideCoroutineDispatchersProvider1,
                    getChallengeRequestProvider, provideBaseUrlDispatcherProvider1, findMasterAccountUseCaseProvider,
                    clientTokenUseCaseProvider, bindApplicationDetailsProvider, 3));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.accounts.AccountsRetriever> provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            javax.inject.Provider<com.yandex.passport.internal.core.tokens.ClientTokenRemover> clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            javax.inject.Provider<com.yandex.passport.internal.autologin.AutoLoginHelper> autoLoginControllerProvider = this.autoLoginControllerProvider;
            javax.inject.Provider<com.yandex.passport.internal.account.SelectedAccountRepository> currentAccountManagerProvider = this.currentAccountManagerProvider;
            javax.inject.Provider<com.yandex.passport.internal.push.PushSubscriber> pushSubscriberProvider = this.pushSubscriberProvider;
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
            com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequestFactoryProvider getCodeByCookieRequestFactory = (com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequestFactoryProvider) (requestFactoryProvider17 = new com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequestFactoryProvider(requestCreatorProvider,
                    commonBackendQueryProvider, masterCredentialsProvider));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider = this.provideBackendReporterProvider;
            // Each backend request below follows the same pattern. A request factory provider is
            // built from the request creator and common query, then combined with dispatchers, the
            // retrying OkHttp use case and the backend reporter.
            getCodeByCookieRequestProvider = h9.c_2.b(new GetCodeByCookieRequestFactory(provideCoroutineDispatchersProvider4,
                    provideRetryingOkHttpUseCaseProvider, provideBackendReporterProvider, getCodeByCookieRequestFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider1 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            javax.inject.Provider<com.yandex.passport.internal.credentials.CredentialsProvider> masterCredentialsProvider1 = this.masterCredentialsProvider;
            // The local name differs from the type, but the object is the device-code request
            // factory provider stored in requestFactoryProvider18.
            com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequestFactoryProvider magicLinkRequestPartFactory = (com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequestFactoryProvider) (requestFactoryProvider18 = new com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequestFactoryProvider(requestCreatorProvider1,
                    commonBackendQueryProvider1, masterCredentialsProvider1));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider1 = this.provideBackendReporterProvider;
            getMasterTokenByDeviceCodeRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequestFactory(provideCoroutineDispatchersProvider5,
                    provideRetryingOkHttpUseCaseProvider1, provideBackendReporterProvider1, magicLinkRequestPartFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider2 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            // Unlike the device-code variant, the by-code factory provider takes no master
            // credentials provider.
            com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequestFactoryProvider tokenRequestPartFactory = (com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequestFactoryProvider) (requestFactoryProvider19 = new com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequestFactoryProvider(requestCreatorProvider2,
                    commonBackendQueryProvider2));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider2 = this.provideBackendReporterProvider;
            // The local is kept because the by-code authorization use case below needs this exact
            // provider as its third argument.
            javax.inject.Provider masterTokenByCodeRequestProvider = getMasterTokenByCodeRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequestFactory(provideCoroutineDispatchersProvider6,
                    provideRetryingOkHttpUseCaseProvider2, provideBackendReporterProvider2, tokenRequestPartFactory));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase> fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.credentials.CredentialsProvider> masterCredentialsProvider2 = this.masterCredentialsProvider;
            // AuthorizeByCodeUseCase is built here with 2 as its last argument. It is built again
            // further down with 1 for getAuthorizationUrlUseCaseProvider, with entirely different
            // inputs.
            authorizeByCodeUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.AuthorizeByCodeUseCase(provideCoroutineDispatchersProvider7,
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
            deviceAuthorizationSubmitRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequestFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider4, provideBackendReporterProvider4, deviceAuthorizationSubmitRequestFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider5 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequestFactoryProvider deviceAuthorizationCommitRequestFactory = (com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequestFactoryProvider) (requestFactoryProvider22 = new com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequestFactoryProvider(requestCreatorProvider5,
                    commonBackendQueryProvider5));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider5 = this.provideBackendReporterProvider;
            deviceAuthorizationCommitRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationCommitRequestFactory(provideCoroutineDispatchersProvider12,
                    provideRetryingOkHttpUseCaseProvider5, provideBackendReporterProvider5, deviceAuthorizationCommitRequestFactory));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider6 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            // The local is named loginInfoRequestFactory, but it holds the
            // child-code-by-parent-uid request factory provider stored in
            // requestFactoryProvider23.
            com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequestFactoryProvider loginInfoRequestFactory = (com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequestFactoryProvider) (requestFactoryProvider23 = new com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequestFactoryProvider(requestCreatorProvider6,
                    commonBackendQueryProvider6));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider6 = this.provideBackendReporterProvider;
            getChildCodeByUidParentRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequestFactory(provideCoroutineDispatchersProvider13,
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
                    4));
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
                    3));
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
            com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequestFactoryProvider multistepRequestPartFactory = (com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequestFactoryProvider) (requestFactoryProvider24 = new com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequestFactoryProvider(requestCreatorProvider7,
                    commonBackendQueryProvider7, masterCredentialsProvider3));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider7 = this.provideBackendReporterProvider;
            getMasterTokenByTrackIdRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequestFactory(provideCoroutineDispatchersProvider14,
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
            this.getAuthorizationUrlUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.AuthorizeByCodeUseCase(provideCoroutineDispatchersProvider15,
                    provideAccountsRetrieverProvider4, provideBaseUrlDispatcherProvider2, authXTokenRequestProvider, 1));
            javax.inject.Provider<Context> setApplicationContextProvider1 = this.setApplicationContextProvider;
            javax.inject.Provider<com.yandex.passport.common.analytics.AnalyticsHelper> provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            javax.inject.Provider<com.yandex.passport.internal.helper.LocaleHelper> localeHelperProvider = this.localeHelperProvider;
            javax.inject.Provider<com.yandex.passport.common.common.Labels> bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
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
            javax.inject.Provider<com.yandex.passport.common.common.Labels> bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            javax.inject.Provider slothWebParamsSourceProvider = slothWebParamsProviderImplProvider = h9.c_2.b(new com.yandex.passport.internal.account.DependencyFactory(provideAnalyticsHelperProvider1,
                    bindApplicationDetailsProvider2, 4));
            javax.inject.Provider<Context> setApplicationContextProvider3 = this.setApplicationContextProvider;
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.internal.sloth.AuthSdkScreenDelegate> slothAuthDelegateImplProvider = this.slothAuthDelegateImplProvider;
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
            javax.inject.Provider provideTwoFactorOtpSourceProvider = provideTwoFactorOtpProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.ComponentProvider(serviceModule,
                    setPropertiesProvider2, 1));
            this.getOtpCommandPerformerProvider = new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(provideTwoFactorOtpSourceProvider, 6);
            javax.inject.Provider<Context> setApplicationContextProvider4 = this.setApplicationContextProvider;
            this.getPhoneRegionCodeCommandPerformerProvider = new com.yandex.passport.internal.di.module.SlothPerformerFactory(setApplicationContextProvider4,
                    3);
            javax.inject.Provider<com.yandex.passport.internal.smsretriever.SmsRetrieverHelper> smsRetrieverHelperProvider = this.smsRetrieverHelperProvider;
            javax.inject.Provider<DomikStatefulReporter> domikStatefulReporterProvider = this.domikStatefulReporterProvider;
            javax.inject.Provider<com.yandex.passport.common.coroutine.ScopeFactory> provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            // setApplicationContextProvider4 is read once and shared by the phone-region, SMS,
            // verification-hash and smart lock providers.
            this.getSmsCommandPerformerProvider = new com.yandex.passport.internal.sloth.performers.GetSmsCommandPerformer(setApplicationContextProvider4,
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
            com.yandex.passport.internal.PassportSwitchingFactory magicLinkParamsProvider = (com.yandex.passport.internal.PassportSwitchingFactory) (requestMagicLinkParamsCommandPerformerProvider = new com.yandex.passport.internal.PassportSwitchingFactory(setPropertiesProvider4,
                    provideAnalyticsHelperProvider2, 5));
            javax.inject.Provider<ExperimentsOverrides> experimentsOverridesProvider = this.experimentsOverridesProvider;
            javax.inject.Provider<com.yandex.passport.internal.flags.FlagRepository> flagRepositoryProvider8 = this.flagRepositoryProvider;
            // The saved-experiments provider is built from the experiments overrides and the flag
            // repository. The experiment flags performer wraps it on the next line.
            com.yandex.passport.internal.PassportSwitchingFactory savedExperimentsSourceProvider = (com.yandex.passport.internal.PassportSwitchingFactory) (savedExperimentsProvider = new com.yandex.passport.internal.PassportSwitchingFactory(experimentsOverridesProvider,
                    flagRepositoryProvider8, 2));
            com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory requestSavedExperimentsProvider = (com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory) (this.requestSavedExperimentsCommandPerformerProvider = new com.yandex.passport.internal.analytics.SlothEulaWebUrlCheckerFactory(savedExperimentsSourceProvider,
                    7));
            com.yandex.passport.internal.di.module.SlothPerformerFactory saveLoginCredentialsProvider = (com.yandex.passport.internal.di.module.SlothPerformerFactory) (saveLoginCredentialsCommandPerformerProvider = new com.yandex.passport.internal.di.module.SlothPerformerFactory(smartLockInterfaceProvider,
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
            slothStandalonePerformConfigurationProvider = h9.c_2.b(new com.yandex.passport.internal.di.module.SlothPerformerFactory(primarySlothPerformBinderSourceProvider,
                    10));
            // Both the web card state holder and the user menu state holder come from singleton
            // INSTANCE holders, not from constructors that take dependencies.
            this.webCardEventSenderProvider = h9.c_2.b(com.yandex.passport.internal.sloth.performers.webcard.WebCardStateHolderFactory.SingletonHolder.INSTANCE);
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
            javax.inject.Provider<com.yandex.passport.internal.sloth.performers.LoginCredentialsCommandPerformer> requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
            // The web card binder re-reads the phone-region, saved-experiments, custom EULA and
            // login-credentials performers from their fields. Those fields are assigned earlier in
            // this method.
            javax.inject.Provider webCardSlothPerformBinderSourceProvider = webCardSlothPerformBinderProvider = h9.c_2.b(new com.yandex.passport.internal.core.announcing.AnnouncingFactory(beginChangePasswordServiceFactory,
                    setPopupSizeDependencyFactory, getPhoneRegionCodeCommandPerformerProvider1, requestSavedExperimentsCommandPerformerProvider,
                    getCustomEulaStringsCommandPerformerProvider1, requestLoginCredentialsCommandPerformerProvider, 1));
            slothWebCardPerformConfigurationProvider = h9.c_2.b(new SwitchingProvider2(webCardSlothPerformBinderSourceProvider, 8));
            javax.inject.Provider userMenuEventSenderSourceProvider = userMenuEventSenderProvider = h9.c_2.b(com.yandex.passport.internal.sloth.performers.usermenu.UserMenuStateHolderFactory.SingletonHolder.INSTANCE);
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
            bouncerReporterProvider = h9.c_2.b(new com.yandex.passport.internal.PassportSwitchingFactory(eventReporterProvider1,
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
            deleteAccountUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.usecase.UseCaseSwitchingFactory(provideCoroutineDispatchersProvider23,
                    provideAccountsUpdaterProvider1, provideEventReporterProvider4, provideDatabaseHelperProvider1, 0));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider8 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestFactoryProvider disablePhonishRequestFactory = (com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestFactoryProvider) (requestFactoryProvider25 = new com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestFactoryProvider(requestCreatorProvider8,
                    commonBackendQueryProvider8));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider8 = this.provideBackendReporterProvider;
            javax.inject.Provider disablePhonishRequestSourceProvider = disablePhonishRequestProvider = h9.c_2.b(new com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestFactory(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider8, provideBackendReporterProvider8, disablePhonishRequestFactory));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            deletePhonishForeverUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.core.accounts.UserMenuUiControllerFactory(provideCoroutineDispatchersProvider25,
                    disablePhonishRequestSourceProvider, 12));
            javax.inject.Provider<com.yandex.passport.common.Clock> provideClockProvider1 = this.provideClockProvider;
            // The response transformer takes only the clock. It is passed together with the
            // request factory provider to the phonish registration request.
            RegisterPhonishResponseTransformerProvider commonParamsRequestFactory = (RegisterPhonishResponseTransformerProvider) (responseTransformerProvider2 = new RegisterPhonishResponseTransformerProvider(provideClockProvider1));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider9 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            RegisterPhonishRequestFactoryProvider networkRequestFactory = (RegisterPhonishRequestFactoryProvider) (requestFactoryProvider26 = new RegisterPhonishRequestFactoryProvider(requestCreatorProvider9, commonBackendQueryProvider9));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider9 = this.provideBackendReporterProvider;
            // Unlike the other requests, this one takes two extra parts: a response transformer
            // and a request factory provider.
            javax.inject.Provider registerPhonishRequestSourceProvider = registerPhonishRequestProvider = h9.c_2.b(new RegisterPhonishRequestFactory(provideCoroutineDispatchersProvider26,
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
            SmsCodeSendingRequestFactoryProvider secondaryRequestFactory = (SmsCodeSendingRequestFactoryProvider) (requestFactoryProvider27 = new SmsCodeSendingRequestFactoryProvider(requestCreatorProvider10,
                    commonBackendQueryProvider10));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider10 = this.provideBackendReporterProvider;
            javax.inject.Provider smsCodeSendingRequestSourceProvider = smsCodeSendingRequestProvider = h9.c_2.b(new SmsCodeSendingRequestFactory(provideCoroutineDispatchersProvider28,
                    provideRetryingOkHttpUseCaseProvider10, provideBackendReporterProvider10, secondaryRequestFactory));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.common.Labels> bindApplicationDetailsProvider3 = this.bindApplicationDetailsProvider;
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
            javax.inject.Provider<com.yandex.passport.internal.usecase.SuggestedLanguageUseCase> suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            // The start-authorization use case reads suggestedLanguageUseCaseProvider from a field
            // that this method never assigns.
            startAuthorizationUseCaseProvider = h9.c_2.b(new CoroutineUseCaseFactory(loginControllerProvider1, flagRepositoryProvider10,
                    suggestedLanguageUseCaseProvider, provideCoroutineDispatchersProvider30));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider11 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            LoginSuggestionsRequestFactoryProvider childParamsRequestFactory = (LoginSuggestionsRequestFactoryProvider) (requestFactoryProvider28 = new LoginSuggestionsRequestFactoryProvider(requestCreatorProvider11,
                    commonBackendQueryProvider11));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider11 = this.provideBackendReporterProvider;
            // loginSuggestionsRequestProvider must be assigned here, before it is read into a
            // local for the social registration use case.
            this.loginSuggestionsRequestProvider = h9.c_2.b(new LoginSuggestionsRequestFactory(provideCoroutineDispatchersProvider31,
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
            javax.inject.Provider<com.yandex.passport.internal.usecase.SuggestedLanguageUseCase> suggestedLanguageUseCaseProvider1 = this.suggestedLanguageUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.usecase.CountrySuggestionUseCase> countrySuggestionUseCaseProvider = this.countrySuggestionUseCaseProvider;
            javax.inject.Provider<LoginSuggestionsRequest> loginSuggestionsRequestProvider = this.loginSuggestionsRequestProvider;
            // The social registration use case takes both the login suggestions request and the
            // social registration start request. Both are built above.
            socialRegistrationStartUseCaseProvider = h9.c_2.b(new com.yandex.passport.internal.usecase.AuthorizationUseCaseFactory(provideCoroutineDispatchersProvider33,
                    provideBackendClientChooserProvider2, contextUtilsProvider1, suggestedLanguageUseCaseProvider1,
                    countrySuggestionUseCaseProvider, loginSuggestionsRequestProvider, socialRegistrationStartSourceProvider));
            javax.inject.Provider<com.yandex.passport.internal.network.RequestCreator2> requestCreatorProvider13 = this.requestCreatorProvider;
            javax.inject.Provider<com.yandex.passport.internal.network.CommonBackendQuery> commonBackendQueryProvider13 = this.commonBackendQueryProvider;
            LoginValidationRequestFactoryProvider loginValidationRequestFactory = (LoginValidationRequestFactoryProvider) (requestFactoryProvider30 = new LoginValidationRequestFactoryProvider(requestCreatorProvider13,
                    commonBackendQueryProvider13));
            javax.inject.Provider<com.yandex.passport.common.coroutine.CoroutineDispatchers> provideCoroutineDispatchersProvider34 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider<com.yandex.passport.common.network.OkHttpRequestUseCase> provideRetryingOkHttpUseCaseProvider13 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider<com.yandex.passport.internal.analytics.BackendReporter> provideBackendReporterProvider13 = this.provideBackendReporterProvider;
            // The login validation request is the last provider in this group. Nothing else in
            // this method reads it.
            loginValidationRequestProvider = h9.c_2.b(new LoginValidationRequestFactory(provideCoroutineDispatchersProvider34,
                    provideRetryingOkHttpUseCaseProvider13, provideBackendReporterProvider13, loginValidationRequestFactory));
        }
    }
}
