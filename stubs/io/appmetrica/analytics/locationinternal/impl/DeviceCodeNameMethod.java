// Stand-in for the AppMetrica location module's model that the transformer wraps (not in AppMetrica 7.6.0, the newest served; the
// name is the one the code gives it).
package io.appmetrica.analytics.locationinternal.impl;

public final class DeviceCodeNameMethod {
}
