// The nano protobuf reader under the name the pulse messages read from (a repackaged protobuf-javanano, which is
// served): each member the messages call hands on to protobuf-javanano's CodedInputByteBufferNano.
package com.google.protobuf.nano.ym;

import java.io.IOException;

/**
 * Unlike protobuf-javanano's reader, which keeps its own buffer, position and limits, this one
 * keeps no state and forwards each call to real, so wrappers over one reader, as
 * MessageNano.mergeFrom makes, share them.
 */
public class CodedInputByteBufferNano {
    /** The served reader. */
    public final com.google.protobuf.nano.CodedInputByteBufferNano real;

    protected CodedInputByteBufferNano(com.google.protobuf.nano.CodedInputByteBufferNano real) {
        this.real = real;
    }

    public static CodedInputByteBufferNano newInstance(byte[] buf) {
        return new CodedInputByteBufferNano(com.google.protobuf.nano.CodedInputByteBufferNano.newInstance(buf));
    }

    public int readTag() throws IOException {
        return real.readTag();
    }

    public float readFloat() throws IOException {
        return real.readFloat();
    }

    public long readUInt64() throws IOException {
        return real.readUInt64();
    }

    public long readInt64() throws IOException {
        return real.readInt64();
    }

    public int readInt32() throws IOException {
        return real.readInt32();
    }

    public long readFixed64() throws IOException {
        return real.readFixed64();
    }

    public boolean readBool() throws IOException {
        return real.readBool();
    }

    public String readString() throws IOException {
        return real.readString();
    }

    public void readMessage(MessageNano msg) throws IOException {
        real.readMessage(msg);
    }

    public byte[] readBytes() throws IOException {
        return real.readBytes();
    }

    public int readRawVarint32() throws IOException {
        return real.readRawVarint32();
    }

    public int pushLimit(int byteLimit) throws IOException {
        return real.pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) {
        real.popLimit(oldLimit);
    }

    public int getBytesUntilLimit() {
        return real.getBytesUntilLimit();
    }

    public int getPosition() {
        return real.getPosition();
    }

    public void rewindToPosition(int position) {
        real.rewindToPosition(position);
    }
}
