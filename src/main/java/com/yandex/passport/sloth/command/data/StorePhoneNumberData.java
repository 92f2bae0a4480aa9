package com.yandex.passport.sloth.command.data;

import ab.r_2;

import cd.b2_2;
import cd.j0_2;
import cd.n1_2;
import cd.o1_2;

/**
 * Serializable form with exactly one element, phoneNumber, which must be present.
 */
@zc.g_2
public final class StorePhoneNumberData {
    public final String phoneNumber;
    public static final Companion Companion = new Companion();

    // bit 0 of seen marks phoneNumber as present
    public StorePhoneNumberData(int seen, String phoneNumber) {
        // When bit 0 is clear, r_2.G receives the seen mask, the required mask 1 and the
        // descriptor, and the constructor never returns normally.
        if (1 != (seen & 1)) {
            r_2.G(seen, 1, StorePhoneNumberData.StorePhoneNumberDataSerializer.descriptor);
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
        // phoneNumber is hashed directly, so a null value fails here.
        return this.phoneNumber.hashCode();
    }


    public static final class StorePhoneNumberDataSerializer implements j0_2 {

        public static final StorePhoneNumberData.StorePhoneNumberDataSerializer INSTANCE;
        public static final n1_2 descriptor;


        @Override
        public final Object deserialize(bd.e_2 decoder) {
            z9.k_2.h(decoder, "decoder");
            n1_2 desc = descriptor;
            bd.c_2 input = decoder.a(desc);
            int seen = 0;
            String phoneNumber = null;
            input.B();
            boolean reading = true;

            while (reading) {
                int index = input.w0(desc);
                if (index != -1) {
                    // Only index 0, phoneNumber, is registered on the descriptor. Any other index
                    // raises zc.l_2 with that index.
                    if (index != 0) {
                        throw new zc.l_2(index);
                    }
                    phoneNumber = input.D(desc, 0);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }

            input.r(desc);
            return new StorePhoneNumberData(seen, phoneNumber);
        }

        @Override
        public void serialize(bd.f_2 encoder, Object value) {
            StorePhoneNumberData it = (StorePhoneNumberData)value;
            z9.k_2.h(encoder, "encoder");
            z9.k_2.h(it, "value");
            n1_2 desc = descriptor;
            bd.d_2 output = androidx.appcompat.widget.e_2.e(encoder, desc, "output", desc, "serialDesc");
            // phoneNumber is written as element 0, the index deserialize accepts.
            output.i(desc, 0, it.phoneNumber);
            output.r(desc);
        }

        @Override
        public zc.b_2<?>[] childSerializers() {
            return new zc.b_2[]{b2_2.a};
        }


        @Override
        public ad.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public zc.b_2<?>[] typeParametersSerializers() {
            return o1_2.b;
        }

        static {
            // The serializer is created first because the descriptor is built with it.
            StorePhoneNumberData.StorePhoneNumberDataSerializer serializer = new StorePhoneNumberData.StorePhoneNumberDataSerializer();
            INSTANCE = serializer;
            n1_2 desc = new n1_2("com.yandex.passport.sloth.command.data.StorePhoneNumberData", serializer, 1);
            desc.j("phoneNumber", false);
            descriptor = desc;
        }

    }


    public static final class Companion {
        /**
         * Always the one shared serializer instance.
         */
        public final zc.b_2<StorePhoneNumberData> serializer() {
            return StorePhoneNumberData.StorePhoneNumberDataSerializer.INSTANCE;
        }
    }
}
