/*
 * Singleton parcelable param for a Uid under "passport-uid"; UidArgMethod pairs it with a non-null
 * Uid.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;

public final class PassportUidMethod extends ParcelableParam<Uid> {
    public static final PassportUidMethod INSTANCE = new PassportUidMethod();

    public PassportUidMethod() {
        super("passport-uid", false);
    }
}
