// Stand-in for the AppMetrica SDK's AllHostsExponentialBackoffPolicy (not served by any registry): backoff across all hosts, over the state its holder keeps.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class AllHostsExponentialBackoffPolicy {
    @NonNull
    final ExponentialBackoffDataHolder backoffDataHolder;

    public AllHostsExponentialBackoffPolicy(@NonNull ExponentialBackoffDataHolder backoffDataHolder) {
        this.backoffDataHolder = backoffDataHolder;
    }
}
