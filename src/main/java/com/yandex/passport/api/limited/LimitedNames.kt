package com.yandex.passport.api.limited

/*
 * Other names the library's files use for the limited API.
 */
typealias LimitedApi = PassportLimitedApi

/**
 * All three names are the one limited API interface.
 */
typealias LimitedPassportApi = PassportLimitedApi

typealias LimitedConfig = PassportLimitedApi
