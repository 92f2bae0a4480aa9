package com.yandex.passport.internal.network.requester

/** A sign-in by the one-time code [totp] of a two-factor account, on the track [trackId]. */
class TotpRequest(
    @JvmField val trackId: String?,
    @JvmField val totp: String,
)
