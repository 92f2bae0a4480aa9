/*
 * Supplies one of three objects to dependency injection: a DeviceAuthorizationHelper, a
 * LogoutUseCase or a SocialRegRouter, chosen by caseIndex in get(). The two constructors fill the
 * same three provider slots plus one extra field. The four-argument form takes its case number
 * from the caller and stores a provider in the extra field. The context form always means case 2
 * and stores a DomikContext there directly. Each get() call pulls fresh values from the providers
 * and builds a new object.
 */
package com.yandex.passport.internal.helper;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.backend.requests.SendAuthToTrackRequest;
import com.yandex.passport.internal.network.backend.requests.GetDeviceCodeRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.di.DomikContext;
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter;
import com.yandex.passport.internal.usecase.LogoutUseCase;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

// Builds one of several dependencies; caseIndex selects which one.
public final class DomikSwitchingFactory implements Factory {

    /**
     * Holds a Provider when set by the index constructor and the DomikContext itself when set by
     * the context constructor. get() casts it according to caseIndex, so the stored kind must
     * match the case.
     */
    public final Object extraDependency;
    public final int caseIndex;

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Meant for index 0 or 1. With any other index, get() takes the default branch and casts
     * extraDependency to DomikContext, which throws ClassCastException on the stored Provider.
     */
    public DomikSwitchingFactory(Provider clientChooser,
                                 Provider accountsRetriever,
                                 Provider accountRequests,
                                 Provider getDeviceCodeRequest,
                                 int index) {
        caseIndex = index;

        firstProvider = clientChooser;
        secondProvider = accountsRetriever;
        thirdProvider = accountRequests;

        extraDependency = getDeviceCodeRequest;
    }

    /**
     * Fixes caseIndex at 2, so get() always takes the default branch.
     */
    public DomikSwitchingFactory(DomikContext domikContext,
                                 Provider commonViewModel,
                                 Provider flagRepository,
                                 Provider domikRouter) {
        this.caseIndex = 2;
        this.extraDependency = domikContext;

        firstProvider = commonViewModel;
        secondProvider = flagRepository;
        thirdProvider = domikRouter;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                ClientChooser clientChooser = (ClientChooser) firstProvider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) secondProvider.get();
                // The third slot is cast to SendAuthToTrackRequest, though the constructor calls
                // it accountRequests. The fourth argument comes from extraDependency, unwrapped as
                // a Provider.
                SendAuthToTrackRequest accountRequests = (SendAuthToTrackRequest) thirdProvider.get();
                GetDeviceCodeRequest getDeviceCodeRequest = (GetDeviceCodeRequest) ((Provider)extraDependency).get();
                return new DeviceAuthorizationHelper(clientChooser, accountsRetriever, accountRequests, getDeviceCodeRequest);
            }
            case 1: {
                // The slots are reused for a different set of types: dispatchers, accounts
                // retriever, selected-account repository, and an EventReporter2 taken from
                // extraDependency.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) secondProvider.get();
                SelectedAccountRepository selectedAccountRepository = (SelectedAccountRepository) thirdProvider.get();
                EventReporter2 socialProviderNames = (EventReporter2) ((Provider)extraDependency).get();
                return new LogoutUseCase(coroutineDispatchers, accountsRetriever, selectedAccountRepository, socialProviderNames);
            }
            default: {
                // Cast directly, with no provider call, because the context constructor stored the
                // object itself.
                DomikContext domikContext = (DomikContext) extraDependency;
                CommonViewModel commonViewModel = (CommonViewModel) firstProvider.get();
                FlagRepository flagRepository = (FlagRepository) secondProvider.get();
                DomikRouter domikRouter = (DomikRouter) thirdProvider.get();
                // The context is only null-checked here and is not passed to SocialRegRouter. Each
                // of these checks throws before construction if its value is null.
                Objects.requireNonNull(domikContext);
                Intrinsics.checkNotNullParameter(commonViewModel, "commonViewModel");
                Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
                Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
                return new SocialRegRouter(commonViewModel, flagRepository, domikRouter);
            }
        }
    }
}
