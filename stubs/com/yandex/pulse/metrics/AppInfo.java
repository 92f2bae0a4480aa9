// Stand-in for the Pulse library's stability message of the persisted state (not served by any registry): resumes and
// unclean exits not reported yet; encodes and decodes both counters.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.MessageNano;

import java.io.IOException;

public final class AppInfo extends ExtendableMessageNano<AppInfo> {
    public Integer resumeCount;
    public Integer uncleanExitCount;

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (resumeCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, resumeCount);
        }
        if (uncleanExitCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, uncleanExitCount);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (resumeCount != null) {
            output.writeInt32(1, resumeCount);
        }
        if (uncleanExitCount != null) {
            output.writeInt32(2, uncleanExitCount);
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
                resumeCount = input.readInt32();
            } else if (tag == 16) {
                uncleanExitCount = input.readInt32();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
