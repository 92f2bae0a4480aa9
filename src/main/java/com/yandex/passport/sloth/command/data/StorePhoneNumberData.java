/*
 * Holds a single phone-number string as a kotlinx.serialization class and converts it to and from
 * a one-element structure. Decoding runs through StorePhoneNumberDataSerializer, which reads the
 * elements, records in a bitmask which ones appeared and hands both to the two-argument
 * constructor. That constructor refuses to finish when the number was absent. The serializer and
 * its descriptor are built once in a static block and are reached through Companion.serializer().
 */
package com.yandex.passport.sloth.command.data;

import ab.r_2;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlinx.serialization.Serializable
public final class StorePhoneNumberData {
    public final String phoneNumber;
    public static final Companion Companion = new Companion();

    // bit 0 of seen marks phoneNumber as present
    public StorePhoneNumberData(int seen, String phoneNumber) {
        // Only bit 0 is tested, so higher bits in seen are ignored; for example seen = 3 passes
        // and seen = 2 does not.
        if (1 != (seen & 1)) {
            r_2.G(seen, 1, StorePhoneNumberData.StorePhoneNumberDataSerializer.descriptor);
            // Even if the call above returns, throw null raises a NullPointerException, so this
            // branch never yields an object without phoneNumber.
            throw null;
        } else {
            this.phoneNumber = phoneNumber;
        }
    }

    @Override
    public String toString() {
        return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("StorePhoneNumberData(phoneNumber="), this.phoneNumber, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StorePhoneNumberData)) {
            return false;
        } else {
            StorePhoneNumberData other = (StorePhoneNumberData)o;
            return z9.k_2.c(this.phoneNumber, other.phoneNumber);
        }
    }

    @Override
    public int hashCode() {
        // The field is dereferenced directly, so hashing needs phoneNumber to be non-null.
        return this.phoneNumber.hashCode();
    }


    public static final class StorePhoneNumberDataSerializer implements GeneratedSerializer {

        /**
         * Single shared serializer, assigned in the static block before the descriptor that refers
         * to it is created.
         */
        public static final StorePhoneNumberData.StorePhoneNumberDataSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;


        @Override
        public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            z9.k_2.h(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
            // Bitmask of the elements read so far; only bit 0 is used because the descriptor
            // declares one element.
            int seen = 0;
            String phoneNumber = null;
            input.decodeSequentially();
            boolean reading = true;

            while (reading) {
                // -1 is the decoder's end-of-structure marker and ends the loop; if a format sends
                // phoneNumber twice, index 0 comes up twice, the later value wins and seen stays
                // 1.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 is rejected, because the descriptor defines no
                        // second element.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    phoneNumber = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }

            // The structure is closed before the object is built; an empty input reaches here with
            // seen = 0, and the constructor then throws.
            input.endStructure(desc);
            return new StorePhoneNumberData(seen, phoneNumber);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            StorePhoneNumberData it = (StorePhoneNumberData)value;
            z9.k_2.h(encoder, "encoder");
            z9.k_2.h(it, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = androidx.appcompat.widget.e_2.e(encoder, desc, "output", desc, "serialDesc");
            // Writes the number at index 0, the same index deserialize expects, and only then
            // closes the structure.
            output.encodeStringElement(desc, 0, it.phoneNumber);
            output.endStructure(desc);
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One entry, in the same position as element 0 of the descriptor.
            return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE};
        }


        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            StorePhoneNumberData.StorePhoneNumberDataSerializer serializer = new StorePhoneNumberData.StorePhoneNumberDataSerializer();
            INSTANCE = serializer;
            // The serial name is a fixed string, so renaming or moving the class does not change
            // it; the last argument declares one element.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.StorePhoneNumberData", serializer, 1);
            // false marks the element as required rather than optional, which matches the
            // constructor's demand for bit 0.
            desc.addElement("phoneNumber", false);
            descriptor = desc;
        }

    }


    public static final class Companion {
        /**
         * Returns the shared INSTANCE rather than creating a new serializer on each call.
         */
        public final kotlinx.serialization.KSerializer<StorePhoneNumberData> serializer() {
            return StorePhoneNumberData.StorePhoneNumberDataSerializer.INSTANCE;
        }
    }
}
