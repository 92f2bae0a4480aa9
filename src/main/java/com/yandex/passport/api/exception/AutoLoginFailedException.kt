package com.yandex.passport.api.exception

/**
 * The name the limited API's auto-login call expects for the failure that
 * [com.yandex.passport.internal.methods.performer.AutoLoginPerformer] throws.
 */
typealias AutoLoginFailedException = PassportAutoLoginException
