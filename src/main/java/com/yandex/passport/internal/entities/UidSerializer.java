/*
 * Serializes a Uid with kotlinx.serialization as a two-element structure named uid: element 0 is
 * the environment, handled by EnvironmentSerializer, and element 1 is the numeric value as a long.
 * DescriptorBuilder defines those elements once when the class loads. deserialize and serialize
 * each open a structure with that descriptor, handle the elements in the same index order and then
 * close it.
 */
package com.yandex.passport.internal.entities;

import ad.j_2;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.util.serialization.EnvironmentSerializer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UidSerializer implements kotlinx.serialization.KSerializer<Uid> {
    public static final UidSerializer INSTANCE = new UidSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptorImpl descriptor;

    /**
     * Receives a ClassSerialDescriptorBuilder from j_2.o. The order of the element calls fixes the
     * indices used below: environment at 0 and value at 1.
     */
    public static final class DescriptorBuilder extends Lambda implements Function1 {
        public static final DescriptorBuilder INSTANCE = new DescriptorBuilder();

        public DescriptorBuilder() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) o;
            Intrinsics.h(builder, "$this$buildClassSerialDescriptor");
            // Both elements are declared non-optional (the false argument) with no annotations.
            // The environment is described as a string primitive even though EnvironmentSerializer
            // does the actual encoding.
            builder.element("environment", j_2.i("Environment", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE), kotlin.collections.CollectionsKt.emptyList(), false);
            builder.element("value", j_2.i("Value", kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE), kotlin.collections.CollectionsKt.emptyList(), false);
            return Unit.INSTANCE;
        }
    }

    static {
        // Built in the static initializer, so DescriptorBuilder runs once per class load and every
        // call shares this descriptor.
        descriptor = (kotlinx.serialization.descriptors.SerialDescriptorImpl) j_2.o("uid", new kotlinx.serialization.descriptors.SerialDescriptor[0], DescriptorBuilder.INSTANCE);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Uid deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.h(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptorImpl descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Java evaluates arguments left to right, so the environment at index 0 is decoded before
        // the long at index 1, matching the encode order. The null previous value means nothing is
        // merged into the result.
        Uid uid = new Uid((Environment) composite.decodeSerializableElement(descriptor2, 0, EnvironmentSerializer.INSTANCE, null), composite.decodeLongElement(descriptor2, 1));
        composite.endStructure(descriptor2);
        return uid;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Uid o) {
        Uid value = (Uid) o;
        Intrinsics.h(encoder, "encoder");
        Intrinsics.h(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptorImpl descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // The element indices must match those declared in DescriptorBuilder, or the field names
        // in the output will not line up with their values.
        composite.encodeSerializableElement(descriptor2, 0, EnvironmentSerializer.INSTANCE, value.environment);
        composite.encodeLongElement(descriptor2, 1, value.value);
        composite.endStructure(descriptor2);
    }
}
