package com.yandex.passport.api.exception

/*
 * Other names the library's screens use for the base exception when they fold sign-in errors
 * into one.
 */
typealias SlothErrorsException = PassportException

/**
 * All three names are one class, so catching one catches every PassportException.
 */
typealias PassportErrorException = PassportException

typealias PassportExceptionFactory = PassportException
