package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.push.PushSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [SyncPushSubscriptionPerformer]: the application names the accounts (of those
 * stored) whose pushes it also wants; they are kept for the application and the push
 * subscriptions are renewed. ([completion] is the continuation slot of the performer's call.)
 */
internal class SyncPushSubscriptionBlock(
    private val method: PassportMethod.SetUidsForPushSubscriptionMethod,
    private val performer: SyncPushSubscriptionPerformer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val accounts = performer.accountsRetriever.retrieve()
        @Suppress("UNCHECKED_CAST")
        val uids = (method.uidsArg.value as List<Uid>).filter { accounts.getMasterAccountByUid(it) != null }
        // The list is kept under the application's title, so each application has its own entry.
        performer.extraUidsForPushSubscriptionDao.replaceUids(performer.applicationDetailsProvider.title, uids)
        (performer.pushManager.get() as PushSubscriber).subscribeToPush()
        // True is reached only when every step above returned without throwing.
        return true
    }
}
