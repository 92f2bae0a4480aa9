/*
 * Protobuf nano message holding two optional nested messages, a LocationRequestProto as field 1
 * and a StatesProto as field 2. computeSerializedSize and writeTo both skip null fields, mergeFrom
 * fills the fields from a stream, and clear resets both to null.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LocationEnvelopeProto extends MessageNano {

    private static volatile LocationEnvelopeProto[] _emptyArray;

    /**
     * Double-checked locking on the shared nano lock; volatile makes the single zero-length array
     * visible to all threads once it is created.
     */
    public static LocationEnvelopeProto[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LocationEnvelopeProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public LocationRequestProto location;

    public StatesProto info;

    public LocationEnvelopeProto() {
        clear();
    }

    public LocationEnvelopeProto clear() {
        location = null;
        info = null;
        // -1 marks the cached size as stale, so the next size query recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, location);
        }
        if (info != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, info);
        }
        return size;
    }

    @Override
    public LocationEnvelopeProto mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag means the input is exhausted.
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2, and tag 18
                // below is (2 << 3) | 2. An existing nested message is merged into rather than
                // replaced.
                case 10: {
                    if (location == null) {
                        location = new LocationRequestProto();
                    }
                    input.readMessage(location);
                    break;
                }
                case 18: {
                    if (info == null) {
                        info = new StatesProto();
                    }
                    input.readMessage(info);
                    break;
                }
                default: {
                    // Unknown fields are skipped, and parsing ends when the skip reports that it
                    // cannot continue.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (location != null) {
            output.writeMessage(1, location);
        }
        if (info != null) {
            output.writeMessage(2, info);
        }
        super.writeTo(output);
    }
}
