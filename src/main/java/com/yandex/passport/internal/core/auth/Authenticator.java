/*
 * Answers the account manager's requests for the library's accounts. getAuthToken and
 * getAccountRemovalAllowed both find the system account by name through a fresh retrieve() of the
 * accounts, then read a client token from the database or revoke the account's tokens; nothing is
 * cached between calls. The refused operations share one error bundle.
 */
package com.yandex.passport.internal.core.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.tokens.ClientTokenProvider;
import com.yandex.passport.internal.core.tokens.ClientTokenRevoker;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.ui.YxAuthActivity;

/**
 * The system account authenticator of the library's account type. Adding an account opens the
 * library's sign-in (YxAuthActivity); the system's confirm/update requests are refused;
 * an auth token is the client token already stored for the client id given as the token type; a
 * removal from the system settings first revokes the account's client tokens.
 */
public final class Authenticator extends AbstractAccountAuthenticator {
    private final Context context;
    private final AccountsRetriever accountsRetriever;
    private final ClientTokenRevoker clientTokenRevoker;
    private final DatabaseHelper databaseHelper;
    private final ClientTokenProvider clientTokenProvider;

    public Authenticator(Context context, AccountsRetriever accountsRetriever, ClientTokenRevoker clientTokenRevoker, DatabaseHelper databaseHelper, ClientTokenProvider clientTokenProvider) {
        super(context);
        this.context = context;
        this.accountsRetriever = accountsRetriever;
        this.clientTokenRevoker = clientTokenRevoker;
        this.databaseHelper = databaseHelper;
        this.clientTokenProvider = clientTokenProvider;
    }

    /**
     * A bundle with KEY_ERROR_CODE reaches the caller as a failure, so editProperties,
     * confirmCredentials and updateCredentials all fail as an unsupported operation without
     * opening any screen.
     */
    private static Bundle unsupported() {
        Bundle bundle = new Bundle();
        bundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION);
        bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "unsupported");
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return unsupported();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // The response travels in the intent under the standard key, the usual way for a launched
        // activity to answer the waiting caller; the account type, token type, features and
        // options are not passed on.
        Intent intent = new Intent(context, YxAuthActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        // The bundle holds only KEY_INTENT, so the account manager starts the sign-in screen
        // instead of receiving an account.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return unsupported();
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // The account is matched by its system name; an unknown name gives null.
        MasterAccount masterAccount = accountsRetriever.retrieve().findMasterAccountByName(account.name);
        // The token type serves as the client id of the lookup; a null type or an unknown account
        // skips the database.
        ClientToken clientToken = masterAccount == null || authTokenType == null ? null : databaseHelper.findClientToken(masterAccount.getUid(), authTokenType);
        // Example: a known account whose type has no stored token gives ERROR_CODE_BAD_ARGUMENTS
        // with "no client token"; an unknown account gives "account not found" whatever the type.
        if (clientToken == null) {
            Bundle bundle = new Bundle();
            bundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_ARGUMENTS);
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, masterAccount == null ? "account not found" : "no client token");
            return bundle;
        }
        // No token is fetched from the network: only a stored one is returned, with the account's
        // name and type echoed back.
        Bundle bundle = new Bundle();
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        bundle.putString(AccountManager.KEY_AUTHTOKEN, clientToken.getValue());
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return unsupported();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle bundle = new Bundle();
        // No feature is supported: a null or empty array gives true, any named feature gives
        // false.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, features == null || features.length == 0);
        return bundle;
    }

    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) {
        // Revocation runs before the removal is answered; an account the library does not know
        // skips it.
        MasterAccount masterAccount = accountsRetriever.retrieve().findMasterAccountByName(account.name);
        if (masterAccount != null) {
            clientTokenRevoker.revokeToken(masterAccount);
        }
        Bundle bundle = new Bundle();
        // Removal is allowed in every case, whether or not a revoke ran.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
        return bundle;
    }
}
