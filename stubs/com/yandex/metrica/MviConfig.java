// Stand-in for the AppMetrica SDK's MviConfig (not served by any registry): keeps the values its builder is given.
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MviConfig {
    @NonNull
    public final MviTimestamp processStartTimestamp;
    @Nullable
    public final MviMetricsReporter customMetricsReporter;

    private MviConfig(Builder builder) {
        this.processStartTimestamp = builder.processStartTimestamp;
        this.customMetricsReporter = builder.customMetricsReporter;
    }

    public static final class Builder {
        private final MviTimestamp processStartTimestamp;
        private MviMetricsReporter customMetricsReporter;

        public Builder(@NonNull MviTimestamp processStartTimestamp) {
            this.processStartTimestamp = processStartTimestamp;
        }

        @NonNull
        public Builder withCustomMetricsReporter(@Nullable MviMetricsReporter reporter) {
            this.customMetricsReporter = reporter;
            return this;
        }

        @NonNull
        public MviConfig build() {
            return new MviConfig(this);
        }
    }
}
