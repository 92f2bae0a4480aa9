/*
 * Request argument pairing a list of Uid values with the shared UidListArgMethod list param.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class UidListMethod extends MethodParamRequest<List<? extends Uid>> {
    public UidListMethod(List<Uid> list) {
        super(UidListArgMethod.INSTANCE, list);
    }
}
