/*
 * Asks CountrySuggestionRequest for the countries suggested for an environment and track id and
 * returns the first one. The default dispatcher is handed to the UseCase base, and the request's
 * Result is mapped, not unwrapped.
 */
package com.yandex.passport.internal.usecase

import domain.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequest

internal class CountrySuggestionUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val countrySuggestionRequest: CountrySuggestionRequest,
) : UseCase<CountrySuggestionUseCase.CountrySuggestionParams, String>(coroutineDispatchers.default) {
    // Picks the first suggested country; an empty list ends in a failure result.
    override suspend fun run(params: CountrySuggestionParams): Result<String> =
        countrySuggestionRequest(
            CountrySuggestionRequest.Params(params.environment, params.trackId)
        ).mapCatching { it.countries.first() }

    /**
     * Both fields are copied unchanged into CountrySuggestionRequest.Params.
     */
    data class CountrySuggestionParams(
        val environment: Environment,
        val trackId: String,
    )
}
