/*
 * Runs one push-subscription step per call through the base repository on the default dispatcher.
 * Each step object maps to one PushSubscriber call: subscribe, unsubscribe, or unsubscribe a
 * single master account. After a successful step, a stored app version that differs from the
 * hard-coded one triggers the storage's version-change handling, and any exception becomes a
 * failed Result.
 */
package com.yandex.passport.internal.push

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.storage.PreferenceStorage
import dagger.Lazy
import usecase.AccountUpgradeRepository

internal class PassportPushRegistrationUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val preferenceStorage: PreferenceStorage,
    private val pushSubscriptionManager: Lazy<GreatAgainPushSubscriptionManager>,
) : AccountUpgradeRepository<PassportPushRegistrationUseCase.SubscriptionStep, Unit>(
    coroutineDispatchers.default
) {
    sealed class SubscriptionStep {
        abstract suspend fun execute(subscriber: PushSubscriber)

        object PushSubscribeStep : SubscriptionStep() {
            override suspend fun execute(subscriber: PushSubscriber) {
                subscriber.subscribeToPush()
            }
        }

        object PushUnsubscribeStep : SubscriptionStep() {
            override suspend fun execute(subscriber: PushSubscriber) {
                subscriber.unsubscribeFromPush()
            }
        }

        class MasterAccountStep(private val masterAccount: MasterAccount) : SubscriptionStep() {
            override suspend fun execute(subscriber: PushSubscriber) {
                subscriber.unsubscribeAccount(masterAccount)
            }
        }
    }

    override suspend fun run(step: SubscriptionStep): Result<Unit> = runCatching {
        // dagger Lazy builds the manager on the first get and reuses it afterwards; if that
        // manager is not a PushSubscriber, the cast throws and runCatching turns it into a
        // failure.
        val manager = pushSubscriptionManager.get() as PushSubscriber

        step.execute(manager)

        // Not reached when the step throws, so a failed step leaves the version state unchanged.
        val storedVersion = preferenceStorage.getSavedVersion()
        // Если сохранённая версия отличается от текущей
        if ("7.36.2" != storedVersion) {
            preferenceStorage.onVersionChanged()
        }
    }
}
