package com.yandex.passport.common.coroutine;

import pc.CoroutineDispatcher;

/**
 * Named dispatchers so callers can swap them, for example in tests.
 */
public interface CoroutineDispatchers {
    CoroutineDispatcher getBackground();

    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();

    CoroutineDispatcher getMain();

    CoroutineDispatcher getSingleThread();
}
