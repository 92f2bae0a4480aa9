/*
 * Base for lazily computed values linked through a parent reference. Subclasses implement compute,
 * which runs on whichever thread calls it, and call checkCancelled between steps so that the work
 * stops with CancelledException. cancel sets the flag on this task and on every ancestor.
 * fromCallable and runAsync both build root tasks with no parent; runAsync runs the Runnable on
 * the background pool and throws any error on the main thread, wrapped in IllegalStateException.
 */
package com.yandex.passport.legacy.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

import callbacks.DefaultResultConsumer;

public abstract class Task<T> {
    @Nullable
    public final Task<?> parent;
    public boolean cancelled;

    public static final class CancelledException extends RuntimeException {
    }

    public static final class CallableTask extends Task {
        public final Callable callable;

        @Override
        public final Object compute() throws Exception {
            return this.callable.call();
        }

        public CallableTask(Callable callable) {
            // A null parent makes this a root, which ends the cancel walk.
            super(null);
            this.callable = callable;
        }
    }

    public abstract T compute() throws Exception;

    @NonNull
    public static <R> Task<R> fromCallable(@NonNull Callable<R> callable) {
        return new CallableTask(callable);
    }

    @NonNull
    public static Cancelable runAsync(@NonNull final Runnable runnable) {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                runnable.run();
                return null;
            }
        };
        CallableTask task = new CallableTask(callable);
        return new BackgroundTask(task).executeAsync(DefaultResultConsumer.INSTANCE, ThrowOnError.RETHROW);
    }

    public Task(@Nullable Task<?> task) {
        this.parent = task;
    }

    public final void checkCancelled() {
        if (this.cancelled) {
            throw new CancelledException();
        }
    }

    /**
     * Marks this task and all of its parents as cancelled.
     */
    public final boolean cancel() {
        this.cancelled = true;
        if (this.parent != null) {
            return this.parent.cancel();
        }
        // The root returns true, so every call to cancel returns true.
        return true;
    }
}
