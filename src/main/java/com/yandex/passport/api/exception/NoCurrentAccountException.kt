package com.yandex.passport.api.exception

/**
 * The call needs the current account, and none is chosen.
 */
class NoCurrentAccountException : PassportException("No current account")
