/*
 * Protobuf nano message with two unsigned 64-bit timeouts as fields 1 and 2, each defaulting to
 * 10000. A value equal to its default is neither counted nor written, so a reader that clears
 * first gets 10000 back for an omitted field.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TimeoutsProto extends MessageNano {

    public long firstTimeout;

    public long secondTimeout;

    public TimeoutsProto() {
        clear();
    }

    public TimeoutsProto clear() {
        // These defaults must match the 10000 checks in computeSerializedSize and writeTo, or
        // omitted fields would read back differently.
        firstTimeout = 10000L;
        secondTimeout = 10000L;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (firstTimeout != 10000L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, firstTimeout);
        }
        if (secondTimeout != 10000L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, secondTimeout);
        }
        return size;
    }

    @Override
    public TimeoutsProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint, (1 << 3) | 0, and tag 16 is field 2. mergeFrom
                // leaves a field untouched when its tag is absent.
                case 8: {
                    firstTimeout = input.readUInt64();
                    break;
                }
                case 16: {
                    secondTimeout = input.readUInt64();
                    break;
                }
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * This must skip exactly the fields computeSerializedSize skips, so the cached size matches
     * the bytes written.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (firstTimeout != 10000L) {
            output.writeUInt64(1, firstTimeout);
        }
        if (secondTimeout != 10000L) {
            output.writeUInt64(2, secondTimeout);
        }
        super.writeTo(output);
    }
}
