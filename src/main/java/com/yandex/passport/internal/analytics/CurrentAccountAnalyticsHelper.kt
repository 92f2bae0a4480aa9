/*
 * Gathers a snapshot of the account state and sends it as one event. reportCurrentAccount fills an
 * ordered attribute map from the package name, the clock, the legacy database check and the given
 * accounts. It then asks selectedAccountRepository which of those accounts is current. For that
 * account only, it looks up the client id for the account's environment and checks databaseHelper
 * for a stored client token. The map goes out through eventReporter.tracker, which adds its own
 * common params on top.
 */
package com.yandex.passport.internal.analytics

import android.content.Context
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.AccountRowCollection
import com.yandex.passport.internal.account.SelectedAccountRepository
import com.yandex.passport.internal.database.AccountDatabaseHelper
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.storage.PreferenceStorage

/**
 * Reports, when the library starts in its process, the state of the accounts the application
 * sees: how many there are, which one is current and whether the application holds a client
 * token for it. It goes out as the account manager info event ([AnalyticsEvent.AmSystemEvent]).
 */
class CurrentAccountAnalyticsHelper(
    private val context: Context,
    preferenceStorage: PreferenceStorage,
    private val selectedAccountRepository: SelectedAccountRepository,
    private val databaseHelper: DatabaseHelper,
    private val eventReporter: EventReporter,
    private val properties: PassportProperties,
    private val accountDatabaseHelper: AccountDatabaseHelper,
    private val clock: Clock,
) {

    fun reportCurrentAccount(accounts: AccountRowCollection) {
        val attributes = LinkedHashMap<String, String?>()
        attributes[KEY_APP_ID] = context.packageName
        attributes[KEY_ACCOUNTS_NUM] = accounts.masterAccounts.size.toString()
        attributes[KEY_TIMESTAMP] = clock.millis().toString()
        attributes[KEY_LEGACY_DATABASE] = accountDatabaseHelper.hasDatabaseFile().toString()
        // With no current account only the first four attributes are sent: current_uid and
        // has_client_token are absent, not empty.
        val current = selectedAccountRepository.findAccount(accounts)
        if (current != null) {
            val uid = current.uid
            attributes[KEY_CURRENT_UID] = uid.value.toString()
            // Missing credentials for the account's environment leave has_client_token out rather
            // than "false". For example, two accounts with current uid 123 holding a stored token
            // give accounts_num "2", current_uid "123" and has_client_token "true".
            val clientId = properties.getClientCredentials(uid.environment)?.clientId
            if (clientId != null) {
                attributes[KEY_HAS_CLIENT_TOKEN] = (databaseHelper.findClientToken(uid, clientId) != null).toString()
            }
        }
        eventReporter.tracker.reportEvent(AnalyticsEvent.AmSystemEvent.amSystem, attributes)
    }

    private companion object {
        const val KEY_APP_ID = "app_id"
        const val KEY_ACCOUNTS_NUM = "accounts_num"
        const val KEY_TIMESTAMP = "timestamp"
        const val KEY_LEGACY_DATABASE = "legacy_database"
        const val KEY_CURRENT_UID = "current_uid"
        const val KEY_HAS_CLIENT_TOKEN = "has_client_token"
    }
}
