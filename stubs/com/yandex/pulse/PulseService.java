// Stand-in for the Pulse library's PulseService (not served by any registry): keeps the components registered with
// it, by histogram prefix.
package com.yandex.pulse;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PulseService {
    private final Map<String, ComponentParams> components = new ConcurrentHashMap<>();

    /** Registers a component; the body of the task the service queues for it, which returns nothing. */
    public static Object b(@NonNull PulseService service, @NonNull ComponentParams params) {
        service.components.put(params.histogramPrefix, params);
        Log.i("Pulse", "component registered: " + params.histogramPrefix);
        return null;
    }
}
