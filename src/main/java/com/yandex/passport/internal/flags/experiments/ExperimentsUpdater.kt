package com.yandex.passport.internal.flags.experiments

import android.content.Context
import com.yandex.passport.common.Clock
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.ScopeFactory
import com.yandex.passport.common.permission.PermissionManager
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.di.DiComponentProvider
import kotlinx.coroutines.launch

/**
 * Decides when the experiments are fetched again: on a forced update (the debug screen) at once,
 * otherwise when the stored ones are older than [UPDATE_INTERVAL_MS]; the fetch itself runs in
 * the background through the [UpdateEnqueuePerformer].
 */
class ExperimentsUpdater(
    private val holder: ExperimentsHolder,
    private val clock: Clock,
    private val permissionManager: PermissionManager,
    private val performer: UpdateEnqueuePerformer,
) {

    fun update(reason: Int, environment: Environment) {
        // Before the first update lastUpdateTime is 0, so age is the whole clock reading and a
        // fetch follows.
        val age = clock.millis() - holder.lastUpdateTime
        // A negative age means the clock is behind the stored time; fetching then avoids waiting
        // until it catches up. Any reason but REASON_FORCED goes through the age check.
        if (reason == REASON_FORCED || age < 0 || age >= UPDATE_INTERVAL_MS) {
            performer.enqueue(environment)
        }
    }

    /** Starts a fetch of the experiments of an environment. */
    interface UpdateEnqueuePerformer {
        fun enqueue(environment: Environment)
    }

    /** Runs the fetch in a background scope of the library, on the IO dispatcher. */
    class KeyValue(
        private val context: Context,
        private val scopes: ScopeFactory,
        private val dispatchers: CoroutineDispatchers,
    ) : UpdateEnqueuePerformer {

        override fun enqueue(environment: Environment) {
            // Returns at once. The outcome reaches listeners only through the fetcher's
            // resultHolder.
            scopes.createScope(false).launch(dispatchers.io) {
                DiComponentProvider.getPassportProcessGlobalComponent().experimentsFetcher.fetch(environment)
            }
        }
    }

    companion object {
        const val REASON_APP_START = 1
        const val REASON_FORCED = 3
        /**
         * 60 * 60 * 1000 = 3,600,000 ms, one hour.
         */
        const val UPDATE_INTERVAL_MS = 60 * 60 * 1000L
    }
}
