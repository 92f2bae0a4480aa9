// Stand-in for the AppMetrica SDK's UnderlyingNetworkTask (not served by any registry): the request-specific part of a NetworkTask; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface UnderlyingNetworkTask {
}
