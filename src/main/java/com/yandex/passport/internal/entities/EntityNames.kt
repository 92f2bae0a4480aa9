package com.yandex.passport.internal.entities

/*
 * Other names the library's files use for its entities.
 */

/** An account an automatic sign-in ended with; the flag tells a plain autologin (true) from Smart Lock (false). */
typealias AuthorizedAccount = AcceptedOrDeclinedMethod
