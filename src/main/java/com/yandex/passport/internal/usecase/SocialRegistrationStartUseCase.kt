/*
 * Prepares a social-login account for finishing registration. It picks the network client for the
 * track's environment, resolves a language, and starts registration on the backend. It then fills
 * the SocialRegistrationTrack with the returned track id, account state, name, login suggestions
 * and country. run wraps start in a LoadingScope and reports failures to DomikUi while still
 * returning them. Language and country lookups fall back to local values on failure, while failed
 * start or login-suggestion requests end start with that failure.
 */
package com.yandex.passport.internal.usecase

import android.text.TextUtils
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest
import com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.exception.NetworkException
import com.yandex.passport.internal.network.response.SocialRegistrationStartResponse
import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import java.util.Locale
import logging.LogLevel
import logging.Logger

internal class SocialRegistrationStartUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val clientChooser: ClientChooser,
    private val domikErrors: DomikUi,
    private val contextUtils: LocaleProvider,
    private val suggestedLanguageUseCase: SuggestedLanguageUseCase,
    private val countrySuggestionUseCase: CountrySuggestionUseCase,
    private val loginSuggestionsRequest: LoginSuggestionsRequest,
    private val socialRegistrationStartRequest: SocialRegistrationStartRequest,
) : BaseUseCase<SocialRegistrationStartUseCase.Params, SocialRegistrationStartUseCase.Result>(
    coroutineDispatchers.default
) {

    override suspend fun run(params: Params): kotlin.Result<Result> {
        LoadingScope().use {
            val result = start(params)
            val error = result.exceptionOrNull()
            // A failed start is reported to the error handler, the failure itself is still returned
            if (error != null) {
                emitError(domikErrors, error)
            }
            return result
        }
    }

    suspend fun start(params: Params): kotlin.Result<Result> {
        var reg = params.socialRegistrationTrack
        val environment = reg.environment

        // Client selection for the track's environment comes before every request below.
        clientChooser.selectClient(environment)
        val language = try {
            suggestedLanguageUseCase.execute(
                FetchSuggestedLanguageUseCase.Params(
                    environment,
                    null,
                )
            ).getOrThrow()
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "Failed to receive suggested language", e)
            }
            // Falls back to LocaleProvider's language, so a failed language lookup is only logged
            // and never aborts registration.
            contextUtils.language
        }
        reg = reg.withSuggestedLanguage(language)

        val response = try {
            val requestParams =
                SocialRegistrationStartRequest.Params(environment, reg.masterToken, language)
            socialRegistrationStartRequest.execute(requestParams).getOrThrow()
        } catch (e: Exception) {
            // Unlike the language and country lookups, a failed start request ends the use case
            // with that failure.
            return kotlin.Result.failure(e)
        }
        // A null or empty state yields RegNotRequired, whose track carries only the suggested
        // language added so far.
        if (response.state.isNullOrEmpty()) {
            return kotlin.Result.success(Result.RegNotRequired(reg))
        }
        // A state outside knownAccountStates becomes a failure instead of being passed on.
        if (!SocialRegistrationStartResponse.knownAccountStates.contains(response.state)) {
            return kotlin.Result.failure(NetworkException("unknown_state_complete_reg"))
        }
        reg = reg.withTrackId(response.trackId).withAccountState(response.state)
        // Login suggestions are fetched only when both names are non-empty; otherwise the track
        // keeps no name and no suggested logins.
        if ((!TextUtils.isEmpty(response.firstName) && !TextUtils.isEmpty(response.lastName))) {
            try {
                val suggestedLogins = loginSuggestionsRequest.execute(
                    LoginSuggestionsRequest.Params(
                        environment,
                        response.trackId,
                        null,
                        language = language,
                        firstName = response.firstName,
                        lastName = response.lastName
                    )
                ).getOrThrow()
                reg = reg.withName(response.firstName, response.lastName).withSuggestedLogins(suggestedLogins.logins)
            } catch (e: Exception) {
                return kotlin.Result.failure(e)
            }
        }
        val country = try {
            countrySuggestionUseCase.execute(
                CountrySuggestionUseCase.CountrySuggestionParams(
                    reg.environment,
                    requireNotNull(reg.trackId)
                )
            ).getOrThrow()
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error loading country suggestion", e)
            }
            // Locale.getDefault().country can be an empty string when the default locale has no
            // region.
            Locale.getDefault().country

        }
        reg = reg.withCountry(country)
        return kotlin.Result.success(Result.Success(reg))
    }


    data class Params(
        val socialRegistrationTrack: SocialRegistrationTrack,
    )

    /**
     * Success carries the fully prepared track, and RegNotRequired carries the track when the
     * backend reported no state.
     */
    sealed class Result {
        data class Success(val socialRegistrationTrack: SocialRegistrationTrack) : Result()
        data class RegNotRequired(val socialRegistrationTrack: SocialRegistrationTrack) : Result()
    }
}
