// The nano protobuf message base under the name the pulse messages extend (a repackaged protobuf-javanano, which is
// served): a protobuf-javanano MessageNano whose reading and writing go to the messages' own mergeFrom and writeTo.
package com.google.protobuf.nano.ym;

import java.io.IOException;

public abstract class MessageNano extends com.google.protobuf.nano.MessageNano {
    public abstract MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException;

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    }

    @Override
    public MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        return mergeFrom(new CodedInputByteBufferNano(input));
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
        writeTo(new CodedOutputByteBufferNano(output));
    }
}
