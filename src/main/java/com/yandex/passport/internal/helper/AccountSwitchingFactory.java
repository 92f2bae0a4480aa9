package com.yandex.passport.internal.helper;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.features.MethodLoggingFeature;
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.diary.DiaryEventReporter;
import com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper;
import com.yandex.passport.internal.report.diary.DiaryUploadUseCase;
import com.yandex.passport.internal.usecase.RegisterPhonishUseCase;

import di.InstanceFactory;
import provision.InstanceProvider;

// Builds one of several dependencies; caseIndex selects which one.
public final class AccountSwitchingFactory implements InstanceFactory {

    /**
     * Only 0 selects DomikLoginHelper. Every other value builds DiaryUploadUseCase, with the same
     * five providers read as different types.
     */
    public final int caseIndex;

    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    public final InstanceProvider fifthProvider;

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                ClientChooser clientChooser = (ClientChooser) firstProvider.get();
                PassportProperties passportProperties = (PassportProperties) secondProvider.get();
                LoginController loginController = (LoginController) thirdProvider.get();
                AuthorizeByPasswordRequest authorizeByPasswordRequest = (AuthorizeByPasswordRequest) fourthProvider.get();
                RegisterPhonishUseCase registerPhonishUseCase = (RegisterPhonishUseCase) fifthProvider.get();
                return new DomikLoginHelper(clientChooser, passportProperties, loginController, authorizeByPasswordRequest, registerPhonishUseCase);
            }
            // Reached for any caseIndex other than 0. The providers must then supply dispatchers,
            // the logging feature, the DAO wrapper, the clock and the reporter in that order, or
            // the casts throw.
            default: {
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                MethodLoggingFeature methodLoggingFeature = (MethodLoggingFeature) secondProvider.get();
                DiaryUploadDaoWrapper diaryUploadDaoWrapper = (DiaryUploadDaoWrapper) thirdProvider.get();
                Clock clock = (Clock) fourthProvider.get();
                DiaryEventReporter diaryEventReporter = (DiaryEventReporter) fifthProvider.get();
                return new DiaryUploadUseCase(coroutineDispatchers, methodLoggingFeature, diaryUploadDaoWrapper, clock, diaryEventReporter);
            }
        }
    }

    /**
     * The parameter names only fit case 0. For the diary case, pass the providers in the order the
     * default branch reads them.
     */
    public AccountSwitchingFactory(InstanceProvider clientChooser,
                                   InstanceProvider passportProperties,
                                   InstanceProvider loginController,
                                   InstanceProvider authorizeByPasswordRequest,
                                   InstanceProvider registerPhonishUseCase,
                                   int whichCase) {
        caseIndex = whichCase;
        firstProvider = clientChooser;
        secondProvider = passportProperties;
        thirdProvider = loginController;
        fourthProvider = authorizeByPasswordRequest;
        fifthProvider = registerPhonishUseCase;
    }
}
