// Stand-in for the Pulse library's ProcessCpuMonitoringParams (not served by any registry): which processes the CPU
// monitor measures, each with the base name of its histograms.
package com.yandex.pulse;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessCpuMonitoringParams {
    @NonNull
    public final Map<String, String> processToHistogramBaseName;

    public ProcessCpuMonitoringParams(@NonNull Map<String, String> processToHistogramBaseName) {
        this.processToHistogramBaseName = Collections.unmodifiableMap(new LinkedHashMap<>(processToHistogramBaseName));
    }
}
