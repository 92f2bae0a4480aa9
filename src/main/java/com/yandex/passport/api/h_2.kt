package com.yandex.passport.api

import com.yandex.passport.internal.Environment

/** Entry constants of the library. */
object h_2 {
    /** The production environment: the key of the application's own client credentials. */
    @JvmField
    val a: Environment = Environment.PRODUCTION
}
