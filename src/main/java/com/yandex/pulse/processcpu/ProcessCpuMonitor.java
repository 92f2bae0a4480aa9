/*
 * Holds the monitoring setup and starts a CPU measurement on the given executor each time the
 * scheduler listener starts, cancelling any earlier one. The process names come from the params'
 * keys at construction. They are handed to each new MeasurementTask together with the
 * name-to-index map and the request, and this monitor is passed as the task's callback. The
 * listener reads and resets the pending task, latest results and last timestamp held in this
 * object's fields.
 */
package com.yandex.pulse.processcpu;

import android.content.Context;

import androidx.collection.ArraySet;

import com.google.android.play.core.assetpacks.CpuMonitorClock;
import com.google.android.play.core.assetpacks.CpuMonitorScheduler;
import com.yandex.pulse.ProcessCpuMonitoringParams;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import scheduling.MeasurementObserver;
import scheduling.MeasurementRequest;
import scheduling.MeasurementScheduler;

/**
 * Monitors CPU usage of the configured processes, running each measurement on the given executor.
 */
public final class ProcessCpuMonitor implements MeasurementTask.Callback {

    public static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);

    public static final long oneHourMillis = TimeUnit.HOURS.toMillis(1);

    public final Context context;

    public final MeasurementScheduler statsSink;

    public final HistogramRecorder histogramRecorder;

    public final Executor executor;

    public final CancelFlag cancelFlag;

    public final CpuMonitorScheduler scheduler;

    public final CpuMonitorClock clock;

    public final MeasurementObserver eventSink;

    public final ProcessCpuMonitoringParams params;

    // Currently pending measurement task.
    public MeasurementTask task;

    // State of the last measurement.
    public Map<String, ProcessCpuResult> latestResults = Collections.emptyMap();

    /**
     * Filled once in the constructor and passed by reference to every task.
     */
    public Set<String> processNames = new ArraySet<>();

    public Map<String, Integer> nameToIndex = Collections.emptyMap();

    // -1 means no measurement is available.
    public long lastTimestamp = -1;

    public ProcessCpuMonitor(Context context, MeasurementScheduler sink, Executor executor, ProcessCpuMonitoringParams params,
                             MeasurementObserver eventSink) {
        this.context = context;
        this.statsSink = sink;
        this.histogramRecorder = new HistogramRecorder();
        this.cancelFlag = new CancelFlag();
        this.clock = new CpuMonitorClock();
        this.scheduler = new CpuMonitorScheduler();
        this.executor = executor;
        this.params = params;
        this.eventSink = eventSink;

        // Only the keys of the params map are used, and the set keeps one entry per name.
        for (String processName : params.processToHistogramBaseName.keySet()) {
            processNames.add(processName);
        }
    }

    public final class MonitorListener implements MeasurementScheduler.Listener {

        @Override
        public void onStop() {
            // Setting the shared flag lets a runnable that has not started yet return without
            // measuring or messaging the handler.
            if (task != null) {
                task.cancelled.set(true);
                task = null;
            }
            // After a stop, no earlier measurement or result is kept for the next start.
            lastTimestamp = -1;
            latestResults = Collections.emptyMap();
        }

        @Override
        public void onStart(MeasurementRequest request) {
            // At most one task is pending, so the earlier one is flagged cancelled before the new
            // one replaces it.
            if (task != null) {
                task.cancelled.set(true);
                task = null;
            }
            task = new MeasurementTask(
                    context,
                    ProcessCpuMonitor.this,
                    processNames,
                    nameToIndex,
                    request);
            executor.execute(new MeasurementRunnable(task));
        }
    }

    public final MonitorListener listener = new MonitorListener();
}
