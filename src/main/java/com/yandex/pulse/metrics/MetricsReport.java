/*
 * Protocol buffer nano message holding the persisted metrics state: an int32 at field 1 (which
 * MetricsManager uses as its session counter), repeated HistogramPart messages at fields 2 and 3,
 * a session id string at field 4 and an AppInfo message at field 5. computeSerializedSize and
 * writeTo walk the fields in the same order and skip the same null values and null array entries,
 * so the computed size matches the bytes written. mergeFrom reads the fields back, appending to
 * the repeated arrays, and keeps unknown fields through the base class.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.MessageNano;
import com.google.protobuf.nano.ym.WireFormatNano;

import java.io.IOException;

public final class MetricsReport extends ExtendableMessageNano {
    /**
     * Null means no counter has been stored yet; MetricsManager reads it as 0.
     */
    public Integer version = null;
    /**
     * Starts as the shared empty array rather than null, and an empty array writes nothing.
     */
    public HistogramPart[] histograms = HistogramPart.getEmpty();
    public HistogramPart[] sessionHistograms = HistogramPart.getEmpty();
    public String sessionId = null;
    public AppInfo appInfo = null;

    public MetricsReport() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        // The base size covers any unknown fields that were kept during parsing.
        int computeSerializedSize = super.computeSerializedSize();
        Integer num = this.version;
        if (num != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, num);
        }
        HistogramPart[] histogramPartArr = this.histograms;
        // Null entries are skipped here, exactly as writeTo skips them.
        if (histogramPartArr != null && histogramPartArr.length > 0) {
            int i = 0;
            while (true) {
                HistogramPart[] histogramPartArr2 = this.histograms;
                if (i >= histogramPartArr2.length) {
                    break;
                }
                HistogramPart histogramPart = histogramPartArr2[i];
                if (histogramPart != null) {
                    // Each entry costs its tag, a length prefix and the nested message size.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, histogramPart);
                }
                i++;
            }
        }
        HistogramPart[] histogramPartArr3 = this.sessionHistograms;
        if (histogramPartArr3 != null && histogramPartArr3.length > 0) {
            int i2 = 0;
            while (true) {
                HistogramPart[] histogramPartArr4 = this.sessionHistograms;
                if (i2 >= histogramPartArr4.length) {
                    break;
                }
                HistogramPart histogramPart2 = histogramPartArr4[i2];
                if (histogramPart2 != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, histogramPart2);
                }
                i2++;
            }
        }
        String str = this.sessionId;
        if (str != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, str);
        }
        AppInfo info = this.appInfo;
        return info != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(5, info) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        MetricsReport metricsReport = this;
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return metricsReport;
            }
            // A tag is field number times 8 plus wire type: 8 is field 1 varint; 18, 26, 34 and 42
            // are fields 2 to 5 length-delimited.
            if (readTag == 8) {
                metricsReport.version = Integer.valueOf(codedInputByteBufferNano.readInt32());
            } else if (readTag == 18) {
                // Counts how many consecutive entries with tag 18 follow, so the array grows once
                // per run of entries instead of once per entry.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                HistogramPart[] histogramPartArr4 = metricsReport.histograms;
                int length2 = histogramPartArr4 == null ? 0 : histogramPartArr4.length;
                // New entries are appended after the existing ones: 2 existing plus 3 incoming
                // give an array of 5, filled at indexes 2 to 4.
                HistogramPart[] histogramPartArr5 = new HistogramPart[repeatedFieldArrayLength + length2];
                if (length2 != 0) {
                    System.arraycopy(histogramPartArr4, 0, histogramPartArr5, 0, length2);
                }
                // readTag between entries consumes the repeated tag. The last entry is read
                // outside the loop because the outer loop reads the tag that follows it.
                for (; length2 < histogramPartArr5.length - 1; length2++) {
                    histogramPartArr5[length2] = new HistogramPart();
                    codedInputByteBufferNano.readMessage(histogramPartArr5[length2]);
                    codedInputByteBufferNano.readTag();
                }
                histogramPartArr5[length2] = new HistogramPart();
                codedInputByteBufferNano.readMessage(histogramPartArr5[length2]);
                metricsReport.histograms = histogramPartArr5;
            } else if (readTag == 26) {
                // Same append-and-read scheme as field 2, using tag 26.
                int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                HistogramPart[] histogramPartArr6 = metricsReport.sessionHistograms;
                int length3 = histogramPartArr6 == null ? 0 : histogramPartArr6.length;
                HistogramPart[] histogramPartArr7 = new HistogramPart[repeatedFieldArrayLength2 + length3];
                if (length3 != 0) {
                    System.arraycopy(histogramPartArr6, 0, histogramPartArr7, 0, length3);
                }
                for (; length3 < histogramPartArr7.length - 1; length3++) {
                    histogramPartArr7[length3] = new HistogramPart();
                    codedInputByteBufferNano.readMessage(histogramPartArr7[length3]);
                    codedInputByteBufferNano.readTag();
                }
                histogramPartArr7[length3] = new HistogramPart();
                codedInputByteBufferNano.readMessage(histogramPartArr7[length3]);
                metricsReport.sessionHistograms = histogramPartArr7;
            } else if (readTag == 34) {
                metricsReport.sessionId = codedInputByteBufferNano.readString();
            } else if (readTag == 42) {
                // A repeated field 5 is merged into the existing AppInfo instead of replacing it.
                if (metricsReport.appInfo == null) {
                    metricsReport.appInfo = new AppInfo();
                }
                codedInputByteBufferNano.readMessage(metricsReport.appInfo);
            } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                return metricsReport;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in number order, and the unknown fields kept by the base class are
        // written last.
        Integer num = this.version;
        if (num != null) {
            codedOutputByteBufferNano.writeInt32(1, num);
        }
        HistogramPart[] histogramPartArr = this.histograms;
        if (histogramPartArr != null && histogramPartArr.length > 0) {
            int i = 0;
            while (true) {
                HistogramPart[] histogramPartArr2 = this.histograms;
                if (i >= histogramPartArr2.length) {
                    break;
                }
                HistogramPart histogramPart = histogramPartArr2[i];
                if (histogramPart != null) {
                    codedOutputByteBufferNano.writeMessage(2, histogramPart);
                }
                i++;
            }
        }
        HistogramPart[] histogramPartArr3 = this.sessionHistograms;
        if (histogramPartArr3 != null && histogramPartArr3.length > 0) {
            int i2 = 0;
            while (true) {
                HistogramPart[] histogramPartArr4 = this.sessionHistograms;
                if (i2 >= histogramPartArr4.length) {
                    break;
                }
                HistogramPart histogramPart2 = histogramPartArr4[i2];
                if (histogramPart2 != null) {
                    codedOutputByteBufferNano.writeMessage(3, histogramPart2);
                }
                i2++;
            }
        }
        String str = this.sessionId;
        if (str != null) {
            codedOutputByteBufferNano.writeString(4, str);
        }
        AppInfo info = this.appInfo;
        if (info != null) {
            codedOutputByteBufferNano.writeMessage(5, info);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
