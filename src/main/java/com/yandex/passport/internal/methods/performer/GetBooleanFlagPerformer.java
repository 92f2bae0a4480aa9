/*
 * Reads one boolean preference for IsAutoLoginFromSmartlockDisabledMethod, taking
 * AccountSyncDependencies as the first argument of this two-argument lambda and using the method
 * object only through its cast.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.storage.PreferenceStorage;

public final class GetBooleanFlagPerformer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GetBooleanFlagPerformer INSTANCE = new GetBooleanFlagPerformer();

    public GetBooleanFlagPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) obj;
        PassportMethod.IsAutoLoginFromSmartlockDisabledMethod getBooleanFlagMethod = (PassportMethod.IsAutoLoginFromSmartlockDisabledMethod) obj2;
        z9.k_2.h(accountSyncDependencies, "$this$legacyPerformer");
        z9.k_2.h(getBooleanFlagMethod, "it");
        PreferenceStorage preferenceStorage = accountSyncDependencies.storage;
        // The value comes from booleanFlagDelegate through the getValue(thisRef, property)
        // delegate convention, with the property descriptor at index 5; a null from the delegate
        // would throw NullPointerException on unboxing.
        return ((Boolean) preferenceStorage.booleanFlagDelegate.getValue(preferenceStorage, PreferenceStorage.delegatedProperties[5])).booleanValue();
    }
}
