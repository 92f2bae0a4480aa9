/*
 * Asks the backend to link two locally stored accounts after checking that both exist and both
 * still hold a master token. link() loads all accounts once through AccountsRetriever and resolves
 * both uids. It then decides which account is main and which is linked, and calls the backend
 * client chosen by the primary uid's environment. Failures become API exceptions. When a token is
 * found empty or is rejected by the backend, AccountsUpdater invalidates that account's master
 * token before the exception is thrown.
 */
package com.yandex.passport.internal.core.linkage;

import androidx.annotation.NonNull;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;
import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.AccountRowCollection;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.report.reporters.ReportMessageProvider;

import java.io.IOException;

import org.json.JSONException;

public final class AccountLinker {
    @NonNull
    public final AccountsRetriever accountsRepository;
    @NonNull
    public final AccountsUpdater accountsUpdater;
    @NonNull
    public final ClientChooser networkClient;

    public AccountLinker(@NonNull final AccountsRetriever accountsRepository,
                         @NonNull final AccountsUpdater accountsUpdater,
                         @NonNull final ClientChooser networkClient) {
        this.accountsRepository = accountsRepository;
        this.accountsUpdater = accountsUpdater;
        this.networkClient = networkClient;
    }

    public final void link(@NonNull final Uid primaryUid, @NonNull Uid otherUid) throws
            AccountNotFoundException,
            AccountNotAuthorizedException,
            PassportAccountNotFoundException,
            PassportNetworkException {
        // Passed with every invalidation below, so each one carries the same report message.
        final ReportMessageProvider reason = ReportMessageProvider.LINKAGE_ACCOUNT_PERFORMER;

        final AccountRowCollection accounts = accountsRepository.retrieve();
        final MasterAccount primaryAccount = accounts.findMasterAccountByUid(primaryUid);
        // The primary uid is checked first, so if neither uid is stored the exception names the
        // primary one.
        if (primaryAccount == null) {
            throw new AccountNotFoundException(primaryUid);
        }

        final MasterAccount secondaryAccount = accounts.findMasterAccountByUid(otherUid);
        if (secondaryAccount == null) {
            throw new AccountNotFoundException(otherUid);
        }

        try {
            // Called only for its exception: an EmptyResultException means there is no master
            // token, so the account is invalidated and reported as not authorized before any
            // network call.
            primaryAccount.getMasterToken().getToken();
        } catch (EmptyResultException e) {
            accountsUpdater.invalidateMasterToken(primaryAccount.getAccount(), reason);
            throw new AccountNotAuthorizedException(primaryAccount.getUid());
        }
        try {
            secondaryAccount.getMasterToken().getToken();
        } catch (EmptyResultException e) {
            accountsUpdater.invalidateMasterToken(secondaryAccount.getAccount(), reason);
            throw new AccountNotAuthorizedException(secondaryAccount.getUid());
        }

        MasterAccount mainAccount;
        MasterAccount linkedAccount;
        // Roles depend only on the primary account's type: if it is 10, the primary becomes linked
        // and the secondary main; otherwise the primary is main, whatever the secondary's type.
        if (primaryAccount.getAccountType() == 10) {
            linkedAccount = primaryAccount;
            mainAccount = secondaryAccount;
        } else {
            linkedAccount = secondaryAccount;
            mainAccount = primaryAccount;
        }

        try {
            // The environment comes from primaryUid even when the primary account has the linked
            // role.
            networkClient.getBackendClient(primaryAccount.getUid().environment)
                    .linkAccounts(mainAccount.getMasterToken(), linkedAccount.getMasterToken());

        } catch (EmptyResultException e) {
            // Unlike the checks above, this path carries no uid and invalidates nothing.
            throw new AccountNotAuthorizedException();
        } catch (NetworkException n) {
            // The backend message decides whose token to drop: yandex_token.invalid blames the
            // main account and provider_token.invalid the linked one. Any other message becomes
            // PassportAccountNotFoundException carrying that message.
            if ("yandex_token.invalid".equals(n.getMessage())) {
                accountsUpdater.invalidateMasterToken(mainAccount.getAccount(), reason);
                throw new AccountNotAuthorizedException(mainAccount.getUid());
            } else if ("provider_token.invalid".equals(n.getMessage())) {
                accountsUpdater.invalidateMasterToken(linkedAccount.getAccount(), reason);
                throw new AccountNotAuthorizedException(linkedAccount.getUid());
            }
            throw new PassportAccountNotFoundException(n.getMessage());
        } catch (IOException | JSONException ioe) {
            throw new PassportNetworkException(ioe);
        }
    }
}
