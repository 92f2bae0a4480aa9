package com.yandex.passport.internal.credentials

import com.yandex.passport.internal.SettingsSource
import kotlinx.parcelize.Parcelize

/**
 * Client credentials as the library ships them: the id and secret are kept in their encrypted
 * form and handed on as they are; nothing here decodes them.
 */
@Parcelize
data class Credentials(
    val encryptedId: String,
    val encryptedSecret: String,
) : ClientCredentials, SettingsSource {

    override val clientId: String
        get() = encryptedId

    override val clientSecret: String
        get() = encryptedSecret

    /**
     * The settings source reuses the two stored strings: the secret as the application name and
     * the id as the settings path.
     */
    override fun getApplicationName(): String = clientSecret

    override fun getSettingsPath(): String = clientId
}
