// The nano protobuf wire-format helpers under the name the pulse messages use (a repackaged protobuf-javanano, which
// is served): each member hands on to protobuf-javanano's WireFormatNano.
package com.google.protobuf.nano.ym;

import java.io.IOException;

public class WireFormatNano {
    public static final int[] EMPTY_INT_ARRAY = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
    public static final byte[][] EMPTY_BYTES_ARRAY = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES_ARRAY;

    protected WireFormatNano() {
    }

    /** Skips the field of the given tag; false when the tag ends a group. */
    public static boolean parseUnknownField(CodedInputByteBufferNano input, int tag) throws IOException {
        return com.google.protobuf.nano.WireFormatNano.parseUnknownField(input.real, tag);
    }

    /** How many fields with the tag follow one another from the one just read; the input stays where it was. */
    public static int getRepeatedFieldArrayLength(CodedInputByteBufferNano input, int tag) throws IOException {
        return com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input.real, tag);
    }
}
