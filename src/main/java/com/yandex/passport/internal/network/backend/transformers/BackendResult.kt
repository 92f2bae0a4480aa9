package com.yandex.passport.internal.network.backend.transformers

/**
 * A successful token reply of the backend: whatever its other fields, it carries the master token
 * (x-token) issued to the account. Each reply names the field its own way, so an implementation
 * gives either [accessToken] or [getMasterTokenValue].
 */
interface BackendResult {
    /**
     * Override at least one of the two. Each default calls the other, so overriding neither
     * recurses without end.
     */
    val accessToken: String
        get() = getMasterTokenValue()

    fun getMasterTokenValue(): String = accessToken
}
