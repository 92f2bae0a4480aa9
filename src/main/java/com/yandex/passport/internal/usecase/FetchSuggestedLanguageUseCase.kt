/*
 * Asks the backend through SuggestedLanguageRequest on the default dispatcher which language it
 * suggests for a given environment and track, sending the current UI language along, and returns
 * only the suggested language string.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.LocaleUtils
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequest
import domain.CoroutineUseCase

internal class FetchSuggestedLanguageUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val uiLanguageProvider: UiLanguageProvider,
    private val suggestedLanguageRequest: SuggestedLanguageRequest
) : CoroutineUseCase<FetchSuggestedLanguageUseCase.Params, String>(coroutineDispatchers.default) {

    override suspend fun run(parameters: Params): Result<String> {
        return fetchSuggestedLanguage(parameters)
    }

    private suspend fun fetchSuggestedLanguage(parameters: Params): Result<String> {
        // A failed request passes through unchanged, while mapCatching turns an exception thrown
        // while reading the response's language into a failed Result.
        return suggestedLanguageRequest(
            SuggestedLanguageRequest.Params(
                environment = parameters.environment,
                trackId = parameters.trackId,
                language = LocaleUtils.getLanguage(uiLanguageProvider.getUiLanguage())
            )
        ).mapCatching { it.language }
    }

    /**
     * trackId may be null and is forwarded to the request as given.
     */
    data class Params(
        val environment: Environment,
        val trackId: String?
    )
}
