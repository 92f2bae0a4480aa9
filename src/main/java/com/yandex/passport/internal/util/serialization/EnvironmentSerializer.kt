/*
 * Writes an Environment as a bare integer, its id, and reads it back by passing the decoded
 * integer to Environment.from.
 */
package com.yandex.passport.internal.util.serialization

import com.yandex.passport.internal.Environment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An [Environment] is written as its id.
 */
object EnvironmentSerializer : KSerializer<Environment> {

    /**
     * PrimitiveKind.INT tells each format to expect a single number rather than a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Environment", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Environment) {
        encoder.encodeInt(value.id)
    }

    override fun deserialize(decoder: Decoder): Environment = Environment.from(decoder.decodeInt())
}
