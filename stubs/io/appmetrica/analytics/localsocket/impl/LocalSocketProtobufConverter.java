// Stand-in for the AppMetrica local-socket module's LocalSocketProtobufConverter (the maker's SDK, not taken from a registry): stores
// LocalSocketConfig as bytes and reads it back.
package io.appmetrica.analytics.localsocket.impl;

import io.appmetrica.analytics.coreapi.internal.data.Converter;

import java.nio.charset.StandardCharsets;

public final class LocalSocketProtobufConverter implements Converter<LocalSocketConfig, byte[]> {
    @Override
    public byte[] fromModel(LocalSocketConfig value) {
        return value.json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public LocalSocketConfig toModel(byte[] value) {
        return new LocalSocketConfig(value == null ? "{}" : new String(value, StandardCharsets.UTF_8));
    }
}
