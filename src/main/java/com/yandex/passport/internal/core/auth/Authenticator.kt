package com.yandex.passport.internal.core.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.core.tokens.ClientTokenProvider
import com.yandex.passport.internal.core.tokens.ClientTokenRevoker
import com.yandex.passport.internal.database.DatabaseHelper

/**
 * The system's authenticator for the library's account type (res/xml/passport_authenticator.xml).
 * Accounts are added and signed in only through the library's own screens, so the system's add,
 * confirm, update and token requests are refused. When the system removes an account (e.g. from
 * the device settings), its master token is revoked and its client tokens are dropped first.
 */
class Authenticator(
    context: Context,
    private val accountsRetriever: AccountsRetriever,
    private val masterTokenRevoker: ClientTokenRevoker,
    private val databaseHelper: DatabaseHelper,
    @Suppress("UNUSED_PARAMETER") clientTokenProvider: ClientTokenProvider,
) : AbstractAccountAuthenticator(context) {

    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse?, account: Account): Bundle {
        val masterAccount = accountsRetriever.retrieve().findMasterAccountByName(account.name)
        if (masterAccount != null) {
            if (!masterAccount.masterToken.isInvalid()) {
                masterTokenRevoker.revokeToken(masterAccount)
            }
            databaseHelper.clientTokenDao.deleteByUid(masterAccount.uid)
        }
        return Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true) }
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle =
        unsupported()

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ): Bundle = unsupported()

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle =
        unsupported()

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle = unsupported()

    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle = unsupported()

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, features.isNullOrEmpty()) }

    private fun unsupported(): Bundle = Bundle().apply {
        putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        putString(AccountManager.KEY_ERROR_MESSAGE, "Accounts are managed by the application")
    }
}
