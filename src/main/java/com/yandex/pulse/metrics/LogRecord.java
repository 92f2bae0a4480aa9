/*
 * Reads and writes one log record and its repeated events in the protobuf wire format through the
 * nano runtime. Each message keeps its fields as nullable boxed values, so null means absent.
 * mergeFrom sets only the fields whose tags it meets, and computeSerializedSize and writeTo both
 * skip null fields, so the computed size matches the written bytes. Tags the parser does not know
 * are kept by the base class and written back after the known fields.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.InternalNano;
import com.google.protobuf.nano.ym.MessageNano;
import com.google.protobuf.nano.ym.WireFormatNano;

import java.io.IOException;

public final class LogRecord extends ExtendableMessageNano<LogRecord> {

    public static volatile LogRecord[] emptyArray;
    public Long timestamp = null;
    public Long sequence = null;
    public LogEvent[] events;
    public String label = null;
    public Long count = null;

    public static final class LogEvent extends ExtendableMessageNano<LogEvent> {

        public static volatile LogEvent[] instances;
        public Long eventTime = null;
        public Long eventSequence = null;
        public Integer eventCode = null;
        public Long eventValue = null;

        public LogEvent() {
            this.unknownFieldData = null;
            // A cachedSize of -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                // Each tag is the field number shifted left by three plus the wire type: 8, 16, 24
                // and 32 are fields 1 to 4 as varints, matching the numbers writeTo uses.
                if (tag == 8) {
                    this.eventTime = input.readInt64();
                } else if (tag == 16) {
                    this.eventSequence = input.readInt64();
                } else if (tag == 24) {
                    this.eventCode = input.readInt32();
                } else if (tag == 32) {
                    this.eventValue = input.readInt64();
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
            return this;
        }

        @Override
        public final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            Long value = this.eventTime;
            if (value != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, value);
            }
            Long value2 = this.eventSequence;
            if (value2 != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, value2);
            }
            Integer value3 = this.eventCode;
            if (value3 != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, value3);
            }
            Long value4 = this.eventValue;
            if (value4 != null) {
                return size + CodedOutputByteBufferNano.computeInt64Size(4, value4);
            }
            return size;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            Long value = this.eventTime;
            if (value != null) {
                output.writeInt64(1, value);
            }
            Long value2 = this.eventSequence;
            if (value2 != null) {
                output.writeInt64(2, value2);
            }
            Integer value3 = this.eventCode;
            if (value3 != null) {
                output.writeInt32(3, value3);
            }
            Long value4 = this.eventValue;
            if (value4 != null) {
                output.writeInt64(4, value4);
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }
    }

    public LogRecord() {
        // All records share one zero-length events array, created once under the nano runtime's
        // lazy-init lock with a second null check inside. Sharing it works because mergeFrom
        // replaces the array rather than writing into it.
        LogEvent[] logEventArr = LogEvent.instances;
        if (logEventArr == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (LogEvent.instances == null) {
                    LogEvent.instances = new LogEvent[0];
                }
            }
        }
        this.events = LogEvent.instances;
        this.label = null;
        this.count = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tag 9 is field 1 with the fixed 64-bit wire type, tag 26 is field 3 as a
            // length-delimited message, and 8002 and 8008 are fields 1000 and 1001 as a string and
            // a varint.
            if (tag == 9) {
                this.timestamp = input.readFixed64();
            } else if (tag == 16) {
                this.sequence = input.readInt64();
            } else if (tag == 26) {
                // This is the count of consecutive tag-26 entries starting at the one just read.
                // The new array appends them after any events already held, so repeated merges
                // accumulate events.
                int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                LogEvent[] logEventArr3 = this.events;
                int length2 = logEventArr3 == null ? 0 : logEventArr3.length;
                LogEvent[] logEventArr4 = new LogEvent[length + length2];
                if (length2 != 0) {
                    System.arraycopy(logEventArr3, 0, logEventArr4, 0, length2);
                }
                // Every element but the last is followed by readTag, which consumes the next tag
                // 26 in the run. The last is read without it, so the outer loop reads the
                // following tag. Example: 2 existing events and a run of 3 give an array of 5,
                // where indexes 2 and 3 are read with a trailing readTag and index 4 without.
                while (length2 < logEventArr4.length - 1) {
                    logEventArr4[length2] = new LogEvent();
                    input.readMessage(logEventArr4[length2]);
                    input.readTag();
                    length2++;
                }
                logEventArr4[length2] = new LogEvent();
                input.readMessage(logEventArr4[length2]);
                this.events = logEventArr4;
            } else if (tag == 8002) {
                this.label = input.readString();
            } else if (tag == 8008) {
                this.count = input.readInt64();
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
        return this;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Long value = this.timestamp;
        if (value != null) {
            size += CodedOutputByteBufferNano.computeFixed64Size(1, value);
        }
        Long value2 = this.sequence;
        if (value2 != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, value2);
        }
        LogEvent[] logEventArr = this.events;
        // Null entries in events are skipped here and in writeTo alike, so the size stays in step
        // with the written bytes.
        if (logEventArr != null && logEventArr.length > 0) {
            int i = 0;
            while (true) {
                LogEvent[] logEventArr2 = this.events;
                if (i >= logEventArr2.length) {
                    break;
                }
                LogEvent logEvent = logEventArr2[i];
                if (logEvent != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, logEvent);
                }
                i++;
            }
        }
        String str = this.label;
        if (str != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1000, str);
        }
        Long value3 = this.count;
        return value3 != null ? size + CodedOutputByteBufferNano.computeInt64Size(1001, value3.longValue()) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field number, then the unknown fields through the base class.
        Long value = this.timestamp;
        if (value != null) {
            output.writeFixed64(1, value);
        }
        Long value2 = this.sequence;
        if (value2 != null) {
            output.writeInt64(2, value2);
        }
        LogEvent[] logEventArr = this.events;
        if (logEventArr != null && logEventArr.length > 0) {
            int i = 0;
            while (true) {
                LogEvent[] logEventArr2 = this.events;
                if (i >= logEventArr2.length) {
                    break;
                }
                LogEvent logEvent = logEventArr2[i];
                if (logEvent != null) {
                    output.writeMessage(3, logEvent);
                }
                i++;
            }
        }
        String str = this.label;
        if (str != null) {
            output.writeString(1000, str);
        }
        Long value3 = this.count;
        if (value3 != null) {
            output.writeInt64(1001, value3.longValue());
        }
        super.writeTo(output);
    }
}
