// Stand-in for the AppMetrica SDK's AllHostsExponentialBackoffPolicy (the maker's SDK, not taken from a registry): backoff across all hosts, made over the backoff state holder.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class AllHostsExponentialBackoffPolicy {

    public AllHostsExponentialBackoffPolicy(@NonNull ExponentialBackoffDataHolder backoffDataHolder) {
    }
}
