package com.yandex.passport.internal.push

import com.yandex.passport.internal.account.MasterAccount

/**
 * The push subscription work: subscribing the accounts, unsubscribing one account, or all of
 * them.
 */
interface PushSubscriber {
    suspend fun subscribeToPush()

    suspend fun unsubscribeAccount(masterAccount: MasterAccount)

    /**
     * In GreatAgainPushSubscriptionManager this drops stale-token subscriptions, then subscribes
     * the wanted accounts again.
     */
    suspend fun unsubscribeFromPush()
}
