// Stand-in for the AppMetrica SDK's ExponentialBackoffDataHolder (not served by any registry): holds the host backoff state kept by its provider.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class ExponentialBackoffDataHolder {
    @NonNull
    final HostRetryInfoProvider hostRetryInfoProvider;

    public ExponentialBackoffDataHolder(@NonNull HostRetryInfoProvider hostRetryInfoProvider) {
        this.hostRetryInfoProvider = hostRetryInfoProvider;
    }
}
