/*
 * Singleton list param for Uid values whose key comes from ParcelableListParam's no-argument
 * constructor; UidListMethod fills it.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class UidListArgMethod extends ParcelableListParam<Uid> {
    public static final UidListArgMethod INSTANCE = new UidListArgMethod();

    public UidListArgMethod() {
    }
}
