/*
 * Request argument pairing a non-null Uid with PassportUidMethod's "passport-uid" param; a null
 * uid throws before MethodParamRequest sees it, since the check runs inside the super call.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

import kotlin.jvm.internal.Intrinsics;

public final class UidArgMethod extends MethodParamRequest<Uid> {
    public UidArgMethod(Uid uid) {
        super(PassportUidMethod.INSTANCE, checkUid(uid));
    }

    // Checks the argument before it reaches the superclass constructor.
    private static Uid checkUid(Uid uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        return uid;
    }
}
