package com.yandex.passport.internal.network.backend

/** The name some request classes give the token endpoints' error body, [BackendErrorWithDescription]. */
typealias BackendError = BackendErrorWithDescription
