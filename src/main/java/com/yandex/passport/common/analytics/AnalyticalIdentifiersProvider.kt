package com.yandex.passport.common.analytics

import android.content.Context
import android.provider.Settings
import com.yandex.metrica.IIdentifierCallback
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.ScopeFactory
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import logging.LogLevel2
import logging.Logger
import kotlin.coroutines.resume
import kotlin.time.Duration

/**
 * Получение identifier, полезных для аналитики.
 *
 * Содержит в себе переиспользуемую логику ожидания и получения идентификаторов.
 */
class AnalyticalIdentifiersProvider(
    val context: Context,
    scopeFactory: ScopeFactory,
    private val dispatchers: CoroutineDispatchers,
) {
    private val scope = scopeFactory.createScope(false)
    /**
     * Completed once, either with Metrica identifiers or with the android id fallback, and never
     * reset.
     */
    private val identifiersDeferred = CompletableDeferred<AnalyticalIdentifiers>()

    init {
        // Сразу стартуем запрос идентификаторов в Метрике
        scope.launch {
            // Делаем несколько попыток с паузой между ними
            repeat(RETRIES) {
                // запрос идентификаторов идёт на фоновом диспетчере
                val identifiers = withContext(dispatchers.default) {
                    requestIdentifierFromMetrica(this@AnalyticalIdentifiersProvider)
                }
                // A result missing either id counts as a failure and is retried after a pause, up
                // to RETRIES attempts.
                if (identifiers == null || identifiers.deviceId == null || identifiers.uuid == null) {
                    delay(BACKOFF_TIMEOUT)
                } else {
                    identifiersDeferred.complete(identifiers)
                    return@launch
                }
            }
            // После нескольких попыток фейлов выдаем android id как хоть какой-то universal device identifier
            identifiersDeferred.complete(value = getAndroidIdFallback())
        }
    }

    /**
     * Позволяет дождаться результатов запроса к Метрике. Если результат еще не получен, то дождется его. Если
     * результат получен, то отдаст сразу.
     *
     * Если за [timeout] результат не получен, отдаёт идентификаторы на основе android id.
     */
    suspend fun getAnalyticalIdentifiers(timeout: Duration): AnalyticalIdentifiers {
        // On timeout the fallback is built fresh and not stored, so a later Metrica result can
        // still complete the deferred.
        return withTimeoutOrNull(timeout) { identifiersDeferred.await() } ?: getAndroidIdFallback()
    }

    fun getCachedIdentifiers(): AnalyticalIdentifiers {
        // Never suspends: until the deferred completes, callers get the android id fallback.
        return identifiersDeferred.takeUnless { it.isActive || it.isCancelled || !it.isCompleted }
            ?.getCompleted() ?: getAndroidIdFallback()
    }

    private fun getAndroidIdFallback(): AnalyticalIdentifiers {
        return AnalyticalIdentifiers(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.takeUnless { it.isBlank() },
            null,
        )
    }

    class MetricaStartupCallback(private val continuation: CancellableContinuation<AnalyticalIdentifiers?>) :
        IIdentifierCallback {

        override fun onReceive(identifiers: Map<String, String>) {
            // Metrica may call back after the waiting coroutine was cancelled or already resumed;
            // resuming again would throw.
            if (!continuation.isActive) {
                return
            }

            val deviceId = identifiers["yandex_mobile_metrica_device_id"]
            val uuid = identifiers["yandex_mobile_metrica_uuid"]
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.DEBUG, null, "Metrica requestStartupIdentifiers onReceive, deviceId=$deviceId, uuid=$uuid")
            }
            // An empty device id still resumes with a result whose deviceId is null, which the
            // retry loop then treats as a failure.
            if (deviceId != null) { // может быть равен пустой строке ""
                continuation.resume(
                    AnalyticalIdentifiers(
                        deviceId.takeUnless { it.isBlank() },
                        uuid?.takeUnless { it.isBlank() },
                    )
                )
            } else {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel2.ERROR, null, "Metrica requestStartupIdentifiers: no device id got from metrica")
                }
                continuation.resume(null)
            }
        }

        override fun onRequestError(reason: IIdentifierCallback.Reason) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.ERROR, null, "Metrica requestStartupIdentifiers onRequestError, reason=$reason")
            }
            if (!continuation.isActive) {
                return
            }
            continuation.resume(null)
        }
    }

    private companion object {
        private const val RETRIES = 5
        /** Pause between two identifier requests, in milliseconds. */
        private const val BACKOFF_TIMEOUT = 1_000L
    }
}
