/*
 * Protobuf nano message with four optional nested messages, LocationInfoProto, BoolFlagsProto,
 * SettingsProto and TimingConfigProto, as fields 1 to 4. Absent fields stay null, size and write
 * skip them, and mergeFrom creates or merges into each field as its tag appears.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LocationRequestProto extends MessageNano {

    public LocationInfoProto locationInfo;

    public BoolFlagsProto accessConfig;

    public SettingsProto settings;

    public TimingConfigProto extraInfo;

    public LocationRequestProto() {
        clear();
    }

    /**
     * Resets every field to null and marks the cached size stale with -1; the constructor relies
     * on this for its initial state.
     */
    public LocationRequestProto clear() {
        locationInfo = null;
        accessConfig = null;
        settings = null;
        extraInfo = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Each present field adds its tag, its length prefix and its body size to what the base class
     * counts. This must track writeTo field for field, or the computed length will disagree with
     * the bytes written.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (locationInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, locationInfo);
        }
        if (accessConfig != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, accessConfig);
        }
        if (settings != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, settings);
        }
        if (extraInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, extraInfo);
        }
        return size;
    }

    @Override
    public LocationRequestProto mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are (field << 3) | 2 for length-delimited messages, giving 10, 18, 26 and 34
            // for fields 1 to 4; zero ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Repeated occurrences of a field merge into the same object, so later data
                    // overwrites only the parts it sets.
                    if (locationInfo == null) {
                        locationInfo = new LocationInfoProto();
                    }
                    input.readMessage(locationInfo);
                    break;
                }
                case 18: {
                    if (accessConfig == null) {
                        accessConfig = new BoolFlagsProto();
                    }
                    input.readMessage(accessConfig);
                    break;
                }
                case 26: {
                    if (settings == null) {
                        settings = new SettingsProto();
                    }
                    input.readMessage(settings);
                    break;
                }
                case 34: {
                    if (extraInfo == null) {
                        extraInfo = new TimingConfigProto();
                    }
                    input.readMessage(extraInfo);
                    break;
                }
                default: {
                    // Unrecognized fields are skipped, and parsing stops when the skip cannot
                    // proceed.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Fields are written in number order, then the base class appends its own output.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (locationInfo != null) {
            output.writeMessage(1, locationInfo);
        }
        if (accessConfig != null) {
            output.writeMessage(2, accessConfig);
        }
        if (settings != null) {
            output.writeMessage(3, settings);
        }
        if (extraInfo != null) {
            output.writeMessage(4, extraInfo);
        }
        super.writeTo(output);
    }
}
