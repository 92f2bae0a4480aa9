/*
 * Models a reply that carries one required string, status, together with its kotlinx.serialization
 * serializer. deserialize reads that single key and marks it in a bit mask, and the mask
 * constructor throws a missing-field exception when it was absent. serialize always writes status
 * back, since it has no default. Equality and hashing compare only the status text.
 */
package com.yandex.passport.internal.network.backend;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class StatusResult {
    /**
     * Companion-style holder whose serializer() returns the singleton serializer below.
     */
    public static final StatusResultSerializers Companion = new StatusResultSerializers();
    /**
     * Non-null whenever the mask constructor succeeds, because the key is required and decoded as
     * a plain string.
     */
    public final String status;

    public static final class StatusResultSerializer implements GeneratedSerializer {
        public static final StatusResultSerializer INSTANCE = new StatusResultSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element, status, at index 0, marked required by false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.StatusResult", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            String statusValue = null;
            boolean reading = true;
            int i = 0;
            // Reads keys until decodeElementIndex returns -1. Reading status sets bit 1 of i, so a
            // reply without it leaves i = 0.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 is rejected instead of skipped.
                        throw new UnknownFieldException(index);
                    }
                    // Decoded with decodeStringElement, which takes a non-null string, so a JSON
                    // null for status is not accepted here.
                    statusValue = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new StatusResult(i, statusValue);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single non-null String serializer, matching the one element in the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            StatusResult statusResult = (StatusResult) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(statusResult, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = androidx.appcompat.widget.e_2.e(encoder, pluginGeneratedSerialDescriptor, "output", pluginGeneratedSerialDescriptor, "serialDesc");
            // Written every time; there is no default to skip.
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, statusResult.status);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class StatusResultSerializers {
        public final KSerializer<StatusResult> serializer() {
            return StatusResultSerializer.INSTANCE;
        }
    }

    /**
     * Mask constructor used by deserialize. i = 0 makes throwMissingFieldException raise, and the
     * throw null after it only ends the branch.
     */
    public StatusResult(int i, String str) {
        if (1 != (i & 1)) {
            StatusResultSerializer statusResultSerializer = StatusResultSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(i, 1, StatusResultSerializer.descriptor);
            throw null;
        }
        this.status = str;
    }

    @Override
    public String toString() {
        return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("StatusResult(status="), this.status, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResult)) {
            return false;
        }
        // Two results are equal when their status strings are equal.
        return Intrinsics.areEqual(this.status, ((StatusResult) other).status);
    }

    @Override
    public int hashCode() {
        // Relies on status being non-null, which the required key and non-null decoding ensure.
        return this.status.hashCode();
    }
}
