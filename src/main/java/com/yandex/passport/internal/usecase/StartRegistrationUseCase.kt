package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.entities.ConfirmMethod
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.RegTrack
import domain.UseCase
import java.util.Locale

/**
 * Starts a registration by phone number: opens a track when the flow has none, has the backend
 * check the number, and asks for the code that confirms it, by a flash call when the flag allows
 * it and the number can take one (unless the track already names the method), else by SMS. The
 * outcome goes to the params' callback: the phone is already confirmed, a call or an SMS is on
 * its way, or an error code. The callback sees progress around the whole run.
 */
internal class StartRegistrationUseCase(
    private val clientChooser: ClientChooser,
    private val loginController: LoginController,
    private val domikUi: DomikUi,
    private val flagRepository: FlagRepository,
    private val smsCodeSendingUseCase: SmsCodeSendingUseCase,
    coroutineDispatchers: CoroutineDispatchers,
    private val fetchSuggestedLanguageUseCase: FetchSuggestedLanguageUseCase,
    private val validatePhoneNumberRequest: ValidatePhoneNumberRequest,
) : UseCase<StartRegistrationUseCase.Params, Unit>(coroutineDispatchers.io) {

    override suspend fun run(params: Params): Result<Unit> {
        val callback = params.callback
        val track = params.regTrack
        // A phone named by the params wins. Base Params names none, so the track's number is used.
        val phone = params.phone ?: track.phoneNumber
        // With no phone, the error is reported before progress is shown and before any request is
        // made.
        if (phone == null) {
            callback.onError(EventError("phone.empty"))
            return Result.success(Unit)
        }
        // From here on, the finally below lowers progress on every path.
        callback.onProgress(true)
        try {
            val environment = track.environment
            // A track that already has an id keeps it; otherwise the backend opens a new track for
            // this phone.
            val trackId = track.trackId ?: clientChooser.getBackendClient(environment).let { client ->
                client.startAuthorization(phone, client.clientCredentials)
            }
            val validation = validatePhoneNumberRequest(
                ValidatePhoneNumberRequest.Params(environment, trackId, phone)
            ).getOrThrow()
            val language = fetchSuggestedLanguageUseCase(
                FetchSuggestedLanguageUseCase.Params(environment, trackId)
            ).getOrElse { Locale.getDefault().language }
            // A method already named on the track wins. Otherwise a flash call is used only when
            // both the flag is on and the number can take one; every other case gets an SMS.
            val method = track.confirmationMethod
                ?: if (flagRepository.get(Flags.regCallConfirmOn) && validation.validForFlashCall) {
                    ConfirmMethod.BY_FLASH_CALL
                } else {
                    ConfirmMethod.BY_SMS
                }
            val confirmingTrack = track.copy(
                trackId = trackId,
                phoneNumber = validation.formattedPhoneNumber,
                confirmationMethod = method,
            )
            val result = smsCodeSendingUseCase(
                SmsCodeSendingUseCase.Params(
                    environment,
                    trackId,
                    validation.formattedPhoneNumber,
                    language,
                    params.confirmationMethodArguments,
                    method,
                    false,
                )
            ).getOrThrow()
            when {
                // A phone that is already confirmed wins over the method. After that, a flash call
                // goes to onCallRequested and everything else counts as an SMS.
                result.isPhoneConfirmed -> callback.onPhoneConfirmed(confirmingTrack)
                method == ConfirmMethod.BY_FLASH_CALL -> callback.onCallRequested(confirmingTrack, result)
                else -> callback.onSmsSent(confirmingTrack, result)
            }
        } catch (e: Exception) {
            callback.onError(domikUi.toEventError(e))
        } finally {
            callback.onProgress(false)
        }
        // Always success: the outcome reaches the caller only through the callback.
        return Result.success(Unit)
    }

    /**
     * Where a registration start goes. The phone screens follow [onPhoneConfirmed] and
     * [onCallRequested]; the call confirmation screen (which asks for an SMS instead) follows
     * [onUsernameRequired] and [onConfirmationRequested], which those two hand over to.
     */
    interface StartRegistrationCallback {
        /**
         * By default this forwards to onUsernameRequired, which does nothing unless it is
         * overridden.
         */
        fun onPhoneConfirmed(track: RegTrack) = onUsernameRequired(track)

        fun onUsernameRequired(regTrack: RegTrack) {}

        /**
         * By default this forwards to onConfirmationRequested, which does nothing unless it is
         * overridden.
         */
        fun onCallRequested(track: RegTrack, result: PhoneConfirmationResult) = onConfirmationRequested(track, result)

        fun onConfirmationRequested(regTrack: RegTrack, phoneConfirmationResult: PhoneConfirmationResult) {}

        fun onSmsSent(track: RegTrack, result: PhoneConfirmationResult)

        fun onProgress(isLoading: Boolean)

        fun onError(error: EventError)
    }

    /**
     * The registration track, the country the code is sent for ([confirmationMethodArguments],
     * null to let the backend tell it by the number), and the callback; the phone number is the
     * track's.
     */
    open class Params(
        val regTrack: RegTrack,
        val confirmationMethodArguments: String?,
        val callback: StartRegistrationCallback,
    ) {
        /**
         * Null here sends run to the track's number; subclasses override it with the number the
         * user typed.
         */
        open val phone: String? get() = null
    }

    /** [Params] for the phone number the user typed, which replaces the track's. */
    class StartRegistrationParams(
        regTrack: RegTrack,
        override val phone: String,
        callback: StartRegistrationCallback,
    ) : Params(regTrack, null, callback)
}
