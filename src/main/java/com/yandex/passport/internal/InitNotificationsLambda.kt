/*
 * Keeps push subscriptions in step with the current account. Every value the current-account flow
 * emits, including null, makes the component's scheduler enqueue a subscription.
 */
package com.yandex.passport.internal

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import kotlinx.coroutines.flow.FlowCollector
import logging.LogLevel
import logging.Logger

internal suspend fun initNotifications(
    component: PassportProcessGlobalComponent
) {
    // Suspends for as long as the flow keeps emitting, and returns only when the flow completes.
    component.currentAccountManager.currentAccountFlow.collect(AccountCollector(component))
}

private class AccountCollector(
    private val component: PassportProcessGlobalComponent
) : FlowCollector<MasterAccount?> {

    override suspend fun emit(value: MasterAccount?) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "initNotifications working")
        }
        component.pushSubscriptionScheduler.enqueueSubscription()
    }

}
