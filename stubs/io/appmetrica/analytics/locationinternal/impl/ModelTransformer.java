// Stand-in for the AppMetrica location module's model transformer (the maker's SDK, not taken from a registry).
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

public interface ModelTransformer {
    @NonNull
    ValueHolder<DeviceCodeNameMethod> transform(@NonNull DeviceCodeNameMethod model);
}
