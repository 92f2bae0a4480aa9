// The nano protobuf message base under the name AppMetrica's location messages extend (another repackaged copy of the
// served protobuf-javanano): a pulse-named message whose reading and writing go to this copy's reader and writer.
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

public abstract class MessageNano extends com.google.protobuf.nano.ym.MessageNano {
    public abstract MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException;

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    }

    @Override
    public final MessageNano mergeFrom(com.google.protobuf.nano.ym.CodedInputByteBufferNano input) throws IOException {
        return mergeFrom(new CodedInputByteBufferNano(input.real));
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.ym.CodedOutputByteBufferNano output) throws IOException {
        writeTo(new CodedOutputByteBufferNano(output.real));
    }
}
