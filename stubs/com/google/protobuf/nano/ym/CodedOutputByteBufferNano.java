// Stand-in for the nano protobuf runtime's CodedOutputByteBufferNano (not served by any registry): writes the
// protobuf wire format into a byte array and computes encoded sizes.
package com.google.protobuf.nano.ym;

import java.io.IOException;

public final class CodedOutputByteBufferNano {
    private static final int LITTLE_ENDIAN_32_SIZE = 4;
    private static final int LITTLE_ENDIAN_64_SIZE = 8;

    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutputByteBufferNano(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutputByteBufferNano newInstance(byte[] flatArray) {
        return newInstance(flatArray, 0, flatArray.length);
    }

    public static CodedOutputByteBufferNano newInstance(byte[] flatArray, int offset, int length) {
        return new CodedOutputByteBufferNano(flatArray, offset, length);
    }

    // Writers: tag first, then the value.

    public void writeFloat(int fieldNumber, float value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED32);
        writeRawLittleEndian32(Float.floatToIntBits(value));
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_FIXED64);
        writeRawLittleEndian64(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(InternalNano.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeMessage(int fieldNumber, MessageNano value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    public void writeBytes(int fieldNumber, byte[] value) throws IOException {
        writeTag(fieldNumber, WireFormatNano.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // Negative values are sign-extended to ten bytes.
            writeRawVarint64(value);
        }
    }

    // Sizes.

    public static int computeFloatSize(int fieldNumber, float value) {
        return computeTagSize(fieldNumber) + LITTLE_ENDIAN_32_SIZE;
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeFixed64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + LITTLE_ENDIAN_64_SIZE;
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        int length = value.getBytes(InternalNano.UTF_8).length;
        return computeTagSize(fieldNumber) + computeRawVarint32Size(length) + length;
    }

    public static int computeMessageSize(int fieldNumber, MessageNano value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(WireFormatNano.makeTag(fieldNumber, 0));
    }

    static int computeRawVarint32Size(int value) {
        if ((value & (0xffffffff << 7)) == 0) return 1;
        if ((value & (0xffffffff << 14)) == 0) return 2;
        if ((value & (0xffffffff << 21)) == 0) return 3;
        if ((value & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    // Raw output.

    public int spaceLeft() {
        return limit - position;
    }

    public void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32(WireFormatNano.makeTag(fieldNumber, wireType));
    }

    void writeRawByte(int value) throws IOException {
        if (position == limit) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space ("
                    + position + " limit " + limit + ").");
        }
        buffer[position++] = (byte) value;
    }

    void writeRawBytes(byte[] value) throws IOException {
        writeRawBytes(value, 0, value.length);
    }

    void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        if (limit - position < length) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space ("
                    + position + " limit " + limit + ").");
        }
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    void writeRawVarint32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                writeRawByte(value);
                return;
            }
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    void writeRawVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                writeRawByte((int) value);
                return;
            }
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    void writeRawLittleEndian32(int value) throws IOException {
        writeRawByte(value & 0xFF);
        writeRawByte((value >> 8) & 0xFF);
        writeRawByte((value >> 16) & 0xFF);
        writeRawByte((value >> 24) & 0xFF);
    }

    void writeRawLittleEndian64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)) & 0xFF);
        }
    }
}
