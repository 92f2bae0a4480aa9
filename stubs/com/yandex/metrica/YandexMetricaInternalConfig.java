// Stand-in for the AppMetrica SDK's YandexMetricaInternalConfig (not served by any registry): keeps the values its
// builder is given.
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class YandexMetricaInternalConfig {
    @NonNull
    public final String apiKey;
    @Nullable
    public final Boolean nativeCrashReporting;
    @Nullable
    public final Boolean anrMonitoring;
    @Nullable
    public final Integer appBuildNumber;
    @Nullable
    public final Boolean locationTracking;
    @Nullable
    public final Map<String, String> clids;
    @Nullable
    public final Boolean clidsFromClient;
    @Nullable
    public final PulseConfig pulseConfig;

    private YandexMetricaInternalConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.nativeCrashReporting = builder.nativeCrashReporting;
        this.anrMonitoring = builder.anrMonitoring;
        this.appBuildNumber = builder.appBuildNumber;
        this.locationTracking = builder.locationTracking;
        this.clids = builder.clids;
        this.clidsFromClient = builder.clidsFromClient;
        this.pulseConfig = builder.pulseConfig;
    }

    @NonNull
    public static Builder newBuilder(@NonNull String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private Boolean nativeCrashReporting;
        private Boolean anrMonitoring;
        private Integer appBuildNumber;
        private Boolean locationTracking;
        private Map<String, String> clids;
        private Boolean clidsFromClient;
        private PulseConfig pulseConfig;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        @NonNull
        public Builder withNativeCrashReporting(boolean enabled) {
            this.nativeCrashReporting = enabled;
            return this;
        }

        @NonNull
        public Builder withAnrMonitoring(boolean enabled) {
            this.anrMonitoring = enabled;
            return this;
        }

        @NonNull
        public Builder withAppBuildNumber(int appBuildNumber) {
            this.appBuildNumber = appBuildNumber;
            return this;
        }

        @NonNull
        public Builder withLocationTracking(boolean enabled) {
            this.locationTracking = enabled;
            return this;
        }

        @NonNull
        public Builder withClids(@Nullable Map<String, String> clids, boolean fromClient) {
            this.clids = clids == null ? null : Collections.unmodifiableMap(new HashMap<>(clids));
            this.clidsFromClient = fromClient;
            return this;
        }

        @NonNull
        public Builder withPulseConfig(@NonNull PulseConfig pulseConfig) {
            this.pulseConfig = pulseConfig;
            return this;
        }

        @NonNull
        public YandexMetricaInternalConfig build() {
            return new YandexMetricaInternalConfig(this);
        }
    }
}
