/*
 * Converts Partitions to and from a JSON array of strings for kotlinx.serialization. deserialize
 * works only with a JsonDecoder: it reads the whole element, requires an array, takes each item's
 * string content, runs PassportPartition.validate on it and wraps it in a PassportPartition.
 * serialize writes each partition's value as a string element, indexed from zero, inside one
 * structure opened with the list descriptor.
 */
package com.yandex.passport.internal.entities;

import ab.r_2;

import ad.j_2;

import com.yandex.passport.api.PassportPartition;
import com.yandex.passport.sloth.command.SlothCommands;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import z9.Intrinsics;

public final class PartitionsSerializer implements kotlinx.serialization.KSerializer<Partitions> {
    public static final PartitionsSerializer INSTANCE = new PartitionsSerializer();
    public static final kotlinx.serialization.internal.ArrayListClassDesc descriptor;

    static {
        // Describes a list of string primitives named partition. serialize opens and closes its
        // structure with this descriptor.
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = j_2.i("partition", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
        descriptor = new kotlinx.serialization.internal.ArrayListClassDesc(elementDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Partitions deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.h(decoder, "decoder");
        // Other decoders are refused with IllegalArgumentException because the body depends on
        // decodeJsonElement.
        if (!(decoder instanceof kotlinx.serialization.json.JsonDecoder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        kotlinx.serialization.json.JsonElement element = ((kotlinx.serialization.json.JsonDecoder) decoder).decodeJsonElement();
        Intrinsics.h(element, "<this>");
        kotlinx.serialization.json.JsonArray jsonArray;
        if (element instanceof kotlinx.serialization.json.JsonArray) {
            jsonArray = (kotlinx.serialization.json.JsonArray) element;
        } else {
            jsonArray = null;
        }
        // A non-array element, such as a JSON object or a bare string, is passed to r_2.o. If that
        // call returns, throw null raises a NullPointerException, so the method never continues
        // without an array.
        if (jsonArray == null) {
            r_2.o(element, "JsonArray");
            throw null;
        }
        // The initial capacity is the array's size, or 10 if it cannot be read as a collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
        Iterator it = jsonArray.iterator();
        while (it.hasNext()) {
            // Order is kept, so the input ["a","b"] yields the strings a then b.
            arrayList.add(r_2.v((kotlinx.serialization.json.JsonElement) it.next()).getContent());
        }
        ArrayList<PassportPartition> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (String next : (ArrayList<String>) arrayList) {
            // Validation runs before each PassportPartition is built, so any throw from validate
            // ends the decode and no Partitions is returned.
            PassportPartition.validate(next);
            arrayList2.add(new PassportPartition(next));
        }
        return new Partitions(arrayList2);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Partitions o) {
        Partitions value = (Partitions) o;
        Intrinsics.h(encoder, "encoder");
        Intrinsics.h(value, "value");
        kotlinx.serialization.internal.ArrayListClassDesc descriptor2 = descriptor;
        boolean isCollection = (Object) value instanceof Collection;
        int i = 0;
        // The element count is computed here but not used afterwards.
        if (isCollection) {
            ((Collection) (Object) value).size();
        } else {
            // The count only guards against wrapping: once it passes Integer.MAX_VALUE and turns
            // negative, throwCountOverflow is called.
            int count = 0;
            for (Object partition : value) {
                if (++count < 0) {
                    SlothCommands.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Index i starts at 0 and rises by one per partition, so three partitions are written at
        // indices 0, 1 and 2 before endStructure closes the list.
        kotlinx.serialization.encoding.CompositeEncoder d2 = encoder.beginStructure(descriptor2);
        for (Object partition : value) {
            int i2 = i + 1;
            // Stops before a negative index is written if the element count ever wraps past
            // Integer.MAX_VALUE.
            if (i < 0) {
                SlothCommands.throwIndexOverflow();
                throw null;
            }
            String partitionValue = ((PassportPartition) partition).value;
            d2.encodeStringElement(descriptor, i, partitionValue);
            i = i2;
        }
        d2.endStructure(descriptor2);
    }
}
