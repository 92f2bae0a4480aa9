// The nano protobuf helpers under the name the pulse messages use (a repackaged protobuf-javanano, which is served):
// protobuf-javanano's InternalNano lock.
package com.google.protobuf.nano.ym;

public class InternalNano {
    /** Guards the lazy creation of the messages' empty arrays. */
    public static final Object LAZY_INIT_LOCK = com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK;

    protected InternalNano() {
    }
}
