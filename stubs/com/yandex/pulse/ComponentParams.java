// Stand-in for the Pulse library's ComponentParams (not served by any registry): the values a reporting component
// registers with.
package com.yandex.pulse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentParams {
    @NonNull
    public final String histogramPrefix;
    @NonNull
    public final String packageName;
    @NonNull
    public final String versionString;
    public final int channel;
    @Nullable
    public final String metricaApiKey;
    @Nullable
    public final String metricaDeviceId;
    /** Experiment variations, name to value, in the order given. */
    @NonNull
    public final Map<String, String> variations;

    public ComponentParams(@NonNull String histogramPrefix, @NonNull String packageName, @NonNull String versionString,
                           int channel, @Nullable String metricaApiKey, @Nullable String metricaDeviceId,
                           @NonNull Map<String, String> variations) {
        this.histogramPrefix = histogramPrefix;
        this.packageName = packageName;
        this.versionString = versionString;
        this.channel = channel;
        this.metricaApiKey = metricaApiKey;
        this.metricaDeviceId = metricaDeviceId;
        this.variations = Collections.unmodifiableMap(new LinkedHashMap<>(variations));
    }
}
