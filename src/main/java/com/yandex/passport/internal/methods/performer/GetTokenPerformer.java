/*
 * Gets a client token for one account. The shared instance takes the sync dependencies and a
 * GetTokenMethod and settles which client credentials to use. It then finds the account by uid
 * among the current accounts and asks the token provider for a token, passing the properties and
 * whatever payment-auth arguments the method carries. Backend, network and empty-result failures
 * are rethrown as public API exceptions.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.api.exception.ApiException;
import com.yandex.passport.api.exception.PassportBackendException;
import com.yandex.passport.api.exception.PassportEmptyResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.ErrorResponseException;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.network.response.PaymentAuthArguments;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.PassportLogger;

import java.io.IOException;

import org.json.JSONException;

/**
 * Stateless legacy action for GetTokenMethod, shared through the single instance and usually
 * wrapped by LegacyPerformer.
 */
public final class GetTokenPerformer extends Lambda implements Function2 {
    public static final GetTokenPerformer instance = new GetTokenPerformer();

    public GetTokenPerformer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object dependencies, Object method) {
        try {
            AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) dependencies;
            PassportMethod passportMethod = (PassportMethod) method;
            Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(passportMethod, "it");
            PassportMethod.GetTokenMethod getTokenMethod = (PassportMethod.GetTokenMethod) passportMethod;
            Uid uid = getTokenMethod.uidArg.value;
            ClientCredentials clientCredentials = (ClientCredentials) getTokenMethod.credentialsArg.value;
            PaymentAuthArguments paymentAuthArguments = (PaymentAuthArguments) getTokenMethod.argumentsArg.value;
            PassportLogger.log("getToken: uid=" + uid);
            // The environment comes from the uid, so fallback credentials are looked up for the
            // environment the account belongs to.
            Environment environment = uid.environment;
            // Credentials from the method take priority; when they are absent, the properties'
            // credentials for that environment are used, and when those are missing too, an
            // ApiException naming the environment is thrown.
            if (clientCredentials == null) {
                clientCredentials = accountSyncDependencies.properties.getClientCredentials(environment);
                if (clientCredentials == null) {
                    throw new ApiException(environment);
                }
            }
            // A uid not present among the current accounts ends in AccountNotFoundException, and
            // no token request is made.
            MasterAccount account = accountSyncDependencies.accountsRetriever.getCurrentAccounts().getAccount(uid);
            if (account != null) {
                try {
                    return accountSyncDependencies.tokenProvider.getClientToken(account, clientCredentials, accountSyncDependencies.properties, paymentAuthArguments);
                } catch (EmptyResultException emptyResultException) {
                    throw new PassportEmptyResultException();
                } catch (ErrorResponseException errorResponseException) {
                    accountSyncDependencies.analyticsHelper.reportErrorResponse("getToken");
                    throw new PassportBackendException(errorResponseException.getErrorCode());
                } catch (IOException | JSONException | NetworkException exception) {
                    throw new PassportNetworkException(exception);
                }
            } else {
                throw new AccountNotFoundException(uid);
            }
        } catch (Throwable throwable) {
            // Rethrows every failure unchanged, checked ones included, so a caller such as
            // LegacyPerformer, which catches Throwable, can capture it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception that invoke() cannot declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
