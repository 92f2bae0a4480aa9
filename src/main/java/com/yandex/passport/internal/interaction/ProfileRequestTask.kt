@file:JvmName("ProfileRequestTask")

package com.yandex.passport.internal.interaction

import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import kotlinx.coroutines.runBlocking

/**
 * The background work of the social-registration name screen: asks the backend which logins it
 * suggests for the entered name and hands the track with them to the callback. Blocks, so it runs
 * on a task thread; a failure clears the loading flag and posts the mapped error.
 */
fun ProfileRequestInteraction.requestSuggestions(track: SocialRegistrationTrack) {
    try {
        // Blocks the calling thread until the request ends.
        val suggestions = runBlocking {
            profileRequest.execute(
                LoginSuggestionsRequest.Params(
                    environment = track.environment,
                    trackId = checkNotNull(track.trackId) { "trackId is null" },
                    login = track.login,
                    language = checkNotNull(track.suggestedLanguage) { "language is null" },
                    firstName = track.firstName,
                    lastName = track.lastName,
                )
            ).getOrThrow()
        }
        // The callback runs on this same background thread.
        callback.onSuggestions(track.withSuggestedLogins(suggestions.logins))
    } catch (e: Exception) {
        // Posted, not set, because this runs off the main thread.
        loading.postValue(false)
        errors.postValue(domikUi.exceptionToErrorCode(e))
    }
}
