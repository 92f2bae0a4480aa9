package com.yandex.passport.internal.impl

import android.content.Context
import android.content.Intent
import com.yandex.passport.api.NeedState
import com.yandex.passport.api.h1_2
import com.yandex.passport.api.n_2
import com.yandex.passport.api.z0_2
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.ui.AccountUpgraderActivity
import com.yandex.passport.internal.upgrader.UpgradeCheckMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Account upgrade in the application's process: the state is asked from the library's process.
 */
class KPassportUpgradeApiImpl(private val requester: PassportMethodRequester) : n_2 {

    /**
     * Asks right away, then once every period; a failed request ends the flow with its failure.
     */
    override fun a(uid: z0_2, period: n_2.a_2): Flow<NeedState> = flow {
        // The loop ends only when the collector cancels or a request fails.
        while (true) {
            // Each tick asks for the ACTUAL state. getOrThrow passes the request's failure on to
            // the collector.
            emit(status(uid, UpgradeCheckMode.ACTUAL).getOrThrow())
            // The delay starts after each answer, so ticks are one period plus the request's time
            // apart.
            delay(period.millis)
        }
    }

    /**
     * The upgrader is opened only for an account whose upgrade is needed or required; a failed
     * status request gives no intent either.
     */
    override suspend fun b(context: Context, properties: h1_2): Intent? {
        // Uses the CACHED state. Any failure becomes null and is treated like an upgrade that
        // isn't needed.
        val status = status(properties.uid, UpgradeCheckMode.CACHED).getOrNull()
        return if (status == NeedState.NEEDED || status == NeedState.REQUIRED) {
            AccountUpgraderActivity.createIntent(context, properties)
        } else {
            null
        }
    }

    private suspend fun status(uid: z0_2, mode: UpgradeCheckMode): Result<NeedState> =
        requester.execute(PassportMethod.GetAccountUpgradeStatusMethod(Uid.from(uid), mode))
}
