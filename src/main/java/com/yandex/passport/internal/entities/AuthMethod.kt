package com.yandex.passport.internal.entities

/** The name the sign-in screens give [ConfirmMethod] on an auth track. */
typealias AuthMethod = ConfirmMethod
