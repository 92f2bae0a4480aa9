// Stand-in for the AppMetrica SDK's UnderlyingNetworkTask (the maker's SDK, not taken from a registry): the request-specific part of a NetworkTask; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface UnderlyingNetworkTask {
}
