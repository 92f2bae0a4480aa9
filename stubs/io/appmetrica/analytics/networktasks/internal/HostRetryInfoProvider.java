// Stand-in for the AppMetrica SDK's HostRetryInfoProvider (the maker's SDK, not taken from a registry): where the host backoff state is kept; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface HostRetryInfoProvider {
}
