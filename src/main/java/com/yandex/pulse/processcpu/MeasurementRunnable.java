/*
 * Runs one measurement of a task at background thread priority, then messages the task's handler.
 */
package com.yandex.pulse.processcpu;

import android.os.Binder;
import android.os.Process;

public final class MeasurementRunnable implements Runnable {
    public final MeasurementTask task;

    public MeasurementRunnable(MeasurementTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MeasurementTask task = this.task;

        // A task cancelled before it starts returns here and sends no message. Past this point the
        // finally sends message 0 even if measure throws.
        if (task.cancelled.get()) return;

        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            task.measure();

            // Flush any pending Binder commands.
            Binder.flushPendingCommands();
        } finally {
            // Notify the task's handler that measuring has finished.
            task.handler.sendEmptyMessage(0);
        }
    }
}
