package com.yandex.passport.internal.network.backend

/**
 * The result transformer of calls whose success body is the result itself: hands the body over,
 * and throws the exception of the first backend error otherwise.
 */
typealias DefaultResultTransformer<P, T> = ErrorResultTransformer<P, T>
