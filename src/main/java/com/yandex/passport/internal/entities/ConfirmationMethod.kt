package com.yandex.passport.internal.entities

/** The name the registration screens give [ConfirmMethod] on a registration track. */
typealias ConfirmationMethod = ConfirmMethod
