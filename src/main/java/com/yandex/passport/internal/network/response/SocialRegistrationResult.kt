package com.yandex.passport.internal.network.response

/**
 * The start of a registration completed from a social account: the track it goes on with, the
 * name the social profile gave, and the backend's state of the registration.
 */
data class SocialRegistrationResult(
    val trackId: String,
    val firstName: String?,
    val lastName: String?,
    val state: String?,
)
