package com.yandex.passport.api.limited

/**
 * Screens of the limited API.
 */
interface LimitedUiApi
