/*
 * Request argument pairing two Uid values, held as a Kotlin Pair, with UidPairHandler's shared
 * instance.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

import kotlin.Pair;
import params.UidPairHandler;

public final class UidPairMethod extends MethodParamRequest<Pair<? extends Uid, ? extends Uid>> {
    public UidPairMethod(Pair<Uid, Uid> pair) {
        super(UidPairHandler.INSTANCE, pair);
    }
}
