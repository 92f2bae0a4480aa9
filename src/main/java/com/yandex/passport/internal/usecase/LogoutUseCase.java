/*
 * Makes the account with the given uid the selected one and reports that selection. execute looks
 * the uid up in the retrieved accounts, stores it through SelectedAccountRepository.selectUid,
 * then reports the account via EventReporter2. Success is a boxed Unit, and any throwable,
 * including AccountNotFoundException for an unknown uid, becomes a boxed failure.
 */
package com.yandex.passport.internal.usecase;

import androidx.annotation.NonNull;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;

import domain.UseCase;

public final class LogoutUseCase extends UseCase<Uid, kotlin.Unit> {
    public final AccountsRetriever accountsRetriever;
    public final SelectedAccountRepository currentAccountManager;
    public final EventReporter2 eventReporter;

    public LogoutUseCase(@NonNull CoroutineDispatchers coroutineDispatchers,
                         @NonNull AccountsRetriever accountsRetriever,
                         @NonNull SelectedAccountRepository currentAccountManager,
                         @NonNull EventReporter2 eventReporter) {
        super(coroutineDispatchers.getDefault());
        this.accountsRetriever = accountsRetriever;
        this.currentAccountManager = currentAccountManager;
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object execute(Uid obj, kotlin.coroutines.Continuation continuation) {
        Uid uid = (Uid) obj;

        try {
            MasterAccount account = accountsRetriever.retrieve().getAccount(uid);

            if (account == null) {
                // This is thrown inside the try, so it reaches the caller as a failure result
                // rather than an exception.
                throw new AccountNotFoundException(uid);
            }

            // Selection happens before reporting, so a failing selectUid leaves the event
            // unreported.
            currentAccountManager.selectUid(uid);

            eventReporter.reportAccountSelected(account);
            return interop.KotlinResults.box(kotlin.Unit.INSTANCE);
        } catch (Throwable e) {
            return interop.KotlinResults.box(xe.b_2.t0(e));
        }
    }
}
