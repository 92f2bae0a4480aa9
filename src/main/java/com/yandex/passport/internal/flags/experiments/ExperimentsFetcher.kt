/*
 * Runs one experiments download for each fetch call and passes on its outcome. fetch sends the
 * request with the environment and the cached device id, parses a successful response and stores
 * it in the holder. It then reports success or failure, emits the same Result to resultHolder and
 * returns it.
 */
package com.yandex.passport.internal.flags.experiments

import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest
import com.yandex.passport.internal.report.ExperimentsScope
import com.yandex.passport.internal.report.ThrowableReportParam
import com.yandex.passport.internal.report.reporters.ExperimentReporter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Asks the backend for the experiments of this device, stores them in the [ExperimentsHolder] and
 * tells every listener of [resultHolder] how it went.
 */
class ExperimentsFetcher(
    private val request: ExperimentsRequest,
    private val holder: ExperimentsHolder,
    private val parser: ExperimentsParser,
    private val reporter: ExperimentReporter,
    private val analyticalIdentifiersProvider: AnalyticalIdentifiersProvider,
) {

    /**
     * There is no replay and one spare buffer slot. A result emitted while nobody collects is
     * dropped, and a collector sees only the fetches that finish after it subscribes.
     */
    private val results = MutableSharedFlow<Result<Map<String, String>>>(extraBufferCapacity = 1)

    /** The outcome of each fetch, as it finishes. */
    val resultHolder: SharedFlow<Result<Map<String, String>>>
        get() = results

    suspend fun fetch(environment: Environment): Result<Map<String, String>> {
        val deviceId = analyticalIdentifiersProvider.getCachedIdentifiers().deviceId
        val result = request.execute(ExperimentsRequest.Params(environment, deviceId))
            .map { response -> parser.parse(response).also { holder.update(it) } }
        result
            .onSuccess { reporter.report(ExperimentsScope.UpdateSuccessScope.INSTANCE) }
            .onFailure { reporter.report(ExperimentsScope.UpdateErrorScope.INSTANCE, ThrowableReportParam(it)) }
        results.emit(result)
        return result
    }
}
