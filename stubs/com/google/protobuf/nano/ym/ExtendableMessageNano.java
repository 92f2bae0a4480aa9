// The nano protobuf message with unknown fields under the name the pulse messages extend (a repackaged
// protobuf-javanano, which is served): protobuf-javanano's ExtendableMessageNano keeps the fields and writes them back.
package com.google.protobuf.nano.ym;

import java.io.IOException;

/**
 * Has no extension accessors, unlike protobuf-javanano's ExtendableMessageNano; it keeps only
 * unknown fields.
 */
public abstract class ExtendableMessageNano<M extends ExtendableMessageNano<M>> extends MessageNano {
    /** The unknown fields read from the input; null when there are none. */
    protected UnknownFields unknownFieldData;

    @Override
    protected int computeSerializedSize() {
        return unknownFieldData == null ? 0 : unknownFieldData.getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (unknownFieldData != null) {
            unknownFieldData.writeTo(output.real);
        }
    }

    /** Keeps the field whose tag was just read; false when the tag ends a group. */
    protected final boolean storeUnknownField(CodedInputByteBufferNano input, int tag) throws IOException {
        if (unknownFieldData == null) {
            unknownFieldData = new UnknownFields();
        }
        return unknownFieldData.store(input.real, tag);
    }

    /** A served ExtendableMessageNano that knows no field, so it keeps every field it reads. */
    protected static final class UnknownFields extends com.google.protobuf.nano.ExtendableMessageNano<UnknownFields> {
        boolean store(com.google.protobuf.nano.CodedInputByteBufferNano input, int tag) throws IOException {
            return storeUnknownField(input, tag);
        }

        @Override
        public UnknownFields mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0 && store(input, tag)) {
            }
            return this;
        }
    }
}
