/*
 * Looks up the stored MasterAccount for a given Uid on the default dispatcher. Any exception while
 * retrieving accounts or searching them becomes a failed result, and it is logged at error level
 * when logging is enabled. A lookup that finds nothing becomes a failure carrying
 * AccountNotFoundException, so callers get either a non-null account or a failure.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;

public final class SearchMasterAccountUseCase extends domain.UseCase {

    public final AccountsRetriever accountsRetriever;

    @Override
    public final Object execute(Object param, kotlin.coroutines.Continuation continuation) {
        Uid uid = (Uid) param;
        Object result;
        try {
            result = this.accountsRetriever.retrieve().findByUid(uid);
        } catch (Throwable e) {
            result = xe.b_2.t0(e);
        }

        // Only retrieval errors reach this log. A missing account becomes a failure later, so it
        // is not logged.
        Throwable error = interop.KotlinResults.exceptionOrNull(result);
        if (error != null) {
            logging.Logger logger = logging.Logger.INSTANCE;
            if (logger.isEnabled()) {
                logger.log(logging.LogLevel.ERROR, null, "Error searching master account for uid: " + uid, error);
            }
        }

        // Example: for a uid with no stored account, findByUid gives null, the null check throws
        // AccountNotFoundException, and the catch stores it as the failed result.
        if (!(result instanceof kotlin.Result.Failure)) {
            try {
                result = (MasterAccount) result;
                if (result == null) {
                    throw new AccountNotFoundException(uid);
                }
            } catch (Throwable e) {
                result = xe.b_2.t0(e);
            }
        }
        return interop.KotlinResults.box(result);
    }

    public SearchMasterAccountUseCase(CoroutineDispatchers coroutineDispatchers, AccountsRetriever accountsRetriever) {
        super(coroutineDispatchers.getDefault());
        z9.k_2.h(coroutineDispatchers, "coroutineDispatchers");
        z9.k_2.h(accountsRetriever, "accountsRetriever");
        this.accountsRetriever = accountsRetriever;
    }
}
