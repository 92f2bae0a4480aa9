package com.yandex.passport.internal.credentials

import kotlinx.parcelize.Parcelize

/**
 * Client credentials as the library ships them: the id and secret are kept in their encrypted
 * form and handed on as they are; nothing here decodes them.
 */
@Parcelize
data class Credentials(
    val encryptedId: String,
    val encryptedSecret: String,
) : ClientCredentials {

    override val clientId: String
        get() = encryptedId

    override val clientSecret: String
        get() = encryptedSecret
}
