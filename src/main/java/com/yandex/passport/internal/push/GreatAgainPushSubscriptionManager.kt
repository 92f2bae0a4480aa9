package com.yandex.passport.internal.push

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.account.SelectedAccountRepository
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.dao.PushSubscriptionDao
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.database.ExtraUidsStore
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.reporters.PushReporter
import com.yandex.passport.internal.util.Sha256Hasher

/**
 * Keeps the push subscriptions in line with the stored accounts: which accounts are to get pushes
 * is decided here, the backend calls are made by [pushHelper].
 *
 * Pushes are wanted only with subscriptions on in the properties and notifications allowed. With
 * the "make_subscriptions_great_again" flag only the selected account and the uids applications
 * asked for (see SetUidsForPushSubscription) are subscribed; without it every stored account is.
 */
class GreatAgainPushSubscriptionManager(
    private val properties: PassportProperties,
    private val pushHelper: PushSubscriptionManager,
    private val accountsRetriever: AccountsRetriever,
    private val pushSubscriptionDao: PushSubscriptionDao,
    private val extraUidsStore: ExtraUidsStore,
    private val hasher: Sha256Hasher,
    private val notificationChannelChecker: NotificationChannelChecker,
    private val selectedAccountRepository: SelectedAccountRepository,
    private val pushReporter: PushReporter,
    private val databaseHelper: DatabaseHelper,
    private val flagRepository: FlagRepository,
) : PushSubscriber {

    /** The accounts that are to get pushes now. */
    private fun wantedAccounts(): List<MasterAccount> {
        // With pushes off or notifications blocked no account is wanted, so subscribeToPush then
        // drops every stored subscription.
        if (!properties.isPushSubscriptionEnabled() || !notificationChannelChecker.areNotificationsAllowed()) {
            return emptyList()
        }
        val accounts = accountsRetriever.retrieve().masterAccounts
        // Without the flag every stored account is wanted, whatever the extra uids or the
        // selection.
        if (!flagRepository.get(Flags.makeSubscriptionsGreatAgain)) {
            return accounts
        }
        // A set, so the selected uid counts once even when an application also asked for it.
        val wanted = extraUidsStore.queryUids(null).toMutableSet()
        selectedAccountRepository.selectedUid?.let { wanted.add(it) }
        // Only uids that still belong to a stored account are kept; an extra uid with no account
        // subscribes nothing.
        return accounts.filter { it.uid in wanted }
    }

    /** Subscribes the wanted accounts and drops the subscriptions of all others. */
    override suspend fun subscribeToPush() {
        val wanted = wantedAccounts()
        val wantedUids = wanted.map { it.uid }.toSet()
        // Unwanted subscriptions are dropped on the backend and in storage before any account is
        // subscribed.
        for (subscription in pushSubscriptionDao.subscriptions) {
            if (subscription.uid !in wantedUids) {
                pushHelper.unsubscribeFromBackend(subscription.uid)
            }
        }
        // subscribe skips accounts already subscribed with the current token within the renewal
        // interval, so this loop may run often.
        for (account in wanted) {
            pushHelper.subscribe(account)
        }
    }

    override suspend fun unsubscribeAccount(masterAccount: MasterAccount) {
        pushHelper.unsubscribeFromBackend(masterAccount.uid)
    }

    /** Drops the subscriptions made with a former push token, then subscribes anew. */
    override suspend fun unsubscribeFromPush() {
        // Dropping a stale subscription also resets its renewal time, so subscribeToPush below
        // subscribes that account again at once with the current token.
        for (subscription in pushHelper.staleSubscriptions()) {
            pushHelper.unsubscribeFromBackend(subscription.uid)
        }
        subscribeToPush()
    }
}
