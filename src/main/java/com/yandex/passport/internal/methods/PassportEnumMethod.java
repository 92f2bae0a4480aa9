/*
 * Singleton enum handler for NeedState, stored by ordinal under EnumStorageMethod's fixed
 * "passport-upgrade-status" key; the Kotlin class is looked up once at construction.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.api.NeedState;

import kotlin.jvm.internal.Reflection;

public final class PassportEnumMethod extends EnumStorageMethod<NeedState> {
    public static final PassportEnumMethod INSTANCE = new PassportEnumMethod();

    public PassportEnumMethod() {
        super(Reflection.getOrCreateKotlinClass(NeedState.class));
    }
}
