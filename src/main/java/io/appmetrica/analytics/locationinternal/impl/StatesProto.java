/*
 * Protobuf nano message holding two repeated int32 code lists: charge types in field 1 and
 * application states in field 2. writeTo emits every value as its own tagged varint, and
 * computeSerializedSize counts bytes the same way. mergeFrom accepts each field in unpacked form
 * (tags 8 and 16) and packed form (tags 10 and 18). It drops codes outside the allowed set (0 to 4
 * for charge types; 0, 2 and 3 for app states) and appends the remaining codes to whatever the
 * fields already hold.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StatesProto extends MessageNano {

    public int[] chargeTypes;
    public int[] appStates;

    public StatesProto() {
        resetToDefaults();
    }

    public StatesProto resetToDefaults() {
        // The defaults are empty arrays rather than null, so readers such as
        // StateProtoConverter.toModel can take the length without a null check.
        chargeTypes = WireFormatNano.EMPTY_INT_ARRAY;
        appStates = WireFormatNano.EMPTY_INT_ARRAY;
        cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int[] iArr;
        int computeSerializedSize = super.computeSerializedSize();
        int[] iArr2 = this.chargeTypes;
        if (iArr2 != null && iArr2.length > 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                iArr = this.chargeTypes;
                if (i >= iArr.length) {
                    break;
                }
                i2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(iArr[i]);
                i++;
            }
            // Each value costs its varint size plus one tag byte, since tags 8 and 16 fit in a
            // byte. For example, chargeTypes [0, 3] adds 1 + 1 + 2 = 4 bytes.
            computeSerializedSize = computeSerializedSize + i2 + (iArr.length * 1);
        }
        int[] iArr3 = this.appStates;
        // A null or empty appStates adds nothing, so the size computed so far is final.
        if (iArr3 == null || iArr3.length <= 0) {
            return computeSerializedSize;
        }
        int i3 = 0;
        int i4 = 0;
        while (true) {
            int[] iArr4 = this.appStates;
            if (i3 >= iArr4.length) {
                return computeSerializedSize + i4 + (iArr4.length * 1);
            }
            i4 += CodedOutputByteBufferNano.computeInt32SizeNoTag(iArr4[i3]);
            i3++;
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                int i = 0;
                int i2 = 0;
                if (readTag != 8) {
                    int i3 = 0;
                    // Tag 10 is field 1 in packed form. pushLimit bounds the input to the length
                    // prefix, and the values are read twice: first to count the allowed codes,
                    // then, after rewinding, to store them.
                    if (readTag == 10) {
                        int pushLimit = input.pushLimit(input.readRawVarint32());
                        int position = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            int readInt32 = input.readInt32();
                            if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4) {
                                i2++;
                            }
                        }
                        // When no allowed code is found, the field is left as it was. The limit is
                        // still popped, so the outer parse resumes after the packed block.
                        if (i2 != 0) {
                            input.rewindToPosition(position);
                            int[] iArr3 = this.chargeTypes;
                            if (iArr3 != null) {
                                i3 = iArr3.length;
                            }
                            // The new array holds the old contents followed by the allowed codes.
                            // For example, an existing [1] and a packed block of 3, 7, 0 counts 2
                            // allowed codes and yields [1, 3, 0], with 7 dropped.
                            int i4 = i2 + i3;
                            int[] iArr4 = new int[i4];
                            if (i3 != 0) {
                                System.arraycopy(iArr3, 0, iArr4, 0, i3);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                int readInt322 = input.readInt32();
                                if (readInt322 == 0 || readInt322 == 1 || readInt322 == 2 || readInt322 == 3 || readInt322 == 4) {
                                    iArr4[i3] = readInt322;
                                    i3++;
                                }
                            }
                            this.chargeTypes = iArr4;
                        }
                        input.popLimit(pushLimit);
                    } else if (readTag == 16) {
                        // Tag 16 is field 2 unpacked. The helper counts the run of consecutive
                        // tag-16 entries and rewinds, and each entry after the first needs its tag
                        // read before its value.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int[] iArr5 = new int[repeatedFieldArrayLength];
                        int i5 = 0;
                        for (int i6 = 0; i6 < repeatedFieldArrayLength; i6++) {
                            if (i6 != 0) {
                                input.readTag();
                            }
                            int readInt323 = input.readInt32();
                            // App states accept only 0, 2 and 3, and other codes are dropped, so
                            // the filled part of the scratch array can be shorter than the run.
                            if (readInt323 == 0 || readInt323 == 2 || readInt323 == 3) {
                                iArr5[i5] = readInt323;
                                i5++;
                            }
                        }
                        if (i5 != 0) {
                            int[] iArr6 = this.appStates;
                            if (iArr6 != null) {
                                i = iArr6.length;
                            }
                            // The scratch array is used as is only when the field was empty and
                            // every code in the run was allowed. Otherwise its filled prefix is
                            // appended to a copy of the existing codes.
                            if (i != 0 || i5 != repeatedFieldArrayLength) {
                                int i7 = i5 + i;
                                int[] iArr7 = new int[i7];
                                if (i != 0) {
                                    System.arraycopy(this.appStates, 0, iArr7, 0, i);
                                }
                                System.arraycopy(iArr5, 0, iArr7, i, i5);
                                this.appStates = iArr7;
                            } else {
                                this.appStates = iArr5;
                            }
                        }
                    } else if (readTag != 18) {
                        // Unknown fields are skipped, and a false result from the skip ends
                        // parsing with what has been read.
                        if (!WireFormatNano.parseUnknownField(input, readTag)) {
                            break;
                        }
                    } else {
                        // Tag 18 is field 2 in packed form. It uses the same count, rewind and
                        // fill passes as tag 10, but with the app-state filter.
                        int pushLimit2 = input.pushLimit(input.readRawVarint32());
                        int position2 = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            int readInt324 = input.readInt32();
                            if (readInt324 == 0 || readInt324 == 2 || readInt324 == 3) {
                                i2++;
                            }
                        }
                        if (i2 != 0) {
                            input.rewindToPosition(position2);
                            int[] iArr8 = this.appStates;
                            if (iArr8 != null) {
                                i = iArr8.length;
                            }
                            int i8 = i2 + i;
                            int[] iArr9 = new int[i8];
                            if (i != 0) {
                                System.arraycopy(iArr8, 0, iArr9, 0, i);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                int readInt325 = input.readInt32();
                                if (readInt325 == 0 || readInt325 == 2 || readInt325 == 3) {
                                    iArr9[i] = readInt325;
                                    i++;
                                }
                            }
                            this.appStates = iArr9;
                        }
                        input.popLimit(pushLimit2);
                    }
                } else {
                    // Tag 8 is field 1 unpacked. It follows the same run-and-filter steps as tag
                    // 16 but accepts codes 0 to 4.
                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int[] iArr10 = new int[repeatedFieldArrayLength2];
                    int i9 = 0;
                    for (int i10 = 0; i10 < repeatedFieldArrayLength2; i10++) {
                        if (i10 != 0) {
                            input.readTag();
                        }
                        int readInt326 = input.readInt32();
                        if (readInt326 == 0 || readInt326 == 1 || readInt326 == 2 || readInt326 == 3 || readInt326 == 4) {
                            iArr10[i9] = readInt326;
                            i9++;
                        }
                    }
                    if (i9 != 0) {
                        int[] iArr11 = this.chargeTypes;
                        if (iArr11 != null) {
                            i = iArr11.length;
                        }
                        if (i != 0 || i9 != repeatedFieldArrayLength2) {
                            int i11 = i9 + i;
                            int[] iArr12 = new int[i11];
                            if (i != 0) {
                                System.arraycopy(this.chargeTypes, 0, iArr12, 0, i);
                            }
                            System.arraycopy(iArr10, 0, iArr12, i, i9);
                            this.chargeTypes = iArr12;
                        } else {
                            this.chargeTypes = iArr10;
                        }
                    }
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = 0;
        int[] iArr = this.chargeTypes;
        if (iArr != null && iArr.length > 0) {
            int i2 = 0;
            while (true) {
                int[] iArr2 = this.chargeTypes;
                if (i2 >= iArr2.length) {
                    break;
                }
                // Each value gets its own tag and is never packed, although mergeFrom also reads
                // the packed form written by other encoders.
                output.writeInt32(1, iArr2[i2]);
                i2++;
            }
        }
        int[] iArr3 = this.appStates;
        if (iArr3 != null && iArr3.length > 0) {
            while (true) {
                int[] iArr4 = this.appStates;
                if (i >= iArr4.length) {
                    break;
                }
                output.writeInt32(2, iArr4[i]);
                i++;
            }
        }
        super.writeTo(output);
    }
}
