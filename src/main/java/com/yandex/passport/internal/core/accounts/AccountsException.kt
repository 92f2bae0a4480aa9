package com.yandex.passport.internal.core.accounts

/** An account could not be stored or read back from the system account manager or the database. */
class AccountsException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
