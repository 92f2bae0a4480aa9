/*
 * Names five coroutine dispatchers that callers pick by purpose: background, default, IO, main and
 * a single thread. Code can depend on this set instead of on fixed dispatchers.
 */
package com.yandex.passport.common.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CoroutineDispatchers {
    CoroutineDispatcher getBackground();

    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();

    CoroutineDispatcher getMain();

    CoroutineDispatcher getSingleThread();
}
