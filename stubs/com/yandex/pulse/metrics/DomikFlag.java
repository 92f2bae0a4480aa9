// Stand-in for the Pulse library's consent message of the metrics state (not served by any registry; the name is the
// one the code gives it): one optional flag.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.MessageNano;

import java.io.IOException;

public final class DomikFlag extends ExtendableMessageNano<DomikFlag> {
    public Boolean value;

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (value != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, value);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (value != null) {
            output.writeBool(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                value = input.readBool();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
