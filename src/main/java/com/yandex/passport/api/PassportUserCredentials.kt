package com.yandex.passport.api

/**
 * A login and password to sign in with, in the backend environment [environment].
 */
interface PassportUserCredentials {
    /**
     * The environment is given by its integer id, as d_2 provides it.
     */
    val environment: IntegerProvider
    val login: String
    val password: String
    val avatarUrl: String?
}
