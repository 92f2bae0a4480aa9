/*
 * Wraps each DeviceCodeNameMethod model unchanged in a new ValueHolder whose integer argument is
 * always 1.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

public final class DefaultModelTransformer
        implements ModelTransformer {

    @NonNull
    @Override
    public ValueHolder<DeviceCodeNameMethod> transform(@NonNull DeviceCodeNameMethod model) {
        return new ValueHolder<DeviceCodeNameMethod>(1, model);
    }
}
