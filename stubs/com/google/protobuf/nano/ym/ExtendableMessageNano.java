// Stand-in for the nano protobuf runtime's ExtendableMessageNano (not served by any registry): a message that keeps
// the fields it does not know and writes them back out.
package com.google.protobuf.nano.ym;

import java.io.IOException;

public abstract class ExtendableMessageNano<M extends ExtendableMessageNano<M>> extends MessageNano {
    /** Unknown fields read from the input, in the order they came; null when there are none. */
    protected FieldArray unknownFieldData;

    @Override
    protected int computeSerializedSize() {
        return unknownFieldData == null ? 0 : unknownFieldData.computeSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (unknownFieldData != null) {
            unknownFieldData.writeTo(output);
        }
    }

    /** Keeps the field of the given tag whose tag was just read; false when the tag ends a group. */
    protected final boolean storeUnknownField(CodedInputByteBufferNano input, int tag) throws IOException {
        int startPos = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        int endPos = input.getPosition();
        byte[] bytes = input.getData(startPos, endPos - startPos);
        if (unknownFieldData == null) {
            unknownFieldData = new FieldArray();
        }
        unknownFieldData.add(tag, bytes);
        return true;
    }
}
