/*
 * Fills the class descriptor of a PolymorphicSerializer with two required elements: "type",
 * described as a string, and "value", a contextual descriptor named after the base class. It then
 * copies the owner's annotations onto the descriptor. For example, base class Shape gives the
 * value descriptor name "kotlinx.serialization.Polymorphic<Shape>".
 */
package serialization;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.internal.StringSerializer;

public final class PolymorphicSchemaBuilder extends Lambda implements Function1 {
    public final PolymorphicSerializer<Object> owner;

    public PolymorphicSchemaBuilder(PolymorphicSerializer<Object> polymorphicSerializer) {
        super(1);
        owner = polymorphicSerializer;
    }

    @Override
    public Object invoke(Object u) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) u;
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The last argument false marks the element as not optional, so it must be present.
        builder.element("type", StringSerializer.INSTANCE.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
        // The empty builder lambda adds no elements to the contextual value descriptor.
        builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + owner.baseClass.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE), kotlin.collections.CollectionsKt.emptyList(), false);
        EmptyList annotations = owner.annotations;
        Intrinsics.checkNotNullParameter(annotations, "<set-?>");
        // The annotations are read when the descriptor is built, so later changes to the owner's
        // field are not seen.
        builder.setAnnotations(annotations);
        return Unit.INSTANCE;
    }
}
