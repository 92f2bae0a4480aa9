// Stand-in for the AppMetrica location module's model that the transformer wraps (the maker's SDK, not taken from a registry; the
// name is the one the code gives it).
package io.appmetrica.analytics.locationinternal.impl;

public final class DeviceCodeNameMethod {
}
