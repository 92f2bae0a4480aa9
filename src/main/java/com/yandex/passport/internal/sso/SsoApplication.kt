package com.yandex.passport.internal.sso

/** An application of the maker's that shares its accounts with this one. */
data class SsoApplication(val packageName: String)
