/*
 * Gets an authorization code for a stored account by sending that account's master token to the
 * backend. perform looks the uid up in a fresh accounts snapshot, runs GetCodeByMasterTokenBlock
 * through runBlockingCatchingFlat and waits for its value, then turns a successful response into a
 * Code for the uid's environment. Failures are returned as result failures; an
 * EmptyResultException also marks the account as failed through the updater.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.credentials.CredentialProvider;
import com.yandex.passport.internal.entities.Code;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.ReportMessageProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CodeByMasterTokenPerformer implements Performer {
    public final AccountsRetriever accountsRetriever;
    public final AccountsUpdater accountsUpdater;
    public final GetCodeByMasterTokenRequest getCodeByMasterTokenRequest;
    public final PassportProperties properties;

    public CodeByMasterTokenPerformer(AccountsRetriever accountsRetriever, AccountsUpdater accountsUpdater, GetCodeByMasterTokenRequest getCodeByMasterTokenRequest, PassportProperties passportProperties) {
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        Intrinsics.checkNotNullParameter(accountsUpdater, "accountsUpdater");
        Intrinsics.checkNotNullParameter(getCodeByMasterTokenRequest, "getCodeByMasterTokenRequest");
        Intrinsics.checkNotNullParameter(passportProperties, "properties");
        this.accountsRetriever = accountsRetriever;
        this.accountsUpdater = accountsUpdater;
        this.getCodeByMasterTokenRequest = getCodeByMasterTokenRequest;
        this.properties = passportProperties;
    }

    @Override
    public final Object perform(PassportMethod passportMethod) {
        Object obj;
        // Any other PassportMethod type fails here with ClassCastException before any lookup.
        PassportMethod.GetCodeByUidMethod getCodeByUidMethod = (PassportMethod.GetCodeByUidMethod) passportMethod;
        Intrinsics.checkNotNullParameter(getCodeByUidMethod, "method");
        Uid uid = getCodeByUidMethod.uidArg.value;
        // The environment comes from the uid, not the account, and is used both by the request
        // block and by the resulting Code.
        Environment environment = uid.environment;
        CredentialProvider credentialProvider = (CredentialProvider) getCodeByUidMethod.credentialProviderArg.value;
        MasterAccount masterAccountByUid = this.accountsRetriever.accountsSnapshot().getMasterAccountByUid(uid);
        // No request is sent for an unknown uid; the result is built from an
        // AccountNotFoundException carrying that uid.
        if (masterAccountByUid == null) {
            obj = xe.b_2.t0(new AccountNotFoundException(uid));
        } else {
            obj = BlockingUtilKt.runBlockingCatchingFlat(new GetCodeByMasterTokenBlock(this, getCodeByUidMethod, masterAccountByUid, credentialProvider, environment, null));
            AccountsUpdater accountsUpdater = this.accountsUpdater;
            ReportMessageProvider reportMessage = ReportMessageProvider.GET_CODE_BY_UID_PERFORMER;
            Objects.requireNonNull(accountsUpdater);
            Throwable error = interop.KotlinResults.exceptionOrNull(obj);
            // Only an empty-result failure marks the account; other failures leave the account
            // unmarked here. Both kinds of failure are still returned.
            if (error != null && error instanceof EmptyResultException) {
                accountsUpdater.markAccountError(masterAccountByUid, reportMessage);
            }
            // On success obj holds the raw response and is replaced by a Code. For example, a
            // response with expiresIn 600 gives a Code with 600 for the uid's environment.
            if (!(obj instanceof kotlin.Result.Failure)) {
                GetCodeByMasterTokenRequest.Response response = (GetCodeByMasterTokenRequest.Response) obj;
                obj = new Code(environment, response.getCode(), response.getExpiresIn());
            }
        }
        return obj;
    }
}
