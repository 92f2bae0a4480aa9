// The nano protobuf reader under the name AppMetrica's location messages read from (another repackaged copy of the
// served protobuf-javanano): the pulse messages' reader, which hands on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

public class CodedInputByteBufferNano extends com.google.protobuf.nano.ym.CodedInputByteBufferNano {
    CodedInputByteBufferNano(com.google.protobuf.nano.CodedInputByteBufferNano real) {
        super(real);
    }
}
