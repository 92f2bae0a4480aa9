package com.applovin.impl.sdk

import com.yandex.passport.internal.interaction.SmsCodeVerificationInteraction
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest
import com.yandex.passport.internal.ui.domik.BaseTrack
import kotlinx.coroutines.runBlocking

/**
 * R8-merged runnable of the sign-in library; its only branch (mode 3) is the background part of
 * [SmsCodeVerificationInteraction.submitCode]: it checks the code for the track's backend track
 * and hands the track to the interaction's success callback, or the mapped error to its errors,
 * and clears the loading flag either way.
 */
internal class b0_2(
    private val interaction: SmsCodeVerificationInteraction<*>,
    private val track: BaseTrack,
    private val code: String,
    private val authBySms: Boolean,
    @Suppress("unused") private val mode: Int,
) : Runnable {

    override fun run() {
        // runBlocking holds this thread until the request ends, so this must run off the main
        // thread.
        val result = runCatching {
            runBlocking {
                // A null trackId throws inside runCatching and is reported as an error, like a
                // failed request.
                interaction.smsCodeRequest.execute(
                    SmsCodeVerificationRequest.Params(track.environment, requireNotNull(track.trackId), code, authBySms)
                ).getOrThrow()
            }
        }
        // Loading is cleared on both paths, before the success or the error is posted.
        interaction.loading.postValue(false)
        result.onSuccess {
            // The cast takes the success callback as a function of this track.
            @Suppress("UNCHECKED_CAST")
            (interaction.onSuccess as (BaseTrack) -> Unit).invoke(track)
        }.onFailure { e ->
            interaction.errors.postValue(interaction.errorMapper.exceptionToErrorCode(e))
        }
    }
}
