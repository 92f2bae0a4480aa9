/*
 * Protocol buffer nano message with three optional fields: bytes at field 1 (payload), bytes at
 * field 2 (checksum) and a fixed64 at field 3 (timestamp). A null field is left out by both
 * computeSerializedSize and writeTo, and mergeFrom sets only the fields it finds, so a round trip
 * keeps absent fields null. Fields with other numbers are kept by the base class and written after
 * the known ones.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.InternalNano;
import com.google.protobuf.nano.ym.MessageNano;

import java.io.IOException;

public final class HistogramPart extends ExtendableMessageNano {
    /**
     * Shared zero-length array; volatile so that the double-checked creation in getEmpty publishes
     * it safely to other threads.
     */
    public static volatile HistogramPart[] EMPTY;
    public byte[] payload = null;
    public byte[] checksum = null;
    public Long timestamp = null;

    public HistogramPart() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public static HistogramPart[] getEmpty() {
        // Checked again under the library-wide lock so that concurrent first calls still assign a
        // single array.
        if (EMPTY == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (EMPTY == null) {
                    EMPTY = new HistogramPart[0];
                }
            }
        }
        return EMPTY;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        byte[] payloadBytes = this.payload;
        if (payloadBytes != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, payloadBytes);
        }
        byte[] checksumBytes = this.checksum;
        if (checksumBytes != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, checksumBytes);
        }
        Long time = this.timestamp;
        // A fixed64 value always costs 9 bytes here, one tag byte plus 8 data bytes, whatever the
        // timestamp.
        return time != null ? computeSerializedSize + CodedOutputByteBufferNano.computeFixed64Size(3, time.longValue()) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        HistogramPart histogramPart = this;
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return histogramPart;
            }
            // A tag is field number times 8 plus wire type: 10 is field 1 length-delimited, 18 is
            // field 2 length-delimited, 25 is field 3 fixed64, and 0 means the input ended.
            if (readTag == 10) {
                histogramPart.payload = codedInputByteBufferNano.readBytes();
            } else if (readTag == 18) {
                histogramPart.checksum = codedInputByteBufferNano.readBytes();
            } else if (readTag == 25) {
                histogramPart.timestamp = Long.valueOf(codedInputByteBufferNano.readFixed64());
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return histogramPart;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        byte[] payloadBytes = this.payload;
        if (payloadBytes != null) {
            codedOutputByteBufferNano.writeBytes(1, payloadBytes);
        }
        byte[] checksumBytes = this.checksum;
        if (checksumBytes != null) {
            codedOutputByteBufferNano.writeBytes(2, checksumBytes);
        }
        Long time = this.timestamp;
        if (time != null) {
            codedOutputByteBufferNano.writeFixed64(3, time.longValue());
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
