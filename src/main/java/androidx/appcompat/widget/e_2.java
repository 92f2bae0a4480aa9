package androidx.appcompat.widget;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * R8 outlines of the app: instruction sequences shared by generated serializers, delegated
 * properties and toString() sites, pulled into static methods.
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * Start of a generated serializer's serialize(): begins the structure, then the write$Self
     * parameter checks on the output and its descriptor.
     */
    public static CompositeEncoder e(Encoder encoder, SerialDescriptor descriptor, String outputName,
            SerialDescriptor serialDesc, String serialDescName) {
        // The structure is begun before the checks, so a failed check happens after the encoder
        // has already started.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null output fails under the given name; the descriptor is checked after it.
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return output;
    }

    /** The KProperty of a delegated read-only member property. */
    public static KProperty1 g(Class owner, String name, String signature, int flags) {
        // The flags are passed through unchanged to the property reference.
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, flags));
    }

    /** Appends the value and the closing character, then returns the text. */
    public static String i(StringBuilder builder, Object value, char end) {
        // The builder keeps the appended text, and the whole of it is returned.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
