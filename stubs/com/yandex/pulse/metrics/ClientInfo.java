// Stand-in for the Pulse library's system profile message (not served by any registry): the app, device, OS, form
// factor, experiments and network of a metrics log. Written out field by field; read back as unknown fields.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.MessageNano;

import java.io.IOException;

/**
 * Holds a metrics log's system profile and writes each set field under its field number, with the
 * variations repeated under field 8. Null strings and null nested messages are skipped, but every
 * int, long, float and boolean is written even when it is zero or false. Message works out the
 * size by running the same write with no output. Parsing differs from a generated protobuf
 * message: a generated message fills versionString, deviceInfo and the other declared fields from
 * their tags. Here every tag is kept only as an unknown field, so a parsed ClientInfo keeps null
 * and zero in all its fields.
 */
public final class ClientInfo extends Message<ClientInfo> {
    public String versionString;
    public int platform;
    public String locale;
    public String packageName;
    public DeviceInfo deviceInfo;
    public OsInfo osInfo;
    public FormFactor formFactor;
    public Variation[] variations;
    public NetworkInfo networkInfo;

    @Override
    void write(Out out) throws IOException {
        out.string(1, versionString);
        out.int32(2, platform);
        out.string(3, locale);
        out.string(4, packageName);
        out.message(5, deviceInfo);
        out.message(6, osInfo);
        out.message(7, formFactor);
        if (variations != null) {
            for (Variation variation : variations) {
                out.message(8, variation);
            }
        }
        out.message(9, networkInfo);
    }

    public static final class DeviceInfo extends Message<DeviceInfo> {
        public String cpuArch;
        public long totalMemory;
        public String model;
        public CpuInfo cpu;
        public int screenWidth;
        public int screenHeight;
        public float screenDensity;

        @Override
        void write(Out out) throws IOException {
            out.string(1, cpuArch);
            out.int64(2, totalMemory);
            out.string(3, model);
            out.message(4, cpu);
            out.int32(5, screenWidth);
            out.int32(6, screenHeight);
            out.float32(7, screenDensity);
        }

        public static final class CpuInfo extends Message<CpuInfo> {
            public String vendor;
            public int signature;
            public int coreCount;

            @Override
            void write(Out out) throws IOException {
                out.string(1, vendor);
                out.int32(2, signature);
                out.int32(3, coreCount);
            }
        }
    }

    public static final class OsInfo extends Message<OsInfo> {
        public String name;
        public String version;
        public String buildFingerprint;

        @Override
        void write(Out out) throws IOException {
            out.string(1, name);
            out.string(2, version);
            out.string(3, buildFingerprint);
        }
    }

    public static final class FormFactor extends Message<FormFactor> {
        public int deviceType;
        public int deviceSubtype;
        public int screenBucket;

        @Override
        void write(Out out) throws IOException {
            out.int32(1, deviceType);
            out.int32(2, deviceSubtype);
            out.int32(3, screenBucket);
        }
    }

    public static final class Variation extends Message<Variation> {
        public int nameId;
        public int groupId;

        @Override
        void write(Out out) throws IOException {
            out.int32(1, nameId);
            out.int32(2, groupId);
        }
    }

    public static final class NetworkInfo extends Message<NetworkInfo> {
        public boolean connectionTypeAmbiguous;
        public int connectionType;

        @Override
        void write(Out out) throws IOException {
            out.bool(1, connectionTypeAmbiguous);
            out.int32(2, connectionType);
        }
    }
}

/** A message whose fields are written through one method, for the size and for the bytes. */
abstract class Message<M extends Message<M>> extends ExtendableMessageNano<M> {
    abstract void write(Out out) throws IOException;

    @Override
    public int computeSerializedSize() {
        Out out = new Out(null);
        try {
            write(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return super.computeSerializedSize() + out.size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        write(new Out(output));
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /** Writes set fields to the output, or only adds up their size when there is none. */
    static final class Out {
        final CodedOutputByteBufferNano output;
        int size;

        Out(CodedOutputByteBufferNano output) {
            this.output = output;
        }

        void string(int field, String value) throws IOException {
            if (value == null) {
                return;
            }
            if (output != null) {
                output.writeString(field, value);
            }
            size += CodedOutputByteBufferNano.computeStringSize(field, value);
        }

        void int32(int field, int value) throws IOException {
            if (output != null) {
                output.writeInt32(field, value);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(field, value);
        }

        void int64(int field, long value) throws IOException {
            if (output != null) {
                output.writeInt64(field, value);
            }
            size += CodedOutputByteBufferNano.computeInt64Size(field, value);
        }

        void float32(int field, float value) throws IOException {
            if (output != null) {
                output.writeFloat(field, value);
            }
            size += CodedOutputByteBufferNano.computeFloatSize(field, value);
        }

        void bool(int field, boolean value) throws IOException {
            if (output != null) {
                output.writeBool(field, value);
            }
            size += CodedOutputByteBufferNano.computeBoolSize(field, value);
        }

        void message(int field, MessageNano value) throws IOException {
            if (value == null) {
                return;
            }
            if (output != null) {
                output.writeMessage(field, value);
            }
            size += CodedOutputByteBufferNano.computeMessageSize(field, value);
        }
    }
}
