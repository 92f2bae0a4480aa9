/*
 * Models a backend error reply made of one required error code and an optional description,
 * together with its kotlinx.serialization serializer. deserialize walks the JSON keys and records
 * in a bit mask which of the two it saw, then hands the mask to the mask constructor. That
 * constructor rejects a reply without error and leaves description null when the key was absent.
 * serialize always writes error and writes the description only when it is set or the encoder asks
 * for defaults.
 */
package com.yandex.passport.internal.network.backend;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.yandex.passport.common.network.BackendError;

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
public final class BackendError2 {
    /**
     * Companion-style holder whose serializer() returns the singleton serializer below.
     */
    public static final SingleErrorResponseSerializers Companion = new SingleErrorResponseSerializers();
    public final BackendError error;
    public final String description;

    public static final class SingleErrorResponseSerializer implements GeneratedSerializer {
        public static final SingleErrorResponseSerializer INSTANCE = new SingleErrorResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes the indexes used throughout: 0 is error, marked required by
            // false, and 1 is error_description, marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.SingleErrorResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("error", false);
            pluginGeneratedSerialDescriptor.addElement("error_description", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            Object descriptionValue = null;
            int i = 0;
            Object errorValue = null;
            // Loops until decodeElementIndex returns -1. Bit 1 of i means error was read and bit 2
            // means the description was read, so a reply holding only error leaves i = 1.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    errorValue = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, BackendError.Serializer.INSTANCE, errorValue);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected instead of skipped.
                        throw new UnknownFieldException(index);
                    }
                    descriptionValue = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, descriptionValue);
                    i |= 2;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The casts are unchecked. Whether error was present is enforced by the constructor,
            // not by this loop.
            return new BackendError2(i, (BackendError) errorValue, (String) descriptionValue);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: a non-null BackendError serializer for index 0 and a
            // nullable String serializer for index 1.
            return new KSerializer[]{BackendError.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
            BackendError2 backendError2 = (BackendError2) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(backendError2, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = androidx.appcompat.widget.e_2.e(encoder, pluginGeneratedSerialDescriptor, "output", pluginGeneratedSerialDescriptor, "serialDesc");
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, BackendError.Serializer.INSTANCE, backendError2.error);
            // A null description is left out unless the encoder is set to encode defaults, which
            // matches the null default the constructor gives when the key is missing.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || backendError2.description != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, backendError2.description);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class SingleErrorResponseSerializers {
        public final KSerializer<BackendError2> serializer() {
            return SingleErrorResponseSerializer.INSTANCE;
        }
    }

    /**
     * Mask constructor used by deserialize. Bit 1 must be set: i = 2, a description without error,
     * fails the check, and throwMissingFieldException raises, so the throw null after it only ends
     * the branch.
     */
    public BackendError2(int i, BackendError backendError, String str) {
        if (1 != (i & 1)) {
            SingleErrorResponseSerializer singleErrorResponseSerializer = SingleErrorResponseSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(i, 1, SingleErrorResponseSerializer.descriptor);
            throw null;
        }
        this.error = backendError;
        // A clear bit 2 means the key was absent, so the description defaults to null whatever str
        // holds.
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = str;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = androidx.activity.e_2.l("SingleErrorResponse(error=");
        builder.append(this.error);
        builder.append(", description=");
        return androidx.appcompat.widget.e_2.i(builder, this.description, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackendError2)) {
            return false;
        }
        BackendError2 backendError2 = (BackendError2) other;
        // error is an enum constant, so == compares values. areEqual also copes with a null
        // description on either side.
        return this.error == backendError2.error && Intrinsics.areEqual(this.description, backendError2.description);
    }

    @Override
    public int hashCode() {
        // Multiplies the error hash by 31 before adding the description hash, with a null
        // description adding 0. error is assumed non-null, as the mask constructor requires.
        int hash = this.error.hashCode() * 31;
        String str = this.description;
        return hash + (str == null ? 0 : str.hashCode());
    }
}
