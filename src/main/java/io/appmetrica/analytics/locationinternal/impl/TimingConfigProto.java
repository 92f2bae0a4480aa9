/*
 * Protobuf nano message with an interval in milliseconds (field 1, unsigned varint) and a minimum
 * distance (field 2, 32-bit float), defaulting to 5000 and 10.0f. A field is written and counted
 * only when it differs from its default. mergeFrom overwrites a field on each occurrence rather
 * than combining values.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TimingConfigProto extends MessageNano {

    public long intervalMillis;
    public float minDistance;

    public TimingConfigProto() {
        resetToDefaults();
    }

    public TimingConfigProto resetToDefaults() {
        intervalMillis = 5000L;
        minDistance = 10.0f;
        cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        long j = this.intervalMillis;
        // A non-default interval costs one tag byte plus its varint. For example, 1000 needs two
        // varint bytes, so it adds 3 bytes in total.
        if (j != 5000) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, j);
        }
        // Floats are compared by bit pattern, so only exactly 10.0f counts as the default. A
        // written float costs one tag byte plus four data bytes.
        return Float.floatToIntBits(minDistance) != Float.floatToIntBits(10.0f)
                ? computeSerializedSize + CodedOutputByteBufferNano.computeFloatSize(2, minDistance)
                : computeSerializedSize;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                if (readTag == 8) {
                    intervalMillis = input.readUInt64();
                } else if (readTag == 21) {
                    minDistance = input.readFloat();
                } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    break;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long j = this.intervalMillis;
        if (j != 5000) {
            output.writeUInt64(1, j);
        }
        if (Float.floatToIntBits(minDistance) != Float.floatToIntBits(10.0f)) {
            output.writeFloat(2, minDistance);
        }
        super.writeTo(output);
    }
}
