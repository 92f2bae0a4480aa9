/*
 * Converts java.util.UUID values to and from text for kotlinx.serialization, so a UUID is stored
 * as a plain string field. serialize writes the value's toString text and deserialize parses that
 * text back. Both rely on the one descriptor declared here, and INSTANCE is the ready-made object
 * to hand to the framework.
 */
package com.yandex.passport.internal.serialization;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/* Serializes a UUID as its string form. */
public final class UuidSerializer implements KSerializer<UUID> {
    /**
     * Declared as a primitive string kind named "uuid", which tells formats such as JSON to write
     * a bare string rather than a nested object.
     */
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("uuid", PrimitiveKind.STRING.INSTANCE);
    public static final UuidSerializer INSTANCE = new UuidSerializer();

    @Override // kotlinx.serialization.KSerializer
    public final UUID deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // UUID.fromString throws IllegalArgumentException on text that is not a hyphenated UUID,
        // so malformed input fails here and never yields a value.
        UUID fromString = UUID.fromString(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(fromString, "decoder.decodeString().let(UUID::fromString)");
        return fromString;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, UUID obj) {
        UUID uuid = (UUID) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(uuid, "value");
        // toString gives the 36-character hyphenated hex form that fromString accepts, so a value
        // written by serialize reads back equal through deserialize.
        String uuid2 = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(uuid2, "value.toString()");
        encoder.encodeString(uuid2);
    }
}
