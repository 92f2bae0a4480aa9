package com.yandex.passport.api

/**
 * Properties the application sets up the library with.
 */
interface n0_2 {

    /** What the application fills in when it sets the library up. */
    interface a_2 {
        /** Client credentials of the application for [environment]. */
        fun a(environment: IntegerProvider, clientId: String, clientSecret: String)
    }
}
