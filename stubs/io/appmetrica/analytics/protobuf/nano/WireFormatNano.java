// Stand-in for the nano protobuf runtime's WireFormatNano (not served by any registry): wire-format constants and
// helpers of the generated messages.
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

public final class WireFormatNano {
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_END_GROUP = 4;
    static final int WIRETYPE_FIXED32 = 5;

    static final int TAG_TYPE_BITS = 3;
    static final int TAG_TYPE_MASK = (1 << TAG_TYPE_BITS) - 1;

    public static final int[] EMPTY_INT_ARRAY = {};
    public static final byte[] EMPTY_BYTES = {};
    public static final byte[][] EMPTY_BYTES_ARRAY = {};

    private WireFormatNano() {
    }

    static int getTagWireType(int tag) {
        return tag & TAG_TYPE_MASK;
    }

    static int getTagFieldNumber(int tag) {
        return tag >>> TAG_TYPE_BITS;
    }

    static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << TAG_TYPE_BITS) | wireType;
    }

    /** Skips the field of the given tag; false when the tag ends a group. */
    public static boolean parseUnknownField(CodedInputByteBufferNano input, int tag) throws IOException {
        return input.skipField(tag);
    }

    /**
     * Counts how many fields with the given tag follow one after another, starting with the one
     * whose tag was just read, and leaves the input where it was.
     */
    public static int getRepeatedFieldArrayLength(CodedInputByteBufferNano input, int tag) throws IOException {
        int arrayLength = 1;
        int startPos = input.getPosition();
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            arrayLength++;
        }
        input.rewindToPosition(startPos);
        return arrayLength;
    }
}
