package com.yandex.passport.internal.usecase

/** The name the graph and the token callers give [GetClientTokenByMasterTokenUseCase]. */
internal typealias GetClientTokenUseCase = GetClientTokenByMasterTokenUseCase
