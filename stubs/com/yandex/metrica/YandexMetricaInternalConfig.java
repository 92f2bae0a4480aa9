// Stand-in for the AppMetrica SDK's YandexMetricaInternalConfig (the maker's SDK, not taken from a registry): keeps the API key, build
// number and Pulse config its builder is given (the values that are read).
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class YandexMetricaInternalConfig {
    @NonNull
    public final String apiKey;
    @Nullable
    public final Integer appBuildNumber;
    @Nullable
    public final PulseConfig pulseConfig;

    private YandexMetricaInternalConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.appBuildNumber = builder.appBuildNumber;
        this.pulseConfig = builder.pulseConfig;
    }

    @NonNull
    public static Builder newBuilder(@NonNull String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private Integer appBuildNumber;
        private PulseConfig pulseConfig;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        /**
         * This stub drops the flag, as it does the arguments of withAnrMonitoring,
         * withLocationTracking and withClids; the AppMetrica builder keeps each of these in the
         * config it builds.
         */
        @NonNull
        public Builder withNativeCrashReporting(boolean enabled) {
            return this;
        }

        @NonNull
        public Builder withAnrMonitoring(boolean enabled) {
            return this;
        }

        @NonNull
        public Builder withAppBuildNumber(int appBuildNumber) {
            this.appBuildNumber = appBuildNumber;
            return this;
        }

        @NonNull
        public Builder withLocationTracking(boolean enabled) {
            return this;
        }

        @NonNull
        public Builder withClids(@Nullable Map<String, String> clids, boolean fromClient) {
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
