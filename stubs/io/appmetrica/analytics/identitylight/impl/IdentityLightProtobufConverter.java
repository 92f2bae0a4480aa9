// Stand-in for the AppMetrica identity-light module's IdentityLightProtobufConverter (the maker's SDK, not taken from a registry):
// stores IdentityLightConfig as bytes and reads it back.
package io.appmetrica.analytics.identitylight.impl;

import io.appmetrica.analytics.coreapi.internal.data.Converter;

import java.nio.ByteBuffer;

public final class IdentityLightProtobufConverter implements Converter<IdentityLightConfig, byte[]> {
    @Override
    public byte[] fromModel(IdentityLightConfig value) {
        return ByteBuffer.allocate(9).put((byte) (value.getEnabled() ? 1 : 0)).putLong(value.getMinInterval()).array();
    }

    @Override
    public IdentityLightConfig toModel(byte[] value) {
        if (value == null || value.length < 9) {
            return new IdentityLightConfig(false, 0L);
        }
        ByteBuffer buffer = ByteBuffer.wrap(value);
        return new IdentityLightConfig(buffer.get() != 0, buffer.getLong());
    }
}
