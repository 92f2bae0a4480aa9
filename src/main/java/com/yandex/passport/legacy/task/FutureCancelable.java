/*
 * The handle returned by BackgroundTask.executeAsync: it flags the owning task and its whole
 * parent chain, then cancels the worker's future with interruption allowed whenever the chain
 * returns true.
 */
package com.yandex.passport.legacy.task;

import java.util.concurrent.Future;

public final class FutureCancelable extends Cancelable {
    public Future<?> future;
    public BackgroundTask owner;

    @Override
    public final void cancel() {
        // The guard leaves the task and future untouched on repeat calls.
        if (!this.cancelled) {
            boolean z = true;
            this.owner.cancelled = true;
            if (this.owner.parent != null) {
                z = this.owner.parent.cancel();
            }
            this.future.cancel(z);
        }
        this.cancelled = true;
    }
}
