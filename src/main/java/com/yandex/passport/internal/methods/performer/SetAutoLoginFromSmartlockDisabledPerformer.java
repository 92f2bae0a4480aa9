/*
 * Stores the boolean from the incoming method as a flag in the PreferenceStorage of the
 * AccountSyncDependencies receiver and returns Unit. It is a stateless two-argument function
 * shared through INSTANCE.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.storage.PreferenceStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class SetAutoLoginFromSmartlockDisabledPerformer extends Lambda implements Function2 {

    public static final SetAutoLoginFromSmartlockDisabledPerformer INSTANCE = new SetAutoLoginFromSmartlockDisabledPerformer();

    @Override
    public final Object invoke(Object $this$legacyPerformer, Object it) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) $this$legacyPerformer;
        PassportMethod.SetAutoLoginFromSmartlockDisabledMethod setAccountFlag = (PassportMethod.SetAutoLoginFromSmartlockDisabledMethod) it;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(setAccountFlag, "it");
        // booleanValue() unboxes the argument, so a null value would throw here before storage is
        // touched.
        boolean flag = setAccountFlag.booleanArg.value.booleanValue();
        PreferenceStorage preferenceStorage = accountSyncDependencies.storage;
        // The flag delegate is written directly, so setValue needs the owning storage plus a
        // KProperty, taken from index 5 of delegatedProperties.
        preferenceStorage.flag.setValue(preferenceStorage, PreferenceStorage.delegatedProperties[5], flag);
        return Unit.INSTANCE;
    }

    public SetAutoLoginFromSmartlockDisabledPerformer() {
        super(2);
    }
}
