// Stand-in for the nano protobuf runtime's CodedInputByteBufferNano (not served by any registry): reads the protobuf
// wire format from a byte array.
package com.google.protobuf.nano.ym;

import java.io.IOException;

public final class CodedInputByteBufferNano {
    private static final int DEFAULT_RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private final int bufferStart;
    private int bufferSize;
    private int bufferSizeAfterLimit;
    private int bufferPos;
    private int lastTag;
    private int currentLimit = Integer.MAX_VALUE;
    private int recursionDepth;

    private CodedInputByteBufferNano(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.bufferStart = offset;
        this.bufferSize = offset + length;
        this.bufferPos = offset;
    }

    public static CodedInputByteBufferNano newInstance(byte[] buf) {
        return newInstance(buf, 0, buf.length);
    }

    public static CodedInputByteBufferNano newInstance(byte[] buf, int off, int len) {
        return new CodedInputByteBufferNano(buf, off, len);
    }

    /** Reads a field tag; 0 at the end of the input or of the current limit. */
    public int readTag() throws IOException {
        if (bufferPos == bufferSize) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    void checkLastTagWas(int value) throws IOException {
        if (lastTag != value) {
            throw new IOException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Skips the field of the given tag; false when the tag ends a group. */
    boolean skipField(int tag) throws IOException {
        switch (WireFormatNano.getTagWireType(tag)) {
            case WireFormatNano.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WireFormatNano.WIRETYPE_FIXED64:
                readRawLittleEndian64();
                return true;
            case WireFormatNano.WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WireFormatNano.WIRETYPE_START_GROUP:
                skipMessage();
                checkLastTagWas(WireFormatNano.makeTag(WireFormatNano.getTagFieldNumber(tag),
                        WireFormatNano.WIRETYPE_END_GROUP));
                return true;
            case WireFormatNano.WIRETYPE_END_GROUP:
                return false;
            case WireFormatNano.WIRETYPE_FIXED32:
                readRawLittleEndian32();
                return true;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }

    private void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public long readUInt64() throws IOException {
        return readRawVarint64();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    public boolean readBool() throws IOException {
        return readRawVarint32() != 0;
    }

    public String readString() throws IOException {
        int size = readRawVarint32();
        if (size < 0) {
            throw negativeSize();
        }
        if (size <= bufferSize - bufferPos) {
            String result = new String(buffer, bufferPos, size, InternalNano.UTF_8);
            bufferPos += size;
            return result;
        }
        return new String(readRawBytes(size), InternalNano.UTF_8);
    }

    public void readMessage(MessageNano msg) throws IOException {
        int length = readRawVarint32();
        if (recursionDepth >= DEFAULT_RECURSION_LIMIT) {
            throw new IOException("Protocol message had too many levels of nesting.");
        }
        int oldLimit = pushLimit(length);
        ++recursionDepth;
        msg.mergeFrom(this);
        checkLastTagWas(0);
        --recursionDepth;
        popLimit(oldLimit);
    }

    public byte[] readBytes() throws IOException {
        int size = readRawVarint32();
        if (size < 0) {
            throw negativeSize();
        }
        if (size == 0) {
            return WireFormatNano.EMPTY_BYTES;
        }
        return readRawBytes(size);
    }

    public int readRawVarint32() throws IOException {
        byte tmp = readRawByte();
        if (tmp >= 0) {
            return tmp;
        }
        int result = tmp & 0x7f;
        if ((tmp = readRawByte()) >= 0) {
            result |= tmp << 7;
        } else {
            result |= (tmp & 0x7f) << 7;
            if ((tmp = readRawByte()) >= 0) {
                result |= tmp << 14;
            } else {
                result |= (tmp & 0x7f) << 14;
                if ((tmp = readRawByte()) >= 0) {
                    result |= tmp << 21;
                } else {
                    result |= (tmp & 0x7f) << 21;
                    result |= (tmp = readRawByte()) << 28;
                    if (tmp < 0) {
                        // A negative int32 is sent as ten bytes; the upper five are discarded.
                        for (int i = 0; i < 5; i++) {
                            if (readRawByte() >= 0) {
                                return result;
                            }
                        }
                        throw malformedVarint();
                    }
                }
            }
        }
        return result;
    }

    long readRawVarint64() throws IOException {
        int shift = 0;
        long result = 0;
        while (shift < 64) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
        throw malformedVarint();
    }

    int readRawLittleEndian32() throws IOException {
        byte b1 = readRawByte();
        byte b2 = readRawByte();
        byte b3 = readRawByte();
        byte b4 = readRawByte();
        return (b1 & 0xff) | ((b2 & 0xff) << 8) | ((b3 & 0xff) << 16) | ((b4 & 0xff) << 24);
    }

    long readRawLittleEndian64() throws IOException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= ((long) readRawByte() & 0xff) << (8 * i);
        }
        return result;
    }

    /** Limits reading to the next byteLimit bytes; returns the old limit for popLimit. */
    public int pushLimit(int byteLimit) throws IOException {
        if (byteLimit < 0) {
            throw negativeSize();
        }
        byteLimit += bufferPos;
        int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw truncated();
        }
        currentLimit = byteLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    private void recomputeBufferSizeAfterLimit() {
        bufferSize += bufferSizeAfterLimit;
        int bufferEnd = bufferSize;
        if (bufferEnd > currentLimit) {
            bufferSizeAfterLimit = bufferEnd - currentLimit;
            bufferSize -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    public int getBytesUntilLimit() {
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return currentLimit - bufferPos;
    }

    public int getPosition() {
        return bufferPos - bufferStart;
    }

    /** Copies length bytes starting at the given position (as getPosition counts it). */
    byte[] getData(int offset, int length) {
        if (length == 0) {
            return WireFormatNano.EMPTY_BYTES;
        }
        byte[] copy = new byte[length];
        System.arraycopy(buffer, bufferStart + offset, copy, 0, length);
        return copy;
    }

    public void rewindToPosition(int position) {
        if (position > bufferPos - bufferStart) {
            throw new IllegalArgumentException("Position " + position + " is beyond current " + (bufferPos - bufferStart));
        }
        if (position < 0) {
            throw new IllegalArgumentException("Bad position " + position);
        }
        bufferPos = bufferStart + position;
    }

    private byte readRawByte() throws IOException {
        if (bufferPos == bufferSize) {
            throw truncated();
        }
        return buffer[bufferPos++];
    }

    private byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw negativeSize();
        }
        if (bufferPos + size > currentLimit) {
            skipRawBytes(currentLimit - bufferPos);
            throw truncated();
        }
        if (size <= bufferSize - bufferPos) {
            byte[] bytes = new byte[size];
            System.arraycopy(buffer, bufferPos, bytes, 0, size);
            bufferPos += size;
            return bytes;
        }
        throw truncated();
    }

    private void skipRawBytes(int size) throws IOException {
        if (size < 0) {
            throw negativeSize();
        }
        if (bufferPos + size > currentLimit) {
            skipRawBytes(currentLimit - bufferPos);
            throw truncated();
        }
        if (size <= bufferSize - bufferPos) {
            bufferPos += size;
        } else {
            throw truncated();
        }
    }

    private static IOException truncated() {
        return new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    private static IOException negativeSize() {
        return new IOException("CodedInputStream encountered an embedded string or bytes that claimed to have negative size.");
    }

    private static IOException malformedVarint() {
        return new IOException("CodedInputStream encountered a malformed varint.");
    }
}
