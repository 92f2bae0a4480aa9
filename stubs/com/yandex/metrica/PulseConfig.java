// Stand-in for the AppMetrica SDK's PulseConfig (not served by any registry): keeps the values its builder is given.
package com.yandex.metrica;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PulseConfig {
    @NonNull
    public final Context context;
    @NonNull
    public final String histogramPrefix;
    @Nullable
    public final MviConfig mviConfig;
    @Nullable
    public final Integer channelId;

    private PulseConfig(Builder builder) {
        this.context = builder.context;
        this.histogramPrefix = builder.histogramPrefix;
        this.mviConfig = builder.mviConfig;
        this.channelId = builder.channelId;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context, @NonNull String histogramPrefix) {
        return new Builder(context, histogramPrefix);
    }

    public static final class Builder {
        private final Context context;
        private final String histogramPrefix;
        private MviConfig mviConfig;
        private Integer channelId;

        private Builder(Context context, String histogramPrefix) {
            this.context = context;
            this.histogramPrefix = histogramPrefix;
        }

        @NonNull
        public Builder withMviConfig(@NonNull MviConfig mviConfig) {
            this.mviConfig = mviConfig;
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
