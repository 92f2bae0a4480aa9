package com.yandex.passport.common.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers

/**
 * The HTTP runner every backend request class is given: a [RetryingOkHttpUseCase] over the
 * library's [BaseOkHttpUseCase]. The network module builds it as the "retrying" use case, and
 * parts of the graph still hold it under that type, hence the subclass.
 */
class OkHttpRequestUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    baseOkHttpUseCase: BaseOkHttpUseCase,
) : RetryingOkHttpUseCase(coroutineDispatchers, baseOkHttpUseCase)
