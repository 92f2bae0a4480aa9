/*
 * Runs submitted tasks one at a time on the delegate executor, keeping FIFO order in a queue that
 * also serves as the lock for every queue and active access in this class.
 */
package com.yandex.pulse.metrics;

import com.yandex.mobile.ads.impl.n42;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Executor that queues multiple tasks and executes them serially.
 */
public final class SerialExecutor implements Executor {

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    /**
     * Null means nothing is running. execute calls scheduleNext only when this is null, so a task
     * queued while another is active waits for a later scheduleNext call.
     */
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public void scheduleNext() {
        synchronized (this.queue) {
            Runnable poll = this.queue.poll();
            this.active = poll;
            if (poll != null) {
                this.delegate.execute(poll);
            }
        }
    }

    @Override
    public void execute(final Runnable task) {
        synchronized (this.queue) {
            this.queue.offer(new n42(this, task, 10));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
