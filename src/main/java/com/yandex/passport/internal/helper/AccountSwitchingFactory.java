/*
 * Supplies either a DomikLoginHelper or a DiaryUploadUseCase to dependency injection, and the
 * integer fixed at construction decides which one. Both branches read the same five providers by
 * position, so what each provider must yield depends on caseIndex. For case 0 they yield the login
 * helper's collaborators, and for any other value the diary upload's. Each get() call asks every
 * provider once and builds a fresh object.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;

// Builds one of several dependencies; caseIndex selects which one.
public final class AccountSwitchingFactory implements Factory {

    /**
     * Set once in the constructor. A value of 0 selects the login helper, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * The slots are positional: each one feeds the matching constructor argument of whichever
     * class caseIndex selects. A factory for case 1 must therefore be given a CoroutineDispatchers
     * provider here, whatever the constructor parameter is called.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                // Providers are queried in argument order. A provider that yields the wrong type
                // fails the cast with ClassCastException at this call, not when the factory is
                // built.
                ClientChooser clientChooser = (ClientChooser) firstProvider.get();
                PassportProperties passportProperties = (PassportProperties) secondProvider.get();
                LoginController loginController = (LoginController) thirdProvider.get();
                AuthorizeByPasswordRequest authorizeByPasswordRequest = (AuthorizeByPasswordRequest) fourthProvider.get();
                RegisterPhonishUseCase registerPhonishUseCase = (RegisterPhonishUseCase) fifthProvider.get();
                return new DomikLoginHelper(clientChooser, passportProperties, loginController, authorizeByPasswordRequest, registerPhonishUseCase);
            }
            default: {
                // Reached for any caseIndex other than 0, for example 1. The same five slots are
                // read as dispatchers, logging feature, DAO wrapper, clock and reporter.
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
     * The parameter names describe case 0 only. whichCase is stored without any check, and get()
     * uses it on every call to choose the branch.
     */
    public AccountSwitchingFactory(Provider clientChooser,
                                   Provider passportProperties,
                                   Provider loginController,
                                   Provider authorizeByPasswordRequest,
                                   Provider registerPhonishUseCase,
                                   int whichCase) {
        caseIndex = whichCase;
        firstProvider = clientChooser;
        secondProvider = passportProperties;
        thirdProvider = loginController;
        fourthProvider = authorizeByPasswordRequest;
        fifthProvider = registerPhonishUseCase;
    }
}
