package com.yandex.passport.internal.core.accounts

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.database.ExtraUidsStore
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.storage.PreferenceStorage
import java.util.Locale

/**
 * The library's accounts as the system AccountManager keeps them: one system account of
 * [ACCOUNT_TYPE] per stored account, the master token (encrypted) as its password and the rest of
 * the account in its user data.
 */
class AndroidAccountManagerHelper(
    @JvmField val accountManager: AccountManager,
    private val masterTokenEncrypter: MasterTokenEncrypter,
    private val context: Context,
    private val eventReporter: EventReporter,
    @JvmField val preferenceStorage: PreferenceStorage,
    private val clock: Clock,
    private val tombstoneManager: MasterTokenTombstoneManager,
    @JvmField val extraUidsStore: ExtraUidsStore,
) {

    /**
     * Fails with [SecurityException] when no authenticator of the library's account type is
     * installed, since the accounts can then be neither read nor written.
     */
    fun checkAccess() {
        // Runs at the start of every public read and write. An authenticator removed while the
        // process lives is therefore noticed on the next call, not cached.
        if (accountManager.authenticatorTypes.none { it.type == ACCOUNT_TYPE }) {
            throw SecurityException("No authenticator for $ACCOUNT_TYPE")
        }
    }

    /**
     * An empty array means no stored accounts. A missing authenticator throws SecurityException
     * instead.
     */
    fun getAccounts(): Array<Account> {
        checkAccess()
        return accountManager.getAccountsByType(ACCOUNT_TYPE)
    }

    /** Every stored account as a row; the master token is decrypted. */
    fun getAccountRows(): List<AccountRow> = getAccounts().map { toAccountRow(it) }

    /**
     * Matches the stored name exactly and does not apply normalizeName. "Ivan.Petrov" does not
     * find an account stored as "ivan-petrov".
     */
    fun findAccountRow(name: String): AccountRow? =
        getAccounts().firstOrNull { it.name == name }?.let { toAccountRow(it) }

    private fun toAccountRow(account: Account): AccountRow {
        // A dropped token is stored as a null password and gives a null token in the row. A value
        // that fails to decrypt also gives null. The affinity is read with toIntOrNull, so a
        // non-numeric value becomes null instead of throwing.
        val storedToken = accountManager.getPassword(account)
        return AccountRow(
            account.name,
            storedToken?.let { masterTokenEncrypter.decrypt(it) },
            accountManager.getUserData(account, KEY_UID),
            accountManager.getUserData(account, KEY_USER_INFO_BODY),
            accountManager.getUserData(account, KEY_USER_INFO_META),
            accountManager.getUserData(account, KEY_STASH),
            accountManager.getUserData(account, KEY_LEGACY_ACCOUNT_TYPE),
            accountManager.getUserData(account, KEY_LEGACY_AFFINITY)?.toIntOrNull(),
            accountManager.getUserData(account, KEY_LEGACY_EXTRA_DATA),
        )
    }

    /**
     * Adds a system account for the row. False when an account of that name already exists; it is
     * left as it was.
     */
    fun addAccount(row: AccountRow): Boolean {
        checkAccess()
        val account = row.toAccount()
        // User data is written only when the account was actually added. An existing account of
        // that name keeps both its password and its data.
        val added = accountManager.addAccountExplicitly(account, encryptToken(row.token), null)
        if (added) {
            writeUserData(account, row)
        }
        return added
    }

    /** Writes the row over the system account of the same name. */
    fun updateAccount(row: AccountRow) {
        checkAccess()
        val account = row.toAccount()
        accountManager.setPassword(account, encryptToken(row.token))
        writeUserData(account, row)
    }

    private fun writeUserData(account: Account, row: AccountRow) {
        // Null fields in the row clear the matching key. last_update is always stamped with the
        // current clock millis.
        accountManager.setUserData(account, KEY_UID, row.uid)
        accountManager.setUserData(account, KEY_USER_INFO_BODY, row.userInfoBody)
        accountManager.setUserData(account, KEY_USER_INFO_META, row.userInfoMeta)
        accountManager.setUserData(account, KEY_STASH, row.stashBody)
        accountManager.setUserData(account, KEY_LEGACY_ACCOUNT_TYPE, row.legacyAccountType)
        // The environment is stored as its decimal string and read back with toIntOrNull.
        accountManager.setUserData(account, KEY_LEGACY_AFFINITY, row.legacyEnvironment?.toString())
        accountManager.setUserData(account, KEY_LEGACY_EXTRA_DATA, row.legacyExtraDataBody)
        accountManager.setUserData(account, KEY_LAST_UPDATE, clock.millis().toString())
    }

    /** A null token leaves the account without one: it has to sign in again. */
    fun setMasterToken(account: Account, masterTokenValue: String?) {
        checkAccess()
        accountManager.setPassword(account, encryptToken(masterTokenValue))
    }

    /**
     * Whether the system account carries [error]; the one error kept is "invalid_master_token", an
     * account whose master token was dropped (see [setMasterToken]).
     */
    fun hasError(account: Account, error: String): Boolean {
        checkAccess()
        // Any other error string is always false. An empty or "-" token was stored as a null
        // password, so it also counts as invalid_master_token.
        return error == "invalid_master_token" && accountManager.getPassword(account) == null
    }

    fun setUserInfo(account: Account, userInfoBody: String?, userInfoMeta: String?) {
        checkAccess()
        accountManager.setUserData(account, KEY_USER_INFO_BODY, userInfoBody)
        accountManager.setUserData(account, KEY_USER_INFO_META, userInfoMeta)
    }

    fun setStash(account: Account, stashBody: String?) {
        checkAccess()
        accountManager.setUserData(account, KEY_STASH, stashBody)
    }

    fun setLegacyExtraData(account: Account, legacyExtraDataBody: String?) {
        checkAccess()
        accountManager.setUserData(account, KEY_LEGACY_EXTRA_DATA, legacyExtraDataBody)
    }

    /**
     * Removes the system account; [callback] hears the outcome on a background thread of its own:
     * the removal goes on to revoke the master token on the backend, and callers such as
     * AccountRemover wait for it, on whichever thread they are.
     */
    fun removeAccount(account: Account, uid: Uid?, callback: AccountsUpdater.AccountsUpdaterListener) {
        checkAccess()
        // A missing uid is reported as an empty string.
        eventReporter.report(AnalyticsEvent.CoreEvent.accountRemoving, "uid" to (uid?.toSerializedString() ?: ""))
        // Because of callbackHandler, the callback runs on the shared background thread, never on
        // the caller's thread. A caller blocking on the result does not starve the callback.
        accountManager.removeAccount(
            account,
            null,
            @Suppress("UNCHECKED_CAST")
            (AccountRemovalAuthCallback(callback, uid, this, account.name) as AccountManagerCallback<Bundle>),
            callbackHandler,
        )
    }

    /**
     * An empty token and NO_TOKEN both mean "no token" and are stored as a null password. Anything
     * else is encrypted.
     */
    private fun encryptToken(value: String?): String? =
        value?.takeIf { it.isNotEmpty() && it != NO_TOKEN }?.let { masterTokenEncrypter.encrypt(it) }

    companion object {
        /**
         * The thread starts on the first removal and is shared by every instance for the life of
         * the process.
         */
        private val callbackHandler: Handler by lazy {
            Handler(HandlerThread("passport-account-manager").apply { start() }.looper)
        }

        /** The system account type of the library's accounts (see the authenticator XML). */
        const val ACCOUNT_TYPE = "com.yandex.passport"

        private const val NO_TOKEN = "-"

        /**
         * These are user-data keys on stored system accounts. Renaming one leaves existing
         * accounts' values unreadable under the new key.
         */
        private const val KEY_UID = "uid"
        private const val KEY_USER_INFO_BODY = "user_info_body"
        private const val KEY_USER_INFO_META = "user_info_meta"
        private const val KEY_STASH = "stash"
        private const val KEY_LEGACY_ACCOUNT_TYPE = "account_type"
        private const val KEY_LEGACY_AFFINITY = "affinity"
        private const val KEY_LEGACY_EXTRA_DATA = "extra_data"
        private const val KEY_LAST_UPDATE = "last_update"

        /**
         * Account names compare case-insensitively with dots read as dashes, so "Ivan.Petrov"
         * and "ivan-petrov" are one account.
         */
        @JvmStatic
        fun normalizeName(name: String): String =
            name.lowercase(Locale.US).replace('.', '-')
    }
}
