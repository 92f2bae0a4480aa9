// Stand-in for the Varioqub SDK's generated StatisticsRequest message (not served by any registry): the API key
// (field 1) and the event ids (field 2, repeated int64), encoded for real.
package statistics;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.MessageNano;
import com.google.protobuf.nano.ym.WireFormatNano;

import java.io.IOException;

/**
 * Encodes and decodes the API key and event ids as the generated message does, but reads ids only
 * when they come unpacked under tag 16. Packed ids under tag 18, which generated nano parsers also
 * accept, are skipped as unknown fields in this stub.
 */
public final class StatisticsRequest extends MessageNano {
    public String apiKey = "";
    public long[] eventIds = new long[0];

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!apiKey.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(1, apiKey);
        }
        for (long id : eventIds) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, id);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!apiKey.isEmpty()) {
            output.writeString(1, apiKey);
        }
        for (long id : eventIds) {
            output.writeInt64(2, id);
        }
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                apiKey = input.readString();
            } else if (tag == 16) {
                long[] ids = java.util.Arrays.copyOf(eventIds, eventIds.length + 1);
                ids[eventIds.length] = input.readInt64();
                eventIds = ids;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
