package com.yandex.passport.internal.ui.domik

/**
 * The result's flag set holds the registration steps already taken (RegistrationPostStep): e.g.
 * BIND_PHONE once a phone is bound, so the router skips the bind-phone screen.
 */
typealias DomikFlag = RegistrationPostStep
