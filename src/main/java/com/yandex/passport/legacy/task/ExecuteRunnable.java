/*
 * Runs a callable on the current worker thread and routes its value to the result consumer and any
 * non-fatal throwable to the error consumer.
 */
package com.yandex.passport.legacy.task;

import java.util.concurrent.Callable;

public final class ExecuteRunnable implements Runnable {
    public final Callable callable;
    public final ResultConsumer errorConsumer;
    public final ResultConsumer resultConsumer;

    @Override
    public final void run() {
        try {
            // A throwable raised by the result consumer itself is also caught below and sent to
            // the error consumer.
            this.resultConsumer.accept(this.callable.call());
        } catch (Throwable th) {
            // Fatal errors are rethrown, everything else goes to the error consumer
            if (th instanceof VirtualMachineError) {
                throw ((VirtualMachineError) th);
            } else if (th instanceof ThreadDeath) {
                throw ((ThreadDeath) th);
            } else if (th instanceof LinkageError) {
                throw ((LinkageError) th);
            } else {
                // In BackgroundTask this also receives CancelledException, which reaches the
                // caller only if the handle is not yet flagged when delivery runs.
                this.errorConsumer.accept(th);
            }
        }
    }

    /**
     * The argument order is result consumer, callable, then error consumer.
     */
    public ExecuteRunnable(ResultConsumer resultConsumer, Callable callable, ResultConsumer resultConsumer2) {
        this.resultConsumer = resultConsumer;
        this.callable = callable;
        this.errorConsumer = resultConsumer2;
    }
}
