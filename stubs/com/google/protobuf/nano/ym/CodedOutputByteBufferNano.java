// The nano protobuf writer under the name the pulse messages write to (a repackaged protobuf-javanano, which is
// served): each member the messages call hands on to protobuf-javanano's CodedOutputByteBufferNano.
package com.google.protobuf.nano.ym;

import java.io.IOException;

/**
 * Unlike protobuf-javanano's writer, which holds its own buffer and position and offers
 * newInstance factories, this one has no factory and keeps no state: it only wraps a served
 * writer, as MessageNano.writeTo does, and forwards each write to it, so wrappers over one writer
 * append to the same buffer.
 */
public class CodedOutputByteBufferNano {
    /** The served writer. */
    public final com.google.protobuf.nano.CodedOutputByteBufferNano real;

    protected CodedOutputByteBufferNano(com.google.protobuf.nano.CodedOutputByteBufferNano real) {
        this.real = real;
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        real.writeFloat(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        real.writeUInt64(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        real.writeInt64(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        real.writeInt32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        real.writeFixed64(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        real.writeBool(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        real.writeString(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageNano value) throws IOException {
        real.writeMessage(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, byte[] value) throws IOException {
        real.writeBytes(fieldNumber, value);
    }

    public static int computeFloatSize(int fieldNumber, float value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeFloatSize(fieldNumber, value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeUInt64Size(fieldNumber, value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
    }

    public static int computeFixed64Size(int fieldNumber, long value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeFixed64Size(fieldNumber, value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, MessageNano value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(fieldNumber, value);
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(fieldNumber, value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }
}
