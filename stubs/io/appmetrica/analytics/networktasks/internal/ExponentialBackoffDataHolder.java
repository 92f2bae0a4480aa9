// Stand-in for the AppMetrica SDK's ExponentialBackoffDataHolder (not served by any registry): made over the provider of the host backoff state, which nothing reads back.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class ExponentialBackoffDataHolder {

    public ExponentialBackoffDataHolder(@NonNull HostRetryInfoProvider hostRetryInfoProvider) {
    }
}
