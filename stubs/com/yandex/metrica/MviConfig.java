// Stand-in for the AppMetrica SDK's MviConfig (the maker's SDK, not taken from a registry): made by its builder; nothing reads its values, so it keeps none.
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
