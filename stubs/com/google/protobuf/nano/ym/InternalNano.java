// Stand-in for the nano protobuf runtime's InternalNano (not served by any registry): shared lock and charset of the
// generated messages.
package com.google.protobuf.nano.ym;

import java.nio.charset.Charset;

public final class InternalNano {
    static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Guards the lazy creation of the generated messages' empty arrays. */
    public static final Object LAZY_INIT_LOCK = new Object();

    private InternalNano() {
    }
}
