package com.yandex.passport.api

/**
 * The library's start-up properties as an application hands them in.
 */
interface n0_2 {

    /** Collects the properties; the application registers its client credentials here. */
    interface a_2 : n0_2 {
        /** Registers the OAuth client id and secret for one environment. */
        fun a(environment: d_2, clientId: String, clientSecret: String): a_2
    }
}
