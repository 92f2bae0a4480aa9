/*
 * Turns Metrica's callback-based startup identifier request into a suspending call that resumes
 * with MetricaStartupCallback's result, which is null on errors or when no device id arrives.
 */
package com.yandex.passport.common.analytics

import com.yandex.metrica.YandexMetricaInternal
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun requestIdentifierFromMetrica(provider: AnalyticalIdentifiersProvider): AnalyticalIdentifiers? {
    return suspendCancellableCoroutine { continuation ->
        YandexMetricaInternal.requestStartupIdentifiers(
            provider.context,
            AnalyticalIdentifiersProvider.MetricaStartupCallback(continuation)
        )
    }
}
