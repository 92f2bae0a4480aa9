package com.yandex.passport.internal.network.backend

/** The name some request classes give [BaseBackendRequest2]. */
typealias BackendRequestWithSerializer<P, R> = BaseBackendRequest2<P, R>
