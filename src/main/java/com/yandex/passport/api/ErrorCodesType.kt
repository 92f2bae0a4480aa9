package com.yandex.passport.api

/**
 * The kind of error codes a screen reports.
 */
interface ErrorCodesType
