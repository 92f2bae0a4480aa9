/*
 * Requests an SMS confirmation code for the phone on a track and reports the outcome only through
 * the callbacks carried in Params, never through a return value. request resolves a language
 * (server suggestion, falling back to the device locale), then a country (the caller's, else a
 * server suggestion), then a track id, and finally sends the code through smsCodeSendingUseCase. A
 * response saying the phone is already confirmed goes to onPhoneConfirmed; any other successful
 * response goes to onSmsRequested. run wraps request so the use case can also be started through
 * its base class.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.entities.ConfirmMethod
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.BaseTrack
import domain.AccountUpgradeRepository

internal class RequestSmsUseCase<T : BaseTrack>(
    private val smsCodeSendingUseCase: SmsCodeSendingUseCase,
    private val contextUtils: LocaleProvider,
    private val errors: DomikUi,
    private val suggestedLanguageUseCase: FetchSuggestedLanguageUseCase,
    private val countrySuggestionUseCase: CountrySuggestionUseCase,
    coroutineDispatchers: CoroutineDispatchers
) : AccountUpgradeRepository<RequestSmsUseCase.Params<T>, Unit>(coroutineDispatchers.default) {

    /**
     * Progress is switched on first and switched off on every exit path: after a country lookup
     * failure or a missing track id, and after the send whether it succeeds or fails.
     */
    suspend fun request(params: Params<T>) {
        params.onProgress(true)
        // Any exception from the language lookup is swallowed and the locale provider's language
        // is used instead, so this step never ends the request.
        val language = try {
            suggestedLanguageUseCase.execute(
                FetchSuggestedLanguageUseCase.Params(
                    environment = params.track.environment,
                    trackId = params.track.trackId
                )
            ).getOrThrow()
        } catch (e: Exception) {
            contextUtils.getLanguage()
        }

        // A non-null params.country skips the server lookup entirely; otherwise a null track id
        // makes requireNotNull throw IllegalArgumentException, which is caught below and reported
        // exactly like a failed lookup.
        val country = try {
            params.country
                ?: countrySuggestionUseCase.execute(
                    CountrySuggestionUseCase.CountrySuggestionParams(
                        environment = params.track.environment,
                        trackId = requireNotNull(params.track.trackId)
                    )
                ).getOrThrow()
        } catch (e: Exception) {
            params.onError(errors.exceptionToErrorCode(e))
            params.onProgress(false)
            return
        }

        // The track id is checked again because a caller-supplied country bypasses the
        // requireNotNull above, so this is where a request with a country but no track id stops.
        val trackId = try {
            requireNotNull(params.track.trackId)
        } catch (e: Exception) {
            params.onError(errors.exceptionToErrorCode(e))
            params.onProgress(false)
            return
        }

        // The send's failure is not rethrown: onFailure maps it to an EventError for onError, and
        // because there is no early return the final progress call runs on both branches.
        smsCodeSendingUseCase.execute(
            SmsCodeSendingUseCase.Params(
                environment = params.track.environment,
                trackId = trackId,
                // the track's phone number is not sent when authorizing by SMS
                phoneNumber = if (params.authBySms) null else params.track.phoneNumber,
                language = language,
                country = country,
                confirmMethod = ConfirmMethod.BY_SMS,
                authBySms = params.authBySms
            )
        )
            .onSuccess { phoneConfirmation ->
                if (phoneConfirmation.isPhoneConfirmed) {
                    // When isPhoneConfirmed is true no code was needed, so the unchanged track
                    // goes to onPhoneConfirmed and onSmsRequested is never called.
                    params.onPhoneConfirmed(params.track)
                } else {
                    params.onSmsRequested(params.track, phoneConfirmation)
                }
            }
            .onFailure { e ->
                params.onError(errors.exceptionToErrorCode(e))
            }
        params.onProgress(false)
    }

    /**
     * The Unit returned by request is wrapped as a success; failures that request handles reach
     * onError rather than this Result.
     */
    override suspend fun run(params: Params<T>) = Result.success(request(params))

    /**
     * Bundles the track and country with the callbacks request reports through; onProgress(true)
     * is always the first callback invoked.
     */
    data class Params<T : BaseTrack>(
        val track: T,
        val country: String?,
        val authBySms: Boolean,
        val onSmsRequested: (track: T, smsResult: PhoneConfirmationResult) -> Unit,
        val onPhoneConfirmed: (T) -> Unit,
        val onError: (eventError: EventError) -> Unit,
        val onProgress: (progress: Boolean) -> Unit
    ) {
        // Secondary constructor for callers that omit the SMS sign-in flag: authBySms becomes
        // false, so the track's phone number is sent with the request.
        constructor(
            track: T,
            country: String?,
            onSmsRequested: (track: T, smsResult: PhoneConfirmationResult) -> Unit,
            onPhoneConfirmed: (T) -> Unit,
            onError: (eventError: EventError) -> Unit,
            onProgress: (progress: Boolean) -> Unit
        ) : this(track, country, false, onSmsRequested, onPhoneConfirmed, onError, onProgress)
    }

    companion object {
        /**
         * [Params] under the names the identifier screen gives them: [relogin] is [Params.authBySms]
         * (signing in to an existing account by SMS), [onPrePageOpened] runs when the phone is
         * already confirmed and the code page is skipped.
         */
        @Suppress("FunctionName")
        fun <T : BaseTrack> RequestSmsParams(
            track: T,
            country: String?,
            relogin: Boolean,
            onSmsIsRequired: (track: T, smsResult: PhoneConfirmationResult) -> Unit,
            onPrePageOpened: (T) -> Unit,
            callOnError: (eventError: EventError) -> Unit,
            onProgress: (progress: Boolean) -> Unit
        ): Params<T> = Params(track, country, relogin, onSmsIsRequired, onPrePageOpened, callOnError, onProgress)
    }
}
