@file:JvmName("MagicLinkStatusTask")

package com.yandex.passport.internal.interaction

import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest
import com.yandex.passport.internal.network.response.LiteDataNecessity
import com.yandex.passport.internal.ui.domik.LiteTrack
import kotlinx.coroutines.runBlocking

/**
 * The background work of the magic-link waiting screen: asks the link's status about once a second
 * until the link is confirmed, a request fails, or the polling is cancelled (which interrupts this
 * thread). A confirmed link of an account that needs no more data is signed in to ([onSuccess]);
 * one that needs data goes on with the track carrying what is needed ([onExpired], the screen's
 * registration step); a failure goes to [onError].
 */
fun MagicLinkStatusInteraction.pollStatus(track: LiteTrack) {
    try {
        // A track without an id fails here and goes to onError as an IllegalStateException.
        val trackId = checkNotNull(track.trackId) { "trackId is null" }
        // The interrupt flag is checked between requests. An interrupt during the sleep ends the
        // loop through InterruptedException.
        while (!Thread.currentThread().isInterrupted) {
            // Blocks this thread for each request. A failed result is thrown and goes to onError.
            val response = runBlocking {
                magicLinkStatusRequest.execute(MagicLinkStatusRequest.Params(track.environment, trackId))
            }.getOrThrow()
            if (response.magicLinkConfirmed) {
                val necessity = response.liteDataNecessity
                // Only when phone, name and password are all NOT_USED. Any other value for one of
                // them sends the track to onExpired.
                val nothingNeeded = listOf(necessity.phone, necessity.name, necessity.password).all { it == LiteDataNecessity.NOT_USED }
                if (nothingNeeded) {
                    onSuccess.invoke(track, domikLoginHelper.loginByUseCase(track.environment, trackId, null))
                } else {
                    onExpired.invoke(track.copy(dataNecessity = necessity))
                }
                // A confirmed link gets exactly one callback, and polling stops.
                return
            }
            Thread.sleep(MagicLinkStatusInteraction.POLL_INTERVAL_MS)
        }
    } catch (e: InterruptedException) {
        // The polling was cancelled.
    } catch (e: Exception) {
        onError.invoke(track, domikUi.exceptionToErrorCode(e))
    }
}
