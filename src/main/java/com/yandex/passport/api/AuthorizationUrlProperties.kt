package com.yandex.passport.api

/**
 * What a url that signs an account into the web is made for: the account [uid], the page
 * [returnUrl] to go on to, and the domain zone [tld] whose cookies are set.
 */
interface AuthorizationUrlProperties {
    val uid: z0_2
    val returnUrl: String
    val tld: String

    /** What the application fills in: a the account, b the domain zone, c the return url. */
    interface Builder {
        /**
         * The letters do not follow the property order: b sets the tld and c sets the return url.
         */
        fun a(uid: z0_2)

        fun b(tld: String)

        fun c(returnUrl: String)
    }
}
