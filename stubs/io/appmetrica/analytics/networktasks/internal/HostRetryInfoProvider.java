// Stand-in for the AppMetrica SDK's HostRetryInfoProvider (not served by any registry): where the host backoff state is kept; the code only passes it on.
package io.appmetrica.analytics.networktasks.internal;

public interface HostRetryInfoProvider {
}
