// The nano protobuf writer under the name AppMetrica's location messages write to (another repackaged copy of the
// served protobuf-javanano): the pulse messages' writer, which hands on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

public class CodedOutputByteBufferNano extends com.google.protobuf.nano.ym.CodedOutputByteBufferNano {
    CodedOutputByteBufferNano(com.google.protobuf.nano.CodedOutputByteBufferNano real) {
        super(real);
    }
}
