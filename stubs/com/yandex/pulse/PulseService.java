// Stand-in for the Pulse library's PulseService (not served by any registry): runs the metrics manager of the app's own component while the app is in the foreground.
package com.yandex.pulse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import activitylifecycle.ActivityLifecycleCallbacksAdapter;

import com.yandex.pulse.metrics.Environment2;
import com.yandex.pulse.metrics.MetricsManager;

import java.util.concurrent.Executors;

public final class PulseService {
    @Nullable
    private static volatile PulseService instance;

    @NonNull
    public final MetricsManager metricsManager;

    private PulseService(@NonNull Context context, @NonNull ComponentParams params) {
        metricsManager = new MetricsManager(context, Executors.newSingleThreadExecutor(),
                new Environment2(new DefaultMetricsLogUploaderClient(context)));
        metricsManager.params = params;
        metricsManager.paramsAdapter = new MetricsManager.ComponentParamsAdapter(params);
    }

    /**
     * Starts the metrics manager for the app's component; it resumes when the first activity starts and stops
     * (writing its log) when the last one stops.
     */
    public static void activate(@NonNull Context context, @NonNull ComponentParams params) {
        PulseService service = new PulseService(context, params);
        instance = service;
        service.metricsManager.start(false);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            private int started;

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (started++ == 0) {
                    service.metricsManager.resume();
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (--started == 0) {
                    service.metricsManager.stop();
                }
            }
        });
        Log.i("Pulse", "metrics started: " + params.histogramPrefix);
    }

    /** The service activate started in this process, or null. */
    @Nullable
    public static PulseService getInstance() {
        return instance;
    }
}
