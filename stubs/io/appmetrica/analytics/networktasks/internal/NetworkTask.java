// Stand-in for the AppMetrica SDK's NetworkTask (the maker's SDK, not taken from a registry): made from the parts of a network task, which nothing reads back; nothing here contacts the network.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Executor;

public final class NetworkTask {

    public NetworkTask(@NonNull Executor executor,
                       @NonNull IExecutionPolicy executionPolicy,
                       @NonNull AllHostsExponentialBackoffPolicy backoffPolicy,
                       @NonNull UnderlyingNetworkTask underlyingTask,
                       @NonNull List<ShouldTryNextHostCondition> shouldTryNextHostConditions,
                       @NonNull String userAgent) {
    }

    /** Decides from a response code whether the request may be retried on the next host. */
    public interface ShouldTryNextHostCondition {
        boolean shouldTryNextHost(int responseCode);
    }
}
