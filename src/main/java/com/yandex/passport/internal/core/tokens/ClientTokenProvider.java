/*
 * Resolves a client token for an account and a client id by checking the current database by uid,
 * then the legacy account database by account name, and finally the backend. getClientToken drives
 * that lookup and calls requestClientToken only when both stores miss. requestClientToken can also
 * be called directly to bypass both stores. Every token that comes from the legacy store or the
 * network is saved in the current database under the account's uid, so later lookups are answered
 * by the first step.
 */
package com.yandex.passport.internal.core.tokens;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.exception.ApiException;
import com.yandex.passport.internal.network.exception.FailedResponseException;
import com.yandex.passport.internal.network.response.PaymentAuthArguments;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.ReportMessageProvider;

import java.io.IOException;

import org.json.JSONException;

public final class ClientTokenProvider {
    @NonNull
    public final DatabaseHelper databaseHelper;
    @NonNull
    public final AccountDatabaseHelper accountDatabaseHelper;
    @NonNull
    public final ClientChooser clientChooser;
    @NonNull
    public final AccountsUpdater accountsUpdater;
    @NonNull
    public final EventReporter eventReporter;

    public ClientTokenProvider(@NonNull DatabaseHelper databaseHelper, @NonNull AccountDatabaseHelper accountDatabaseHelper, @NonNull ClientChooser clientChooser, @NonNull AccountsUpdater accountsUpdater, @NonNull EventReporter eventReporter) {
        this.databaseHelper = databaseHelper;
        this.accountDatabaseHelper = accountDatabaseHelper;
        this.clientChooser = clientChooser;
        this.accountsUpdater = accountsUpdater;
        this.eventReporter = eventReporter;
    }

    @NonNull
    public final ClientToken getClientToken(@NonNull MasterAccount masterAccount, @NonNull ClientCredentials clientCredentials, @NonNull PassportProperties passportProperties, @Nullable PaymentAuthArguments paymentAuthArguments)
            throws EmptyResultException, IOException, JSONException, ApiException, FailedResponseException {
        // The stored token is keyed by the pair of uid and client id, so one account can hold
        // separate tokens for different clients.
        ClientToken clientToken = this.databaseHelper.findClientToken(masterAccount.getUid(), clientCredentials.getClientId());
        if (clientToken == null) {
            // The legacy store is keyed by account name rather than uid.
            clientToken = this.accountDatabaseHelper.getClientToken(masterAccount.getAccountName(), clientCredentials.getClientId());
            // A token found in the legacy database is moved into the current one
            if (clientToken != null) {
                // Writing to the current database before dropping the legacy row means the token
                // still exists somewhere if the move stops between the two steps. The legacy row
                // is deleted by token value, not by account.
                this.databaseHelper.putClientToken(masterAccount.getUid(), clientToken);
                this.accountDatabaseHelper.dropClientToken(clientToken.getValue());
                // Each legacy hit is recorded as a diagnostic event with no extra attributes.
                this.eventReporter.analyticsTrackerWrapper.trackEvent(AnalyticsEvent.DiagnosticEvent.legacyDatabaseAccess, new ArrayMap());
            }
        }
        // A token from either store is returned without a network call; only a miss in both stores
        // reaches the backend.
        return clientToken != null ? clientToken : requestClientToken(masterAccount, clientCredentials, passportProperties, paymentAuthArguments);
    }

    /**
     * Always contacts the backend, even when a token is already stored, and on success overwrites
     * the stored token for the same uid and client.
     */
    @NonNull
    public final ClientToken requestClientToken(@NonNull MasterAccount masterAccount, @NonNull ClientCredentials clientCredentials, @NonNull PassportProperties passportProperties, @Nullable PaymentAuthArguments paymentAuthArguments)
            throws EmptyResultException, IOException, JSONException, ApiException, FailedResponseException {
        // Both the frontend and backend clients are chosen by the account's environment, so the
        // return URL sent with the request belongs to the same environment that issues the token.
        Uri returnUrl = this.clientChooser.getFrontendClient(masterAccount.getUid().environment).getReturnUrl();
        ClientToken clientToken;
        try {
            // The payment context id is forwarded only when payment arguments are given; otherwise
            // null is sent.
            clientToken = this.clientChooser.getBackendClient(masterAccount.getUid().environment).fetchClientToken(masterAccount.getMasterToken(), clientCredentials, passportProperties.applicationPackageName, passportProperties.applicationVersion, returnUrl, paymentAuthArguments != null ? paymentAuthArguments.contextId : null);
        } catch (EmptyResultException e) {
            // An empty result invalidates the account's master token with the GET_CLIENT_TOKEN
            // reason, and then the same exception is rethrown. Every other exception propagates
            // without invalidation.
            this.accountsUpdater.invalidateMasterToken(masterAccount, ReportMessageProvider.GET_CLIENT_TOKEN);
            throw e;
        }
        // Reached only on success, so a failed request never leaves a token in the database.
        this.databaseHelper.putClientToken(masterAccount.getUid(), clientToken);
        return clientToken;
    }
}
