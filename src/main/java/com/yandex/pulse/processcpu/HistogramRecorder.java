/*
 * Turns a CPU tick count taken over an interval into a scaled usage value and adds it to a
 * per-name histogram, which is created on that name's first sample.
 */
package com.yandex.pulse.processcpu;

import android.util.DisplayMetrics;

import androidx.collection.SimpleArrayMap;

import com.yandex.pulse.metrics.DisplayUtils;

import app.histogram.Histogram;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Converts samples of CPU ticks and corresponding time into usage values and adds them
 * to per-name histograms.
 */
public class HistogramRecorder {

    public static final long DEFAULT_CLOCK_TICKS;

    public final SimpleArrayMap<String, Histogram> histograms;

    public final long clockTicks;

    public final long maxHistogramValue;

    static {
        // Initializes DisplayUtils before reading the clock ticks.
        AtomicReference<DisplayMetrics> displayMetrics = DisplayUtils.displayMetricsCache;
        DEFAULT_CLOCK_TICKS = DisplayUtils.ClockInfo.clockTicksPerSecond;
    }

    public HistogramRecorder() {
        this.histograms = new SimpleArrayMap<>();
        this.clockTicks = DEFAULT_CLOCK_TICKS;
        // Values are capped at 500000 here, while the other constructor uses 10 s in ms times
        // 1000, which is 10000000.
        this.maxHistogramValue = 500000L;
    }

    public HistogramRecorder(long clockTicks) {
        this.histograms = new SimpleArrayMap<>();
        this.clockTicks = clockTicks;
        this.maxHistogramValue = TimeUnit.SECONDS.toMillis(10) * 1000;
    }

    final public void recordSample(String name, long cpuTicks, long elapsedMilliseconds, long factor) {
        // Ticks become CPU milliseconds, then a rate per elapsed millisecond scaled by factor, and
        // integer division truncates. Example: 50 ticks, factor 100, 100 ticks per second and 1000
        // ms give 50 * 1000 * 100 / 100 / 1000 = 50. A zero elapsedMilliseconds or clockTicks
        // throws ArithmeticException.
        long sample = cpuTicks * 1000 * factor / clockTicks / elapsedMilliseconds;
        Histogram histogram;
        // Each name keeps one histogram, which later samples reuse.
        if ((histogram = histograms.get(name)) == null) {
            histogram = com.google.android.play.core.review.d_2.V(
                    name, 10, maxHistogramValue);
            histograms.put(name, histogram);
        }
        histogram.addDuration(sample);
    }

}
