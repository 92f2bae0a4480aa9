// Stand-in for the AppMetrica SDK's ExponentialBackoffDataHolder (the maker's SDK, not taken from a registry): made over the provider of the host backoff state, which nothing reads back.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class ExponentialBackoffDataHolder {

    public ExponentialBackoffDataHolder(@NonNull HostRetryInfoProvider hostRetryInfoProvider) {
    }
}
