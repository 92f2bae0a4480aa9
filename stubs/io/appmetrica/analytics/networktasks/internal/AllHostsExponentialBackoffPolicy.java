// Stand-in for the AppMetrica SDK's AllHostsExponentialBackoffPolicy (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): backoff across all hosts, made over the backoff state holder.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class AllHostsExponentialBackoffPolicy {

    public AllHostsExponentialBackoffPolicy(@NonNull ExponentialBackoffDataHolder backoffDataHolder) {
    }
}
