// Stand-in for the nano protobuf runtime's FieldArray (not served by any registry): the unknown fields of an
// ExtendableMessageNano, each kept as its tag and raw bytes.
package com.google.protobuf.nano.ym;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FieldArray {
    private final List<Integer> tags = new ArrayList<>();
    private final List<byte[]> data = new ArrayList<>();

    FieldArray() {
    }

    void add(int tag, byte[] bytes) {
        tags.add(tag);
        data.add(bytes);
    }

    int computeSerializedSize() {
        int size = 0;
        for (int i = 0; i < tags.size(); i++) {
            size += CodedOutputByteBufferNano.computeRawVarint32Size(tags.get(i)) + data.get(i).length;
        }
        return size;
    }

    void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (int i = 0; i < tags.size(); i++) {
            output.writeRawVarint32(tags.get(i));
            output.writeRawBytes(data.get(i));
        }
    }
}
