package com.yandex.passport.internal.entities;

import ad.j_2;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.util.serialization.EnvironmentSerializer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes a Uid as a class with "environment" at index 0 and "value" at index 1.
 */
public final class UidSerializer implements zc.b_2 {
    public static final UidSerializer INSTANCE = new UidSerializer();
    public static final ad.f_2 descriptor;

    public static final class DescriptorBuilder extends Lambda implements Function1 {
        public static final DescriptorBuilder INSTANCE = new DescriptorBuilder();

        public DescriptorBuilder() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            ad.a_2 builder = (ad.a_2) o;
            Intrinsics.h(builder, "$this$buildClassSerialDescriptor");
            // Element order here fixes the indices used by deserialize and serialize; reordering
            // breaks both.
            ad.a_2.a(builder, "environment", j_2.i("Environment", ad.d_2.i_2.a));
            ad.a_2.a(builder, "value", j_2.i("Value", ad.d_2.g_2.a));
            return Unit.INSTANCE;
        }
    }

    static {
        descriptor = (ad.f_2) j_2.o("uid", new ad.e_2[0], DescriptorBuilder.INSTANCE);
    }

    @Override
    public final ad.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(bd.e_2 decoder) {
        Intrinsics.h(decoder, "decoder");
        ad.f_2 descriptor2 = descriptor;
        bd.c_2 composite = decoder.a(descriptor2);
        // The environment is decoded with EnvironmentSerializer before the long value, with
        // indices matching the descriptor; the null argument is passed as the previous value.
        Uid uid = new Uid((Environment) composite.z0(descriptor2, 0, EnvironmentSerializer.INSTANCE, null), composite.w(descriptor2, 1));
        // Ends the composite opened above; it must follow reading both elements.
        composite.r(descriptor2);
        return uid;
    }

    @Override
    public final void serialize(bd.f_2 encoder, Object o) {
        Uid value = (Uid) o;
        Intrinsics.h(encoder, "encoder");
        Intrinsics.h(value, "value");
        ad.f_2 descriptor2 = descriptor;
        bd.d_2 composite = encoder.a(descriptor2);
        // Index 0 for environment and index 1 for value, matching the descriptor.
        composite.e(descriptor2, 0, EnvironmentSerializer.INSTANCE, value.environment);
        composite.m(descriptor2, 1, value.value);
        composite.r(descriptor2);
    }
}
