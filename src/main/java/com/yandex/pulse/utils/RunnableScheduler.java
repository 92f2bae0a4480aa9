package com.yandex.pulse.utils;

import androidx.annotation.Keep;

import handlers.SchedulerCallback;

/**
 * Helper class for scheduling run of a given Runnable on a Handler with a specified delay.
 */
public class RunnableScheduler {

    public final Runnable runnable;

    /**
     * The handler holds this callback only weakly, so this strong field keeps it alive while the
     * scheduler exists.
     */
    @Keep
    private final WeakHandler.Callback mHandlerCallback = new SchedulerCallback(this);

    public final WeakHandler handler;

    public long delayMillis;

    public boolean started;
    public boolean paused;
    public boolean pending;

    public RunnableScheduler(Runnable runnable) {
        handler = new WeakHandler(mHandlerCallback);
        this.runnable = runnable;
    }

    public final void postIfReady() {
        // Never posts twice while a message is pending, and never posts while paused.
        if (pending || paused) {
            return;
        }
        pending = true;
        // Every post uses message code 0, which stop() removes.
        handler.sendEmptyMessageDelayed(0, delayMillis);
    }

    public final void start(long delayMillis) {
        // The delay is stored even when the post is skipped because the scheduler is paused.
        started = true;
        this.delayMillis = delayMillis;
        postIfReady();
    }

    public final void stop() {
        started = false;
        // Only removes messages when a post is pending; the paused flag is left unchanged.
        if (pending) {
            pending = false;
            handler.removeMessages(0);
        }
    }

    public final void resume(long delayMillis) {
        paused = false;
        this.delayMillis = delayMillis;
        // Resuming a scheduler that is not started only clears the pause and stores the delay.
        if (started) {
            postIfReady();
        }
    }

    /** Posts the runnable after the given delay. */
    public final void schedule(long delayMillis) {
        start(delayMillis);
    }

    public final void cancel() {
        stop();
    }

    /** Posts the runnable again after the last delay; subclasses may choose the delay by the result. */
    public void scheduleNext(boolean success) {
        start(delayMillis);
    }
}
