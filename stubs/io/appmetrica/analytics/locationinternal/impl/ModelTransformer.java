// Stand-in for the AppMetrica location module's model transformer (not in AppMetrica 7.6.0, the newest served).
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

public interface ModelTransformer {
    @NonNull
    ValueHolder<DeviceCodeNameMethod> transform(@NonNull DeviceCodeNameMethod model);
}
