/*
 * A Kotlin Function1 predicate over MasterAccount. invoke returns Boolean true exactly when the
 * account's getLoginType() is the same LoginType, compared with ==, that was given to the
 * constructor and stored in the field uid.
 */
package com.yandex.passport.internal.entities;

import com.yandex.passport.api.LoginType;
import com.yandex.passport.internal.account.MasterAccount;

import kotlin.jvm.functions.Function1;

import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UidMatcher extends Lambda implements Function1 {
    public final LoginType uid;

    public UidMatcher(LoginType loginType) {
        super(1);
        this.uid = loginType;
    }

    @Override
    public final Object invoke(Object o) {
        MasterAccount masterAccount = (MasterAccount) o;
        Intrinsics.h(masterAccount, "masterAccount");
        return Boolean.valueOf(masterAccount.getLoginType() == this.uid);
    }
}
