/*
 * Models a backend error reply in which every key is optional: a single error code, a list of
 * codes and a description, together with its kotlinx.serialization serializer. deserialize marks
 * each key it reads in a bit mask. The mask constructor then fills absent keys with defaults: null
 * for error and description, and the empty list for errors. serialize writes a field only when it
 * differs from that default or the encoder asks for defaults. The no-argument constructor produces
 * the same all-default value.
 */
package com.yandex.passport.internal.network.backend;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class ErrorResponse {
    /**
     * Companion-style holder whose serializer() returns the singleton serializer below.
     */
    public static final MultipleErrorResponseSerializers Companion = new MultipleErrorResponseSerializers();
    public final BackendError error;
    /**
     * Never null after either constructor with a normal mask; an absent key becomes
     * EmptyList.INSTANCE.
     */
    public final List<BackendError> errors;
    public final String description;

    public static final class MultipleErrorResponseSerializer implements GeneratedSerializer {
        public static final MultipleErrorResponseSerializer INSTANCE = new MultipleErrorResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indexes are fixed by this order: 0 is error, 1 is errors and 2 is error_description,
            // all marked optional by true.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.MultipleErrorResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("errors", true);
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
            Object errorsValue = null;
            int i = 0;
            Object errorValue = null;
            Object descriptionValue = null;
            // Bits 1, 2 and 4 of i record error, errors and error_description. For example, a
            // reply with only errors and error_description yields i = 6.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // error is read as nullable, so an explicit JSON null is accepted and still
                    // sets bit 1.
                    errorValue = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BackendError.Serializer.INSTANCE, errorValue);
                    i |= 1;
                } else if (index == 1) {
                    // The list is read as non-nullable, unlike the other two elements.
                    errorsValue = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, new ArrayListSerializer(BackendError.Serializer.INSTANCE), errorsValue);
                    i |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0 to 2 is rejected instead of skipped.
                        throw new UnknownFieldException(index);
                    }
                    descriptionValue = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, descriptionValue);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new ErrorResponse(i, (BackendError) errorValue, (List) errorsValue, (String) descriptionValue);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order and nullability match the descriptor: nullable BackendError, a non-null list
            // of BackendError, and a nullable String.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BackendError.Serializer.INSTANCE), new ArrayListSerializer(BackendError.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
            ErrorResponse errorResponse = (ErrorResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(errorResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = androidx.appcompat.widget.e_2.e(encoder, pluginGeneratedSerialDescriptor, "output", pluginGeneratedSerialDescriptor, "serialDesc");
            // Each field is written only when it differs from the constructor default or the
            // encoder is set to encode defaults, so an all-default value encodes as an empty
            // object.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || errorResponse.error != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BackendError.Serializer.INSTANCE, errorResponse.error);
            }
            // The list is compared by value with the empty list, so a non-empty list is always
            // written and an empty one only when defaults are encoded.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(errorResponse.errors, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, new ArrayListSerializer(BackendError.Serializer.INSTANCE), errorResponse.errors);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || errorResponse.description != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, errorResponse.description);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class MultipleErrorResponseSerializers {
        public final KSerializer<ErrorResponse> serializer() {
            return MultipleErrorResponseSerializer.INSTANCE;
        }
    }

    public ErrorResponse(int i, BackendError backendError, List list, String str) {
        if ((i & 0) != 0) {
            MultipleErrorResponseSerializer multipleErrorResponseSerializer = MultipleErrorResponseSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(i, 0, MultipleErrorResponseSerializer.descriptor);
            throw null;
        }
        // Bit 1 clear means the key was absent, so error is null whatever backendError holds. For
        // i = 6, error is null while errors and description keep the decoded values.
        this.error = (i & 1) == 0 ? null : backendError;
        // An absent errors key becomes the shared empty list, which the serializer later
        // recognises as the default.
        this.errors = (i & 2) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = str;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) other;
        // error is an enum constant, so == compares values; the list and the description are
        // compared with null-safe equality.
        return this.error == errorResponse.error && Intrinsics.areEqual(this.errors, errorResponse.errors) && Intrinsics.areEqual(this.description, errorResponse.description);
    }

    @Override
    public int hashCode() {
        BackendError backendError = this.error;
        int hash = androidx.concurrent.futures.a_2.b(this.errors, (backendError == null ? 0 : backendError.hashCode()) * 31, 31);
        String str = this.description;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = androidx.activity.e_2.l("MultipleErrorResponse(error=");
        builder.append(this.error);
        builder.append(", errors=");
        builder.append(this.errors);
        builder.append(", description=");
        return androidx.appcompat.widget.e_2.i(builder, this.description, ')');
    }

    /**
     * Builds the same value a reply with no keys decodes to, as in the i = 0 case of the mask
     * constructor.
     */
    public ErrorResponse() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.error = null;
        this.errors = emptyList;
        this.description = null;
    }
}
