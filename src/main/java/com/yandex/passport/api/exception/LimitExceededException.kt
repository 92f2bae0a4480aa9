package com.yandex.passport.api.exception

/**
 * Too many attempts were made within the allowed time.
 */
class LimitExceededException : PassportException("Limit exceeded")
