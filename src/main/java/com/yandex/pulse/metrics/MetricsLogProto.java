/*
 * Nano protobuf message with a fixed64 at field 1, an int32 at field 2, a ClientInfo at field 3
 * and repeated LogRecord entries at field 6. Null fields and null array elements are skipped both
 * when sizing and when writing, so computeSerializedSize and writeTo stay in step. mergeFrom reads
 * until the end of input, appending entries rather than replacing them, and passes unrecognised
 * tags to the base class.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.InternalNano;
import com.google.protobuf.nano.ym.MessageNano;
import com.google.protobuf.nano.ym.WireFormatNano;

import java.io.IOException;

public final class MetricsLogProto extends ExtendableMessageNano {
	public Long creationTime;
	public Integer sequenceNumber;
	public ClientInfo sessionInfo;
	public LogRecord[] entries;

	public MetricsLogProto() {
		creationTime = null;
		sequenceNumber = null;
		sessionInfo = null;
		// The shared empty array is created lazily, with a double check under the library lock, so
		// every instance starts with the same zero-length array.
		if (LogRecord.emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (LogRecord.emptyArray == null) {
					LogRecord.emptyArray = new LogRecord[0];
				}
			}
		}
		entries = LogRecord.emptyArray;
		unknownFieldData = null;
		// -1 marks the cached serialized size as not yet computed.
		cachedSize = -1;
	}

	@Override
	public final int computeSerializedSize() {
		int computedSize = super.computeSerializedSize();
		if (this.creationTime != null) {
			computedSize += CodedOutputByteBufferNano
					.computeFixed64Size(1, this.creationTime);
		}
		if (this.sequenceNumber != null) {
			computedSize += CodedOutputByteBufferNano
					.computeInt32Size(2, this.sequenceNumber);
		}
		if (this.sessionInfo != null) {
			computedSize += CodedOutputByteBufferNano
					.computeMessageSize(3, this.sessionInfo);
		}
		if (this.entries != null && this.entries.length > 0) {
			for (int aridx = 0; aridx < this.entries.length; ++aridx) {
				LogRecord element = this.entries[aridx];
				if (element != null) {
					computedSize += CodedOutputByteBufferNano
							.computeMessageSize(6, element);
				}
			}
		}
		return computedSize;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			if (tag == 0) {
				return this;
			}
			// Each tag is the field number shifted left by 3 plus the wire type: 9 is field 1
			// fixed64, 16 is field 2 varint, 26 is field 3 length-delimited and 50 is field 6
			// length-delimited.
			if (tag == 9) {
				this.creationTime = input.readFixed64();
			} else if (tag == 16) {
				this.sequenceNumber = input.readInt32();
			} else if (tag == 26) {
				if (this.sessionInfo == null) {
					this.sessionInfo = new ClientInfo();
				}
				input.readMessage(this.sessionInfo);
			} else if (tag == 50) {
				// The count covers consecutive tag-50 records ahead. The loop reads each one and
				// consumes the tag between them, but leaves the tag after the last one for the
				// next readTag. Example: 2 held and 3 incoming give 5 slots, and the new entries
				// fill slots 2 to 4.
				int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                int i = this.entries == null ? 0 : this.entries.length;
				LogRecord[] newArray = new LogRecord[i + arrayLength];
				if (i != 0) {
					System.arraycopy(this.entries, 0, newArray, 0, i);
				}
				while (i < newArray.length - 1) {
					newArray[i] = new LogRecord();
					input.readMessage(newArray[i]);
					input.readTag();
					i++;
				}
				newArray[i] = new LogRecord();
				input.readMessage(newArray[i]);
				this.entries = newArray;
			} else if (!super.storeUnknownField(input, tag)) {
				return this;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (this.creationTime != null) {
			output.writeFixed64(1, this.creationTime);
		}
		if (this.sequenceNumber != null) {
			output.writeInt32(2, this.sequenceNumber);
		}
		if (this.sessionInfo != null) {
			output.writeMessage(3, this.sessionInfo);
		}
		if (this.entries != null && this.entries.length > 0) {
			for (int aridx = 0; aridx < this.entries.length; ++aridx) {
				LogRecord element = this.entries[aridx];
				if (element != null) {
					output.writeMessage(6, element);
				}
			}
		}
		// Unknown fields kept during parsing are written after the known fields.
		super.writeTo(output);
	}
}
