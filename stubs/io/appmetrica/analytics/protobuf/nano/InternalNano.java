// The nano protobuf helpers under the name AppMetrica's location messages use (another repackaged copy of the served
// protobuf-javanano): the pulse-named helpers, which hand on to protobuf-javanano.
package io.appmetrica.analytics.protobuf.nano;

public final class InternalNano extends com.google.protobuf.nano.ym.InternalNano {
    private InternalNano() {
    }
}
