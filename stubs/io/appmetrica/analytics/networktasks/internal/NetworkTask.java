// Stand-in for the AppMetrica SDK's NetworkTask (not served by any registry): holds the parts of a network task; nothing here contacts the network.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Executor;

public final class NetworkTask {
    @NonNull
    final Executor executor;
    @NonNull
    final IExecutionPolicy executionPolicy;
    @NonNull
    final AllHostsExponentialBackoffPolicy backoffPolicy;
    @NonNull
    final UnderlyingNetworkTask underlyingTask;
    @NonNull
    final List<ShouldTryNextHostCondition> shouldTryNextHostConditions;
    @NonNull
    final String userAgent;

    public NetworkTask(@NonNull Executor executor,
                       @NonNull IExecutionPolicy executionPolicy,
                       @NonNull AllHostsExponentialBackoffPolicy backoffPolicy,
                       @NonNull UnderlyingNetworkTask underlyingTask,
                       @NonNull List<ShouldTryNextHostCondition> shouldTryNextHostConditions,
                       @NonNull String userAgent) {
        this.executor = executor;
        this.executionPolicy = executionPolicy;
        this.backoffPolicy = backoffPolicy;
        this.underlyingTask = underlyingTask;
        this.shouldTryNextHostConditions = shouldTryNextHostConditions;
        this.userAgent = userAgent;
    }

    /** Decides from a response code whether the request may be retried on the next host. */
    public interface ShouldTryNextHostCondition {
        boolean shouldTryNextHost(int responseCode);
    }
}
