/*
 * Singleton parcelable handler for PassportAccountImpl; the no-argument super constructor gives
 * the key "passport-account" and sets the class loader before each read.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.account.PassportAccountImpl;

public final class PassportAccountMethod extends ParcelableMethod<PassportAccountImpl> {
    public static final PassportAccountMethod INSTANCE = new PassportAccountMethod();

    public PassportAccountMethod() {
        super();
    }
}
