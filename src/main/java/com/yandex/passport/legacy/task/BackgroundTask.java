/*
 * Wraps a Task so that its compute runs on a shared thread pool and the value or error reaches its
 * consumers on the main looper. executeAsync builds a FutureCancelable bound to this task, submits
 * an ExecuteRunnable, and returns the handle. The worker checks for cancellation and then
 * computes. The value goes through MainThreadConsumer and an error goes through
 * DeliverErrorRunnable, and both re-read the handle's flag on the main thread, so a cancel before
 * delivery drops the outcome.
 */
package com.yandex.passport.legacy.task;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BackgroundTask<T> extends Task<T> {
    /**
     * One static pool serves every instance, and the cached pool adds threads on demand.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Task<T> source;

    public BackgroundTask(Task<T> task) {
        // The wrapped task becomes the parent, so cancelling this task walks up through the
        // source's chain as well.
        super(task);
        this.source = task;
    }

    @NonNull
    public final Cancelable executeAsync(@NonNull final ResultConsumer<T> resultConsumer, @NonNull final ResultConsumer<Throwable> errorConsumer) {
        final FutureCancelable futureCancelable = new FutureCancelable();
        // Set before submitting so that FutureCancelable.cancel can flag this task.
        futureCancelable.owner = this;
        ResultConsumer mainThreadConsumer = new MainThreadConsumer(this, futureCancelable, resultConsumer);
        ExecuteRunnable executeRunnable = new ExecuteRunnable(mainThreadConsumer, new Callable<T>() {
            @Override
            public T call() throws Exception {
                // A task cancelled before the worker starts fails here with CancelledException,
                // which takes the error path.
                BackgroundTask.this.checkCancelled();
                return BackgroundTask.this.compute();
            }
        }, new ResultConsumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                // The error is posted once, and DeliverErrorRunnable calls the consumer directly
                // on the main thread.
                BackgroundTask.this.mainHandler.post(new DeliverErrorRunnable(new MainThreadConsumer(BackgroundTask.this, futureCancelable, errorConsumer), th));
            }
        });
        Future<?> submit = executor.submit(executeRunnable);
        // Stored before the handle is returned, so any cancel by the caller finds the future set.
        futureCancelable.future = submit;
        return futureCancelable;
    }

    /** The same as executeAsync: both consumers run on the main thread. */
    public final Cancelable subscribe(@NonNull ResultConsumer<T> resultConsumer, @NonNull ResultConsumer<Throwable> errorConsumer) {
        return executeAsync(resultConsumer, errorConsumer);
    }

    @Override
    public final T compute() throws Exception {
        return this.source.compute();
    }

    /**
     * Posts a result to the main thread and hands it to the consumer unless the task was cancelled.
     */
    public static final class MainThreadConsumer implements ResultConsumer {
        public final BackgroundTask owner;
        public final FutureCancelable cancelable;
        public final ResultConsumer consumer;

        @Override
        public final void accept(final Object result) {
            this.owner.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    // The flag is read at delivery time, so a cancel issued after compute finished
                    // still suppresses the result.
                    if (!MainThreadConsumer.this.cancelable.cancelled) {
                        MainThreadConsumer.this.consumer.accept(result);
                    }
                }
            });
        }

        public MainThreadConsumer(BackgroundTask backgroundTask, FutureCancelable futureCancelable, ResultConsumer resultConsumer) {
            this.owner = backgroundTask;
            this.cancelable = futureCancelable;
            this.consumer = resultConsumer;
        }
    }
}
