/*
 * Turns each enqueued intent's "intent_type" extra into one subscription step and runs it on the
 * component's push subscription manager. The intent is dropped when no component is built, the
 * type is unknown, or a removal intent has no account.
 */
package com.yandex.passport.internal.push

import android.content.Intent
import android.os.Parcelable
import androidx.core.app.JobIntentService
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.PassportComponentHolder
import kotlinx.coroutines.runBlocking

/**
 * Does the push subscription work [PushRegistrationRunner] enqueues ([PushRegistrationAction]):
 * "refresh" subscribes the accounts, "token_changed" drops the subscriptions made with the old
 * token, "remove" drops the subscription of the removed "master_account".
 */
class PassportPushRegistrationService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val component = PassportComponentHolder.component ?: return
        val step = when (intent.getStringExtra(KEY_INTENT_TYPE)) {
            TYPE_REFRESH -> PassportPushRegistrationUseCase.SubscriptionStep.PushSubscribeStep
            TYPE_TOKEN_CHANGED -> PassportPushRegistrationUseCase.SubscriptionStep.PushUnsubscribeStep
            TYPE_REMOVE -> {
                @Suppress("DEPRECATION")
                val account = intent.getParcelableExtra<Parcelable>(KEY_MASTER_ACCOUNT) as? MasterAccount ?: return
                PassportPushRegistrationUseCase.SubscriptionStep.MasterAccountStep(account)
            }
            else -> return
        }
        // onHandleWork runs on a background thread, so it can block there until the suspending
        // step returns.
        runBlocking { step.execute(component.pushSubscriptionManager) }
    }

    companion object {
        const val KEY_INTENT_TYPE = "intent_type"
        const val KEY_MASTER_ACCOUNT = "master_account"
        const val TYPE_REFRESH = "refresh"
        const val TYPE_TOKEN_CHANGED = "token_changed"
        const val TYPE_REMOVE = "remove"
    }
}
