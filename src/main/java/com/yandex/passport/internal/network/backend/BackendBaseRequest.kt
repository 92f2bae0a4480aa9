package com.yandex.passport.internal.network.backend

/** The name some request classes give [BaseBackendRequest]. */
typealias BackendBaseRequest<P, R, E, T> = BaseBackendRequest<P, R, E, T>
