package com.yandex.passport.internal.ui.domik.username

import com.yandex.passport.internal.ui.domik.RegTrack

internal class AuthorizeRetryHandler(
    private val model: UsernameInputViewModel
) : (RegTrack) -> Unit {
    override fun invoke(track: RegTrack) {
        // Requires track.selectedUid to be set. If it is null, the !! throws a NullPointerException.
        model.authorizeNeoPhonishInteraction.startWithSelectedUid(
            track,
            track.selectedUid!!
        )
    }
}
