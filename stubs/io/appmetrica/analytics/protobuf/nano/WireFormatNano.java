// The nano protobuf wire-format helpers under the name AppMetrica's location messages use (another repackaged copy of
// the served protobuf-javanano): the pulse-named helpers, which hand on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

public final class WireFormatNano extends com.google.protobuf.nano.ym.WireFormatNano {
    private WireFormatNano() {
    }
}
