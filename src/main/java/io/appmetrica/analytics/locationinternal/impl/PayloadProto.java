/*
 * Protobuf nano message that bundles a repeated list of LocationEnvelopeProto entries (field 1), a
 * repeated list of raw byte chunks (field 3) and three optional sub-messages (fields 2, 4 and 5).
 * resetToDefaults sets the repeated fields to empty arrays and the sub-messages to null.
 * computeSerializedSize and writeTo walk the fields in the same order and skip the same null
 * entries, so the reported size matches the bytes written. mergeFrom appends to the repeated
 * fields and merges into existing sub-messages rather than replacing them.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PayloadProto extends MessageNano {

    public LocationEnvelopeProto[] locationItems;
    public LocationItemProto secondary;
    public byte[][] rawChunks;
    public ExtraProto tertiary;
    public TimeoutsProto summary;

    public PayloadProto() {
        resetToDefaults();
    }

    public PayloadProto resetToDefaults() {
        locationItems = LocationEnvelopeProto.emptyArray();
        secondary = null;
        rawChunks = WireFormatNano.EMPTY_BYTES_ARRAY;
        tertiary = null;
        summary = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int computeMessageSize = super.computeSerializedSize();
        LocationEnvelopeProto[] locationEnvelopeProtoArr = this.locationItems;
        int i = 0;
        // Null elements inside the array are skipped here and in writeTo, so they add no bytes and
        // vanish after a write and re-read.
        if (locationEnvelopeProtoArr != null && locationEnvelopeProtoArr.length > 0) {
            int i2 = 0;
            while (true) {
                LocationEnvelopeProto[] locationEnvelopeProtoArr2 = this.locationItems;
                if (i2 >= locationEnvelopeProtoArr2.length) {
                    break;
                }
                LocationEnvelopeProto locationEnvelopeProto = locationEnvelopeProtoArr2[i2];
                if (locationEnvelopeProto != null) {
                    computeMessageSize += CodedOutputByteBufferNano.computeMessageSize(1, locationEnvelopeProto);
                }
                i2++;
            }
        }
        LocationItemProto locationItemProto = this.secondary;
        if (locationItemProto != null) {
            computeMessageSize += CodedOutputByteBufferNano.computeMessageSize(2, locationItemProto);
        }
        byte[][] bArr = this.rawChunks;
        if (bArr != null && bArr.length > 0) {
            int i3 = 0;
            int i4 = 0;
            while (true) {
                byte[][] bArr2 = this.rawChunks;
                if (i3 >= bArr2.length) {
                    break;
                }
                byte[] bArr3 = bArr2[i3];
                if (bArr3 != null) {
                    i4++;
                    // Each chunk adds its length prefix plus its bytes, and the one tag byte per
                    // non-null chunk is added after the loop because tag 26 fits in a single byte.
                    // For example, chunks of 3 bytes, null and 3 bytes give 4 + 4 + 2 = 10.
                    i += CodedOutputByteBufferNano.computeBytesSizeNoTag(bArr3);
                }
                i3++;
            }
            computeMessageSize = computeMessageSize + i + i4 * 1;
        }
        ExtraProto extraProto = this.tertiary;
        if (extraProto != null) {
            computeMessageSize += CodedOutputByteBufferNano.computeMessageSize(4, extraProto);
        }
        TimeoutsProto timeoutsProto = this.summary;
        // Sub-messages are length-delimited, so each one contributes its tag, a length prefix and
        // its own serialized size.
        return timeoutsProto != null ? computeMessageSize + CodedOutputByteBufferNano.computeMessageSize(5, timeoutsProto) : computeMessageSize;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2. The helper counts how many consecutive entries
            // carry this same tag and then rewinds the input, so the whole run can be read in one
            // pass.
            if (readTag == 10) {
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                LocationEnvelopeProto[] locationEnvelopeProtoArr = this.locationItems;
                int length = locationEnvelopeProtoArr == null ? 0 : locationEnvelopeProtoArr.length;
                // The new array holds the old items plus the counted run. For example, two
                // existing items and three consecutive tag-10 entries give five slots, with
                // indices 2 to 4 newly read.
                int i = repeatedFieldArrayLength + length;
                LocationEnvelopeProto[] locationEnvelopeProtoArr2 = new LocationEnvelopeProto[i];
                if (length != 0) {
                    System.arraycopy(locationEnvelopeProtoArr, 0, locationEnvelopeProtoArr2, 0, length);
                }
                while (length < i - 1) {
                    locationEnvelopeProtoArr2[length] = new LocationEnvelopeProto();
                    input.readMessage(locationEnvelopeProtoArr2[length]);
                    // Consumes the repeated tag between entries. No tag is read after the last
                    // entry, because the outer loop's readTag fetches the next field.
                    input.readTag();
                    length++;
                }
                locationEnvelopeProtoArr2[length] = new LocationEnvelopeProto();
                input.readMessage(locationEnvelopeProtoArr2[length]);
                this.locationItems = locationEnvelopeProtoArr2;
            } else if (readTag == 18) {
                // A repeated occurrence of a singular sub-message merges into the existing
                // instance instead of replacing it; the same applies to fields 4 and 5 below.
                if (this.secondary == null) {
                    this.secondary = new LocationItemProto();
                }
                input.readMessage(this.secondary);
            } else if (readTag == 26) {
                // Tag 26 is field 3. Raw chunks follow the same run-and-append steps as field 1,
                // with each entry read as a length-prefixed byte array.
                int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                byte[][] bArr = this.rawChunks;
                int length2 = bArr == null ? 0 : bArr.length;
                int i2 = repeatedFieldArrayLength2 + length2;
                byte[][] bArr2 = new byte[i2][];
                if (length2 != 0) {
                    System.arraycopy(bArr, 0, bArr2, 0, length2);
                }
                while (length2 < i2 - 1) {
                    bArr2[length2] = input.readBytes();
                    input.readTag();
                    length2++;
                }
                bArr2[length2] = input.readBytes();
                this.rawChunks = bArr2;
            } else if (readTag == 34) {
                if (this.tertiary == null) {
                    this.tertiary = new ExtraProto();
                }
                input.readMessage(this.tertiary);
            } else if (readTag == 42) {
                if (this.summary == null) {
                    this.summary = new TimeoutsProto();
                }
                input.readMessage(this.summary);
            } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in field-number order with the same null checks as
        // computeSerializedSize, so a change to one must be mirrored in the other.
        LocationEnvelopeProto[] locationEnvelopeProtoArr = this.locationItems;
        if (locationEnvelopeProtoArr != null && locationEnvelopeProtoArr.length > 0) {
            int i = 0;
            while (true) {
                LocationEnvelopeProto[] locationEnvelopeProtoArr2 = this.locationItems;
                if (i >= locationEnvelopeProtoArr2.length) {
                    break;
                }
                LocationEnvelopeProto locationEnvelopeProto = locationEnvelopeProtoArr2[i];
                if (locationEnvelopeProto != null) {
                    output.writeMessage(1, locationEnvelopeProto);
                }
                i++;
            }
        }
        LocationItemProto locationItemProto = this.secondary;
        if (locationItemProto != null) {
            output.writeMessage(2, locationItemProto);
        }
        byte[][] bArr = this.rawChunks;
        if (bArr != null && bArr.length > 0) {
            int i2 = 0;
            while (true) {
                byte[][] bArr2 = this.rawChunks;
                if (i2 >= bArr2.length) {
                    break;
                }
                byte[] bArr3 = bArr2[i2];
                if (bArr3 != null) {
                    output.writeBytes(3, bArr3);
                }
                i2++;
            }
        }
        ExtraProto extraProto = this.tertiary;
        if (extraProto != null) {
            output.writeMessage(4, extraProto);
        }
        TimeoutsProto timeoutsProto = this.summary;
        if (timeoutsProto != null) {
            output.writeMessage(5, timeoutsProto);
        }
        super.writeTo(output);
    }
}
