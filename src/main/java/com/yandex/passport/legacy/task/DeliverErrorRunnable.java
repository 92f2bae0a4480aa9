/*
 * Main-thread step that gives a worker's error to the wrapped consumer unless the shared handle
 * was flagged before it ran. It calls the consumer directly rather than MainThreadConsumer.accept,
 * so the error is not posted a second time.
 */
package com.yandex.passport.legacy.task;

import com.yandex.passport.legacy.task.BackgroundTask.MainThreadConsumer;

public final class DeliverErrorRunnable implements Runnable {
    public final Throwable error;
    public final MainThreadConsumer wrapper;

    @Override
    public final void run() {
        if (!this.wrapper.cancelable.cancelled) {
            this.wrapper.consumer.accept(this.error);
        }
    }

    public DeliverErrorRunnable(MainThreadConsumer mainThreadConsumer, Throwable th) {
        this.wrapper = mainThreadConsumer;
        this.error = th;
    }
}
