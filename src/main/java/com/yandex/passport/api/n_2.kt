package com.yandex.passport.api

import android.content.Context
import android.content.Intent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

/**
 * Account upgrade: whether an account must complete its registration, and the screen that does it.
 */
interface n_2 {

    /**
     * The upgrade state of the account [uid], asked again every [period] for as long as it is
     * collected.
     */
    fun a(uid: z0_2, period: a_2): Flow<NeedState>

    /** The upgrade screen for the account of [properties], or null when there is nothing to do. */
    suspend fun b(context: Context, properties: h1_2): Intent?

    /** How often the upgrade state is asked. */
    enum class a_2(val millis: Long) {
        // Periods are in milliseconds: ONE_HOUR is 3,600,000 and ONE_DAY is 86,400,000, while
        // DEBUG asks every 5,000.
        ONE_HOUR(TimeUnit.HOURS.toMillis(1)),
        THREE_HOURS(TimeUnit.HOURS.toMillis(3)),
        SIX_HOURS(TimeUnit.HOURS.toMillis(6)),
        TWELVE_HOURS(TimeUnit.HOURS.toMillis(12)),
        ONE_DAY(TimeUnit.DAYS.toMillis(1)),
        DEBUG(TimeUnit.SECONDS.toMillis(5)),
    }
}
