/*
 * Turns an incoming request into a typed JsCommand in two stages. First, JsRequestSerializer
 * decodes the envelope of version, message, requestId and data, and JsonElementStringSerializer
 * keeps data as the JSON text of whatever value was sent. Then parse, which receives the
 * CommandRequest separately, switches on its ordinal. Commands without a payload get Unit, and the
 * rest decode the data text a second time into the matching CommandData class. parse decodes with
 * one Json instance per parser, configured by JsonConfigurator, and never reads the envelope's
 * message field.
 */
package com.yandex.passport.sloth.command;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.json.JsonTransformingSerializer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class JsCommandParser {
    /**
     * Built once per parser from JsonConfigurator, so payload decoding skips keys that the
     * CommandData classes do not declare instead of failing on them.
     */
    public final kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) com.google.android.play.core.review.d_2.e(JsonConfigurator.INSTANCE);

    /**
     * Returns a JsCommand whose data is Unit or a CommandData object, chosen by the ordinal of
     * method; the JsRequest supplies only the request id and the data text. For example, ordinal 5
     * decodes request.data as CommandData5, while ordinal 0 stores Unit and ignores request.data
     * even when it is present.
     */
    public final JsCommand<?> parse(CommandRequest method, JsRequest request) {
        Object parsed;
        // Every ordinal from 0 to 25 has a branch: fourteen produce Unit and twelve decode a
        // payload.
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
                parsed = Unit.INSTANCE;
                break;
            // Each payload branch repeats the same steps with a different target class: read
            // request.data, stop if it is null, then decode it.
            case 1:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    // A command that needs a payload but arrives with data null (the JSON held
                    // "data": null) ends parsing with a throw instead of a command; a missing data
                    // key never reaches this point because JsRequest rejects it.
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    // The serializer is derived from the format's serializers module and the
                    // CommandData1 type; nothing here catches decoding failures, so malformed or
                    // mismatched text propagates out of parse.
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData1.class)), data);
                    break;
                }
            case 5:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData5.class)), data);
                    break;
                }
            case 6:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData6.class)), data);
                    break;
                }
            case 7:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData7.class)), data);
                    break;
                }
            case 11:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData11.class)), data);
                    break;
                }
            case 14:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData14.class)), data);
                    break;
                }
            case 15:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData15.class)), data);
                    break;
                }
            case 16:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData16.class)), data);
                    break;
                }
            case 21:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData21.class)), data);
                    break;
                }
            case 22:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData22.class)), data);
                    break;
                }
            case 23:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData23.class)), data);
                    break;
                }
            case 24:
                {
                    kotlinx.serialization.json.Json format = json;
                    String data = request.data;
                    if (data == null) {
                        ad.j_2.Q("data must be not null");
                        throw null;
                    }
                    parsed = format.decodeFromString(ab.r_2.B(format.getSerializersModule(), Reflection.typeOf(com.yandex.passport.sloth.command.data.CommandData24.class)), data);
                    break;
                }
            // Any ordinal above 25 lands here and throws NoWhenBranchMatchedException, so a new
            // CommandRequest constant needs its own branch above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The request id comes from the envelope and the method from the argument; the envelope's
        // message is not consulted.
        return new JsCommand<>(method, request.requestId, parsed);
    }

    /**
     * Decoded envelope: all four properties are required keys, and only data may hold null.
     */
    @kotlinx.serialization.Serializable
    public static final class JsRequest {
        public static final Companion Companion = new Companion();
        /**
         * Raw JSON text of the value that was sent, or null when that JSON value was null.
         */
        public final String data;
        public final String message;
        public final String requestId;
        public final int version;

        /**
         * The seen mask has bit 1 for version, 2 for message, 4 for requestId and 8 for data, as
         * the deserializer sets them. Example: JSON with version, message and requestId but no
         * data key gives seen = 7, and 7 & 15 = 7, which differs from 15, so construction fails.
         */
        public JsRequest(int seen, int version, String message, String requestId, @kotlinx.serialization.Serializable(with = JsonElementStringSerializer.class) String data) {
            // All four fields are required
            if (15 != (seen & 15)) {
                // The helper receives the mask, the required mask 15 and the descriptor, which
                // lists the element names; construction never proceeds past this block.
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

        /**
         * Starts from version * 31, folds in message and then requestId through a helper that
         * takes the running value and 31, and adds the data hash, counting null as 0.
         */
        @Override
        public final int hashCode() {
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

        /**
         * Lets Kotlin serialization find JsRequestSerializer for the annotated class.
         */
        public static final class Companion {
            public final kotlinx.serialization.KSerializer<JsRequest> serializer() {
                return JsRequestSerializer.INSTANCE;
            }
        }

        /**
         * Reads and writes JsRequest as a structure of four elements, indices 0 to 3 for version,
         * message, requestId and data, in the order they are registered in the descriptor.
         */
        public static final class JsRequestSerializer implements GeneratedSerializer {
            public static final JsRequestSerializer INSTANCE = new JsRequestSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Element indices follow the addElement order; false marks each element as not
                // optional, which matches the constructor's demand for all four bits.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.JsCommandParser.JsRequest", INSTANCE, 4);
                desc.addElement("version", false);
                desc.addElement("message", false);
                desc.addElement("requestId", false);
                desc.addElement("data", false);
                descriptor = desc;
            }

            @Override
            public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                Intrinsics.h(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
                input.decodeSequentially();
                Object data = null;
                int decoding = 1;
                String message = null;
                String requestId = null;
                // seen collects one bit per decoded element; version defaults to 0 and the others
                // to null until their key appears.
                int seen = 0;
                int version = 0;
                // Reads fields until the decoder reports the end of the structure
                while (decoding != 0) {
                    // Index -1 signals the end of the structure and stops the loop, 0 to 3 select
                    // a field, and any other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new kotlinx.serialization.UnknownFieldException(index);
                                    }
                                    // data is read as a nullable element through
                                    // JsonElementStringSerializer, so a JSON null yields null and
                                    // any other value yields its JSON text; the value held so far
                                    // is passed in as the previous value.
                                    data = input.decodeNullableSerializableElement(desc, 3, JsonElementStringSerializer.INSTANCE, data);
                                    seen |= 8;
                                    continue;
                                }
                                requestId = input.decodeStringElement(desc, 2);
                                seen |= 4;
                                continue;
                            }
                            message = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            continue;
                        }
                        version = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        continue;
                    }
                    decoding = 0;
                }
                // endStructure runs before the constructor's mask check, so a missing key is
                // reported only after the whole object has been read.
                input.endStructure(desc);
                return new JsRequest(seen, version, message, requestId, (String) data);
            }

            /**
             * Writes all four elements in index order; data goes through the nullable call, so a
             * null data is written as an explicit JSON null.
             */
            @Override
            public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
                JsRequest value = (JsRequest) o;
                Intrinsics.h(encoder, "encoder");
                Intrinsics.h(value, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                kotlinx.serialization.encoding.CompositeEncoder output = androidx.appcompat.widget.e_2.e(encoder, desc, "output", desc, "serialDesc");
                output.encodeIntElement(desc, 0, value.version);
                output.encodeStringElement(desc, 1, value.message);
                output.encodeStringElement(desc, 2, value.requestId);
                output.encodeNullableSerializableElement(desc, 3, JsonElementStringSerializer.INSTANCE, value.data);
                output.endStructure(desc);
            }

            /**
             * Array positions must match the descriptor indices: int for version, string for
             * message and requestId, and a wrapped JsonElementStringSerializer for data.
             */
            @Override
            public final kotlinx.serialization.KSerializer<?>[] childSerializers() {
                kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[4];
                serializers[0] = IntSerializer.INSTANCE;
                serializers[2] = serializers[1] = StringSerializer.INSTANCE;
                serializers[3] = m0.m_2.w(JsonElementStringSerializer.INSTANCE);
                return serializers;
            }

            @Override
            public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    // Keeps the raw JSON of the data field as a string.
    public static final class JsonElementStringSerializer extends JsonTransformingSerializer<String> {
        public static final JsonElementStringSerializer INSTANCE = new JsonElementStringSerializer();

        /**
         * Delegates to the plain String serializer, and only the decoding direction is
         * transformed, so encoding writes data as an ordinary JSON string.
         */
        public JsonElementStringSerializer() {
            super(StringSerializer.INSTANCE);
        }

        /**
         * Whatever the element is, its toString gives its JSON text: an object sent as {"a":1}
         * becomes the text {"a":1}, and a JSON string "x" keeps its quotes as the three characters
         * "x"; parse later decodes this text again.
         */
        @Override
        public final kotlinx.serialization.json.JsonElement transformDeserialize(kotlinx.serialization.json.JsonElement element) {
            Intrinsics.h(element, "element");
            return ab.r_2.e(element.toString());
        }
    }

    /**
     * Configuration lambda of arity 1, applied to the JsonBuilder when a parser's Json instance is
     * built.
     */
    public static final class JsonConfigurator extends Lambda implements Function1 {
        public static final JsonConfigurator INSTANCE = new JsonConfigurator();

        public JsonConfigurator() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) o;
            Intrinsics.h(builder, "$this$Json");
            // Unknown keys in a payload are skipped, so extra fields in the data do not make
            // decoding into a CommandData class fail.
            builder.setIgnoreUnknownKeys(true);
            // Lets maps with structured keys be encoded and decoded as arrays of alternating keys
            // and values instead of failing.
            builder.setAllowStructuredMapKeys(true);
            // The builder is changed in place; the Unit return only satisfies Function1.
            return Unit.INSTANCE;
        }
    }
}
