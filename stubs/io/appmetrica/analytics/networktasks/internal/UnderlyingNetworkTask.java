// Stand-in for the AppMetrica SDK's UnderlyingNetworkTask (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): the request-specific part of a NetworkTask; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface UnderlyingNetworkTask {
}
