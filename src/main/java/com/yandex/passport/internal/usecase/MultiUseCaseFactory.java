/*
 * Dagger factory that holds eight providers and an index fixed at construction. Providers are
 * resolved only inside get, and each call returns a new object. The same slot is cast to a
 * different type depending on the branch, so the caller must order the providers to match the
 * constructor that caseIndex selects.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.sloth.SlothEmitter;
import com.yandex.passport.sloth.SlothEventReporter;
import com.yandex.passport.sloth.SlothScope;
import com.yandex.passport.sloth.SlothSession;
import com.yandex.passport.sloth.SlothErrorProcessor;
import com.yandex.passport.sloth.command.SlothCommandProcessor;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.url.SlothUrlBuilder;

/**
 * Provider that builds one of two objects, picked by caseIndex: 0 gives StartRegistrationUseCase,
 * any other value gives SlothSession (its seventh slot is unused).
 */
public final class MultiUseCaseFactory implements dagger.internal.Factory {

    /**
     * Set once and never changed; only 0 is special-cased, so 1, 5 or -1 all go to the default
     * branch.
     */
    public final int caseIndex;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;
    public final javax.inject.Provider eighthProvider;

    @Override
    public final Object get() {
        // A provider returning the wrong type for the chosen branch fails with ClassCastException
        // here, not when the factory is built.
        switch (this.caseIndex) {
            case 0:
                // Each of the eight providers is read exactly once per call, in slot order.
                return new StartRegistrationUseCase(
                        (ClientChooser) this.firstProvider.get(),
                        (LoginController) this.secondProvider.get(),
                        (DomikUi) this.thirdProvider.get(),
                        (FlagRepository) this.fourthProvider.get(),
                        (SmsCodeSendingUseCase) this.fifthProvider.get(),
                        (CoroutineDispatchers) this.sixthProvider.get(),
                        (FetchSuggestedLanguageUseCase) this.seventhProvider.get(),
                        (ValidatePhoneNumberRequest) this.eighthProvider.get()
                );
            default:
                // The eighth slot supplies the event reporter, which is the constructor's seventh
                // argument.
                return new SlothSession(
                        (SlothParams) this.firstProvider.get(),
                        (SlothCommandProcessor) this.secondProvider.get(),
                        (SlothEmitter) this.thirdProvider.get(),
                        (SlothUrlBuilder) this.fourthProvider.get(),
                        (SlothScope) this.fifthProvider.get(),
                        (SlothErrorProcessor) this.sixthProvider.get(),
                        (SlothEventReporter) this.eighthProvider.get()
                );
        }
    }

    /**
     * caseIndex comes last in the parameter list. Providers are stored without checks, so a null
     * provider fails only when get reaches it.
     */
    public MultiUseCaseFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, javax.inject.Provider seventhProvider, javax.inject.Provider eighthProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }
}
