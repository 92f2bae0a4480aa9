/*
 * Serializer for an open polymorphic hierarchy rooted at baseClass; encoding and decoding come
 * from AbstractPolymorphicSerializer, and this class supplies the base class and the descriptor.
 * The descriptor is built once, on the first getDescriptor call, with PolymorphicSchemaBuilder,
 * and then tagged with the base class through withContext.
 */
package serialization;

import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import util.KoinDefinitionUtils;

public final class PolymorphicSerializer<T> extends AbstractPolymorphicSerializer<T> {
    public final Lazy descriptorLazy;
    public final KClass<T> baseClass;
    public EmptyList annotations;

    // Builds the open polymorphic descriptor for the base class on first use.
    final class DescriptorInitializer extends Lambda implements Function0 {
        DescriptorInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0],
                    new PolymorphicSchemaBuilder((PolymorphicSerializer) PolymorphicSerializer.this));
            KClass<T> context = PolymorphicSerializer.this.baseClass;
            Intrinsics.checkNotNullParameter(context, "context");
            return ContextAwareKt.withContext(descriptor, context);
        }
    }

    public PolymorphicSerializer(KClass<T> baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        annotations = EmptyList.INSTANCE;
        // With PUBLICATION mode, concurrent first calls may each run the initializer, but all of
        // them get the first value published.
        descriptorLazy = KoinDefinitionUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer());
    }

    @Override
    public final KClass<T> getBaseClass() {
        return baseClass;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptorLazy.getValue();
    }

    @Override
    public final String toString() {
        // For example, a Shape base class prints as
        // "kotlinx.serialization.PolymorphicSerializer(baseClass: " followed by the KClass and
        // ")".
        StringBuilder sb = new StringBuilder("kotlinx.serialization.PolymorphicSerializer(baseClass: ");
        sb.append(baseClass);
        sb.append(')');
        return sb.toString();
    }
}
