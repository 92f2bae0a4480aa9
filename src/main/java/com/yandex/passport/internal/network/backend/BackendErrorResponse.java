/*
 * Models a backend error reply that carries a required list of error codes under the key errors,
 * together with its kotlinx.serialization serializer. deserialize reads the single element, marks
 * it in a bit mask and passes the mask to the mask constructor. That constructor throws a
 * missing-field exception when the key never appeared. serialize always writes the list back,
 * since it has no default to omit. ErrorResultTransformer reads the first code in this list to
 * choose the exception it throws.
 */
package com.yandex.passport.internal.network.backend;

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

import java.util.List;

@Serializable
public final class BackendErrorResponse {
    /**
     * Companion-style holder whose serializer() returns the singleton serializer.
     * BaseBackendRequest2 uses it to build its error-side serializer.
     */
    public static final DefaultErrorResponseSerializers Companion = new DefaultErrorResponseSerializers();
    public final List<BackendError> errors;

    public static final class DefaultErrorResponseSerializer implements GeneratedSerializer {
        public static final DefaultErrorResponseSerializer INSTANCE = new DefaultErrorResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element, errors, at index 0, marked required by false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.DefaultErrorResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("errors", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            Object errorsValue = null;
            boolean reading = true;
            int i = 0;
            // Reads keys until decodeElementIndex returns -1. Finding errors sets bit 1 of i, so a
            // reply without that key leaves i = 0 and fails in the constructor.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 is rejected instead of skipped.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Each element is decoded as a list of BackendError through a freshly built
                    // ArrayListSerializer, with the value read so far passed as the previous
                    // value.
                    errorsValue = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(BackendError.Serializer.INSTANCE), errorsValue);
                    i |= 1;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new BackendErrorResponse(i, (List) errorsValue);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must describe the same list type that deserialize and serialize use for index 0.
            return new KSerializer[]{new ArrayListSerializer(BackendError.Serializer.INSTANCE)};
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
            BackendErrorResponse backendErrorResponse = (BackendErrorResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(backendErrorResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = androidx.appcompat.widget.e_2.e(encoder, pluginGeneratedSerialDescriptor, "output", pluginGeneratedSerialDescriptor, "serialDesc");
            // No shouldEncodeElementDefault check is needed because errors has no default value;
            // the list is written every time.
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(BackendError.Serializer.INSTANCE), backendErrorResponse.errors);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class DefaultErrorResponseSerializers {
        public final KSerializer<BackendErrorResponse> serializer() {
            return DefaultErrorResponseSerializer.INSTANCE;
        }
    }

    /** The serializer, as Kotlin callers name it on the class. */
    public static KSerializer<BackendErrorResponse> serializer() {
        return Companion.serializer();
    }

    /**
     * Mask constructor used by deserialize. Bit 1 must be set, so i = 0 makes
     * throwMissingFieldException raise, and the throw null after it only ends the branch.
     */
    public BackendErrorResponse(int i, List list) {
        if (1 != (i & 1)) {
            DefaultErrorResponseSerializer defaultErrorResponseSerializer = DefaultErrorResponseSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(i, 1, DefaultErrorResponseSerializer.descriptor);
            throw null;
        }
        this.errors = list;
    }

    @Override
    public String toString() {
        return androidx.activity.e_2.j(androidx.activity.e_2.l("DefaultErrorResponse(errors="), this.errors, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackendErrorResponse)) {
            return false;
        }
        // Two replies are equal when their lists are equal element by element, in order.
        return Intrinsics.areEqual(this.errors, ((BackendErrorResponse) other).errors);
    }

    @Override
    public int hashCode() {
        // Relies on errors being non-null, which deserialize guarantees because bit 1 is set only
        // after the list was decoded.
        return this.errors.hashCode();
    }
}
