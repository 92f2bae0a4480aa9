// Stand-in for the AppMetrica egress module's EgressProtobufConverter (the maker's SDK, not taken from a registry): stores the config
// through the shared mapper.
package io.appmetrica.analytics.egress.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.Converter;

public final class EgressProtobufConverter implements Converter<EgressConfig, byte[]> {
    @NonNull
    private final EgressConfigMapper mapper;

    public EgressProtobufConverter(@NonNull EgressConfigMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public byte[] fromModel(EgressConfig value) {
        return mapper.toBytes(value);
    }

    @Override
    public EgressConfig toModel(byte[] value) {
        return mapper.fromBytes(value);
    }
}
