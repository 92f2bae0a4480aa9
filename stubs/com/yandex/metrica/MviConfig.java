// Stand-in for the AppMetrica SDK's MviConfig (not in mobmetricalib 3.16.2, the newest served): made by its builder; nothing reads its values, so it keeps none.
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MviConfig {

    private MviConfig(Builder builder) {
    }

    public static final class Builder {

        public Builder(@NonNull MviTimestamp processStartTimestamp) {
        }

        @NonNull
        public Builder withCustomMetricsReporter(@Nullable MviMetricsReporter reporter) {
            return this;
        }

        @NonNull
        public MviConfig build() {
            return new MviConfig(this);
        }
    }
}
