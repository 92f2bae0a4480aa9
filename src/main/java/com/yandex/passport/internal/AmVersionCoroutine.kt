package com.yandex.passport.internal

import android.content.Context
import com.yandex.metrica.IReporterInternal
import com.yandex.metrica.YandexMetricaInternal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the application's process starts when it makes the library's API: the library's
 * reporter and the crash reports of this process name the library version, as the library's own
 * process does at its start.
 */
class AmVersionCoroutine(
    private val context: Context,
    private val reporter: IReporterInternal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same key and value go to the reporter and to crash reports, so both name the same
        // library version.
        reporter.putAppEnvironmentValue("am_version", AM_VERSION)
        YandexMetricaInternal.putErrorEnvironmentValue("am_version", AM_VERSION)
    }

    private companion object {
        /**
         * Holds the same version as UserAgent.userAgent; change both together.
         */
        const val AM_VERSION = "7.36.2"
    }
}
