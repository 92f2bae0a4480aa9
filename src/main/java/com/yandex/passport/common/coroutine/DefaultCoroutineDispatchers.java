/*
 * Concrete set of dispatchers. Default and IO come from the kotlinx Dispatchers object, background
 * and single-thread wrap executors created for each instance, and main is the loaded main
 * dispatcher. getMain returns the immediate variant. The non-immediate main dispatcher is
 * reachable only through its public field, which DefaultScopeFactory reads.
 */
package com.yandex.passport.common.coroutine;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DefaultCoroutineDispatchers implements CoroutineDispatchers {
    public final CoroutineDispatcher defaultDispatcher;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * A cached pool creates threads on demand and reuses idle ones. Each instance owns its own
     * pool.
     */
    public final ExecutorCoroutineDispatcherImpl backgroundDispatcher = new ExecutorCoroutineDispatcherImpl(Executors.newCachedThreadPool());
    /**
     * One worker thread runs the submitted tasks one after another, in submission order.
     */
    public final ExecutorCoroutineDispatcherImpl singleThreadDispatcher = new ExecutorCoroutineDispatcherImpl(Executors.newSingleThreadExecutor());
    public final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
    /**
     * Depends on mainDispatcher being set on the line above. Field initializers run in textual
     * order, before the constructor body.
     */
    public final MainCoroutineDispatcher mainImmediateDispatcher = mainDispatcher.getImmediate();

    public DefaultCoroutineDispatchers() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        this.defaultDispatcher = Dispatchers.getDefault();
        this.ioDispatcher = Dispatchers.getIO();
    }

    @Override
    public final CoroutineDispatcher getBackground() {
        return this.backgroundDispatcher;
    }

    @Override
    public final CoroutineDispatcher getDefault() {
        return this.defaultDispatcher;
    }

    @Override
    public final CoroutineDispatcher getIo() {
        return this.ioDispatcher;
    }

    @Override
    public final CoroutineDispatcher getMain() {
        // The immediate main dispatcher can run work without redispatching when the caller is
        // already on the main thread.
        return this.mainImmediateDispatcher;
    }

    @Override
    public final CoroutineDispatcher getSingleThread() {
        return this.singleThreadDispatcher;
    }
}
