package com.yandex.passport.internal.network.response

/**
 * The state of a magic link sign-in: whether the user has followed the link yet, and which data
 * the lite registration still has to ask for.
 */
data class MagicLinkResponse(
    val magicLinkConfirmed: Boolean,
    val liteDataNecessity: LiteDataNecessity,
)
