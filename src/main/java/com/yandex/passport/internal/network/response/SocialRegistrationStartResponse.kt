package com.yandex.passport.internal.network.response

/**
 * What the social registration start (/1/bundle/complete/submit/) answers with: its account
 * states the library knows how to complete.
 */
object SocialRegistrationStartResponse {

    /** The completion states the registration screens handle. */
    val knownAccountStates: Set<String> = setOf("complete_social", "complete_neophonish")
}
