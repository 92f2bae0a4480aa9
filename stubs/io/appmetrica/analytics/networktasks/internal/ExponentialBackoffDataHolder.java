// Stand-in for the AppMetrica SDK's ExponentialBackoffDataHolder (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): made over the provider of the host backoff state, which nothing reads back.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class ExponentialBackoffDataHolder {

    public ExponentialBackoffDataHolder(@NonNull HostRetryInfoProvider hostRetryInfoProvider) {
    }
}
