/*
 * Sets or clears the auto-login-disabled flag for one account. invoke reads the uid and the
 * boolean from a SetAutoLoginDisabledMethod, writes the boolean into the storage entry for that
 * uid, and returns Unit.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetAutoLoginDisabledPerformer extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is wrapped by each LegacyPerformer built for this method.
     */
    public static final SetAutoLoginDisabledPerformer instance = new SetAutoLoginDisabledPerformer();

    public SetAutoLoginDisabledPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) receiver;
        PassportMethod passportMethod = (PassportMethod) argument;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(passportMethod, "it");
        PassportMethod.SetAutoLoginDisabledMethod setAccountFlag2Method = (PassportMethod.SetAutoLoginDisabledMethod) passportMethod;
        Uid uid = setAccountFlag2Method.uidArg.value;
        // booleanValue() unboxes the argument, so a null value throws NullPointerException here
        // before storage is touched.
        boolean booleanValue = setAccountFlag2Method.booleanArg.value.booleanValue();
        accountSyncDependencies.storage.forUid(uid).setAutoLoginDisabled(booleanValue);
        return Unit.INSTANCE;
    }
}
