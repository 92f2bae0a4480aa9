/*
 * Holds five boolean flags as a protobuf nano message and converts them to and from the wire
 * format. resetToDefaults, which the constructor calls, sets the first two flags to false and the
 * other three to true. computeSerializedSize and writeTo both emit a flag only when it differs
 * from that default, so the two methods must share the same defaults and field numbers. mergeFrom
 * reads fields 1 to 5 back by their varint tags.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BoolFlagsProto extends MessageNano {

    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    public boolean flagFive;

    public BoolFlagsProto() {
        resetToDefaults();
    }

    public BoolFlagsProto resetToDefaults() {
        flagOne = false;
        flagTwo = false;
        flagThree = true;
        flagFour = true;
        flagFive = true;
        // Marks the cached serialized size as unknown, so the next size query recomputes it after
        // the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Each emitted flag costs two bytes: one tag byte and one value byte. For example,
        // flagThree = false alone gives a size of 2, and an all-default message gives 0.
        if (flagOne != false) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, flagOne);
        }
        if (flagTwo != false) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, flagTwo);
        }
        if (flagThree != true) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, flagThree);
        }
        if (flagFour != true) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, flagFour);
        }
        if (flagFive != true) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(5, flagFive);
        }
        return computeSerializedSize;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left by three with wire type 0, so 8, 16, 24, 32
            // and 40 map to fields 1 to 5. A tag of 0 means the input is exhausted.
            if (readTag == 8) {
                flagOne = input.readBool();
            } else if (readTag == 16) {
                flagTwo = input.readBool();
            } else if (readTag == 24) {
                flagThree = input.readBool();
            } else if (readTag == 32) {
                flagFour = input.readBool();
            } else if (readTag == 40) {
                flagFive = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (flagOne != false) {
            output.writeBool(1, flagOne);
        }
        if (flagTwo != false) {
            output.writeBool(2, flagTwo);
        }
        if (flagThree != true) {
            output.writeBool(3, flagThree);
        }
        if (flagFour != true) {
            output.writeBool(4, flagFour);
        }
        if (flagFive != true) {
            output.writeBool(5, flagFive);
        }
        super.writeTo(output);
    }
}
