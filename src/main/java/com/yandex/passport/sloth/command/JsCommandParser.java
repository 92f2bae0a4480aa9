package com.yandex.passport.sloth.command;

import cd.b2_2;
import cd.j0_2;
import cd.n1_2;
import cd.o1_2;
import cd.r0_2;

import dd.a0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Turns a decoded request into a typed command by choosing the data type from the method's
 * ordinal.
 */
public final class JsCommandParser {
    public final dd.q_2 json = (dd.q_2) com.google.android.play.core.review.d_2.e(JsonConfigurator.INSTANCE);

    /**
     * Ordinal-based dispatch ties each case to the declaration order of CommandRequest; reordering
     * or inserting constants there silently remaps data types.
     */
    public final JsCommand<?> parse(CommandRequest method, JsRequest request) {
        Object parsed;
        switch (method.ordinal()) {
            // Commands that carry no data
            case 0:
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 17:
            case 18:
            case 19:
            case 20:
            case 25:
                // These methods ignore any data sent and always get Unit.
                parsed = Unit.INSTANCE;
                break;
            case 1:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    // Every data-bearing method requires data; a null data field fails here before
                    // decoding.
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    // Decodes the raw JSON string of data into the type for this method; malformed
                    // or mismatched JSON throws from the decoder.
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData1.class)), data);
                    break;
                }
            case 5:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData5.class)), data);
                    break;
                }
            case 6:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData6.class)), data);
                    break;
                }
            case 7:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData7.class)), data);
                    break;
                }
            case 11:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData11.class)), data);
                    break;
                }
            case 14:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData14.class)), data);
                    break;
                }
            case 15:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData15.class)), data);
                    break;
                }
            case 16:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData16.class)), data);
                    break;
                }
            case 21:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData21.class)), data);
                    break;
                }
            case 22:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData22.class)), data);
                    break;
                }
            case 23:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData23.class)), data);
                    break;
                }
            case 24:
                {
                    dd.a_2 format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.a(ab.r_2.B(format.b, Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData24.class)), data);
                    break;
                }
            // Reached only for an ordinal not listed above, for example a newly added
            // CommandRequest constant.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // requestId is carried through unchanged so the answer can be matched to the request.
        return new JsCommand<>(method, request.requestId, parsed);
    }

    /**
     * Envelope of a message from the page; data stays as raw JSON text until the method is known.
     */
    @zc.g_2
    public static final class JsRequest {
        public static final Companion Companion = new Companion();
        public final String data;
        public final String message;
        public final String requestId;
        public final int version;

        public JsRequest(int seen, int version, String message, String requestId, @zc.g_2(with = JsonElementStringSerializer.class) String data) {
            // All four fields are required
            if (15 != (seen & 15)) {
                JsRequestSerializer serializer = JsRequestSerializer.INSTANCE;
                ab.r_2.G(seen, 15, JsRequestSerializer.descriptor);
                throw null;
            }
            this.version = version;
            this.message = message;
            this.requestId = requestId;
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof JsRequest)) {
                return false;
            }
            JsRequest jsRequest = (JsRequest) other;
            if (this.version != jsRequest.version) {
                return false;
            }
            if (!Intrinsics.c(this.message, jsRequest.message)) {
                return false;
            }
            if (!Intrinsics.c(this.requestId, jsRequest.requestId)) {
                return false;
            }
            return Intrinsics.c(this.data, jsRequest.data);
        }

        @Override
        public final int hashCode() {
            // Same 31-based scheme as the generated data classes, with a null data adding 0.
            int iHashCode = Integer.hashCode(this.version) * 31;
            int messageHash = androidx.appcompat.widget.c_2.c(this.message, iHashCode, 31);
            int requestIdHash = androidx.appcompat.widget.c_2.c(this.requestId, messageHash, 31);
            String data = this.data;
            return requestIdHash + (data == null ? 0 : data.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("JsRequest(version=");
            sb2.append(this.version);
            sb2.append(", message=");
            sb2.append(this.message);
            sb2.append(", requestId=");
            sb2.append(this.requestId);
            sb2.append(", data=");
            return androidx.appcompat.widget.e_2.i(sb2, this.data, ')');
        }

        public static final class Companion {
            public final zc.b_2<JsRequest> serializer() {
                return JsRequestSerializer.INSTANCE;
            }
        }

        public static final class JsRequestSerializer implements j0_2 {
            public static final JsRequestSerializer INSTANCE = new JsRequestSerializer();
            public static final n1_2 descriptor;

            static {
                // Field order here fixes the indices 0 to 3 used by deserialize and serialize;
                // both must change together.
                n1_2 desc = new n1_2("com.yandex.passport.sloth.command.JsCommandParser.JsRequest", INSTANCE, 4);
                desc.j("version", false);
                desc.j("message", false);
                desc.j("requestId", false);
                desc.j("data", false);
                descriptor = desc;
            }

            @Override
            public final Object deserialize(bd.e_2 decoder) {
                Intrinsics.h(decoder, "decoder");
                n1_2 desc = descriptor;
                bd.c_2 input = decoder.a(desc);
                // The return value is not used.
                input.B();
                Object data = null;
                int decoding = 1;
                String message = null;
                String requestId = null;
                int seen = 0;
                int version = 0;
                // Reads fields until the decoder reports the end of the structure
                while (decoding != 0) {
                    // The decoder yields field indices in input order until -1 marks the end; an
                    // unknown index throws.
                    int index = input.w0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new zc.l_2(index);
                                    }
                                    // data goes through the string-keeping serializer, so any JSON
                                    // value arrives as its text.
                                    data = input.F0(desc, 3, JsonElementStringSerializer.INSTANCE, data);
                                    seen |= 8;
                                    continue;
                                }
                                requestId = input.D(desc, 2);
                                seen |= 4;
                                continue;
                            }
                            message = input.D(desc, 1);
                            seen |= 2;
                            continue;
                        }
                        version = input.B0(desc, 0);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
                input.r(desc);
                // The constructor rejects the result unless all four bits are set.
                return new JsRequest(seen, version, message, requestId, (String) data);
            }

            @Override
            public final void serialize(bd.f_2 encoder, Object o) {
                JsRequest value = (JsRequest) o;
                Intrinsics.h(encoder, "encoder");
                Intrinsics.h(value, "value");
                n1_2 desc = descriptor;
                bd.d_2 output = androidx.appcompat.widget.e_2.e(encoder, desc, "output", desc, "serialDesc");
                output.E(desc, 0, value.version);
                output.i(desc, 1, value.message);
                output.i(desc, 2, value.requestId);
                // data is written through the same serializer that reads it, keeping read and
                // write symmetric.
                output.g(desc, 3, JsonElementStringSerializer.INSTANCE, value.data);
                output.r(desc);
            }

            @Override
            public final zc.b_2<?>[] childSerializers() {
                zc.b_2[] serializers = new zc.b_2[4];
                serializers[0] = r0_2.a;
                // message and requestId share the string serializer; data's serializer is wrapped
                // to allow null.
                serializers[2] = serializers[1] = b2_2.a;
                serializers[3] = m0.m_2.w(JsonElementStringSerializer.INSTANCE);
                return serializers;
            }

            @Override
            public final ad.e_2 getDescriptor() {
                return descriptor;
            }

            @Override
            public final zc.b_2<?>[] typeParametersSerializers() {
                return o1_2.b;
            }
        }
    }

    // Keeps the raw JSON of the data field as a string.
    public static final class JsonElementStringSerializer extends a0_2<String> {
        public static final JsonElementStringSerializer INSTANCE = new JsonElementStringSerializer();

        public JsonElementStringSerializer() {
            super(b2_2.a);
        }

        @Override
        public final dd.h_2 transformDeserialize(dd.h_2 element) {
            Intrinsics.h(element, "element");
            return ab.r_2.e(element.toString());
        }
    }

    /**
     * Configures the shared Json instance; the two flags set here govern how lenient decoding is.
     */
    public static final class JsonConfigurator extends Lambda implements Function1 {
        public static final JsonConfigurator INSTANCE = new JsonConfigurator();

        public JsonConfigurator() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            dd.d_2 builder = (dd.d_2) o;
            Intrinsics.h(builder, "$this$Json");
            builder.c = true;
            builder.e = true;
            return Unit.INSTANCE;
        }
    }
}
