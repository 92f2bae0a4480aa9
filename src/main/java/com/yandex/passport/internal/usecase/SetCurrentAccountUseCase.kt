package com.yandex.passport.internal.usecase

/**
 * Makes the account of a uid the current one and reports the choice: the use case the graph
 * builds under the class name [LogoutUseCase].
 */
typealias SetCurrentAccountUseCase = LogoutUseCase
