// Stand-in for the Pulse library's CPU measurement task (not served by any registry): reads the CPU ticks of this
// process from /proc on the executor; the handler hears when it is done.
package com.yandex.pulse.processcpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;

import scheduling.MeasurementRequest;

public final class MeasurementTask {
    public final Context context;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile Map<String, ProcessCpuResult> results = Collections.emptyMap();

    public interface Callback {
    }

    public MeasurementTask(Context context, Callback callback, Set<String> processNames, Map<String, Integer> nameToIndex,
                           MeasurementRequest request) {
        this.context = context;
    }

    public void measure() {
        String stat = new ProcStatReader(Process.myPid()).readFile("stat");
        if (stat == null) {
            return;
        }
        try {
            long ticks = ProcStatParser.sumCpuTicks(new StringTokenizer(stat));
            Map<String, ProcessCpuResult> measured = new HashMap<>();
            measured.put(context.getPackageName(), new ProcessCpuResult(ticks, SystemClock.elapsedRealtime()));
            results = measured;
        } catch (RuntimeException ignored) {
            // A stat line of another shape gives no result.
        }
    }
}
