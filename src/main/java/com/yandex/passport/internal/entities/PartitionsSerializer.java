package com.yandex.passport.internal.entities;

import ab.r_2;

import ad.j_2;

import com.yandex.passport.api.PassportPartition;
import com.yandex.passport.sloth.command.SlothCommands;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import m9.n_2;

import z9.Intrinsics;

/**
 * Reads and writes Partitions as a JSON array of plain strings.
 */
public final class PartitionsSerializer implements zc.b_2 {
    public static final PartitionsSerializer INSTANCE = new PartitionsSerializer();
    public static final cd.d_2 descriptor;

    static {
        ad.e_2 elementDescriptor = j_2.i("partition", ad.d_2.i_2.a);
        descriptor = new cd.d_2(elementDescriptor);
    }

    @Override
    public final ad.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(bd.e_2 decoder) {
        Intrinsics.h(decoder, "decoder");
        // Only JSON decoders are accepted; any other format fails this requirement.
        if (!(decoder instanceof dd.g_2)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        dd.h_2 element = ((dd.g_2) decoder).t();
        Intrinsics.h(element, "<this>");
        dd.b_2 jsonArray;
        if (element instanceof dd.b_2) {
            jsonArray = (dd.b_2) element;
        } else {
            jsonArray = null;
        }
        // A non-array element is reported through the helper with the expected type name; the
        // throw only marks that the call never returns.
        if (jsonArray == null) {
            r_2.o(element, "JsonArray");
            throw null;
        }
        ArrayList arrayList = new ArrayList<>(n_2.d0(jsonArray, 10));
        Iterator it = jsonArray.iterator();
        while (it.hasNext()) {
            arrayList.add(r_2.v((dd.h_2) it.next()).b());
        }
        ArrayList<PassportPartition> arrayList2 = new ArrayList<>(n_2.d0(arrayList, 10));
        for (String next : (ArrayList<String>) arrayList) {
            // Each string is validated before wrapping, so one bad entry rejects the whole array.
            PassportPartition.validate(next);
            arrayList2.add(new PassportPartition(next));
        }
        return new Partitions(arrayList2);
    }

    @Override
    public final void serialize(bd.f_2 encoder, Object o) {
        Partitions value = (Partitions) o;
        Intrinsics.h(encoder, "encoder");
        Intrinsics.h(value, "value");
        cd.d_2 descriptor2 = descriptor;
        boolean isCollection = (Object) value instanceof Collection;
        int i = 0;
        // The element count is computed here but not used afterwards.
        if (isCollection) {
            ((Collection) (Object) value).size();
        } else {
            int count = 0;
            for (Object partition : value) {
                // The counter wrapping below zero means more than Integer.MAX_VALUE elements,
                // which is reported as overflow.
                if (++count < 0) {
                    SlothCommands.throwCountOverflow();
                    throw null;
                }
            }
        }
        bd.d_2 d2 = encoder.f(descriptor2);
        for (Object partition : value) {
            int i2 = i + 1;
            // Index guard against int wraparound on extremely long iterations.
            if (i < 0) {
                SlothCommands.throwIndexOverflow();
                throw null;
            }
            String partitionValue = ((PassportPartition) partition).value;
            // Elements are written in iteration order with positions 0, 1, 2, and so on.
            d2.i(descriptor, i, partitionValue);
            i = i2;
        }
        // Closes the collection the encoder opened above; skipping it leaves the output
        // incomplete.
        d2.r(descriptor2);
    }
}
