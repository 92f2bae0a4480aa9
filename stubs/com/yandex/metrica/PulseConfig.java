// Stand-in for the AppMetrica SDK's PulseConfig (the maker's SDK, not taken from a registry): keeps the histogram prefix and channel id its builder is given (the values that are read).
package com.yandex.metrica;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PulseConfig {
    @NonNull
    public final String histogramPrefix;
    @Nullable
    public final Integer channelId;

    private PulseConfig(Builder builder) {
        this.histogramPrefix = builder.histogramPrefix;
        this.channelId = builder.channelId;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context, @NonNull String histogramPrefix) {
        return new Builder(context, histogramPrefix);
    }

    public static final class Builder {
        private final String histogramPrefix;
        private Integer channelId;

        private Builder(Context context, String histogramPrefix) {
            this.histogramPrefix = histogramPrefix;
        }

        @NonNull
        public Builder withMviConfig(@NonNull MviConfig mviConfig) {
            return this;
        }

        @NonNull
        public Builder withChannelId(int channelId) {
            this.channelId = channelId;
            return this;
        }

        @NonNull
        public PulseConfig build() {
            return new PulseConfig(this);
        }
    }
}
