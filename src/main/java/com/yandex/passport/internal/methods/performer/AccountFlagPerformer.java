/*
 * Reads one per-uid boolean flag from preference storage for the uid carried by an
 * IsAutoLoginDisabledMethod. The shared INSTANCE receives the sync dependencies as receiver and
 * the method as argument, and it returns the flag boxed as a Boolean.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.storage.PreferenceStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountFlagPerformer extends Lambda implements Function2 {
    public static final AccountFlagPerformer INSTANCE = new AccountFlagPerformer();

    public AccountFlagPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        // Both arguments arrive as Object, and the casts require an AccountSyncDependencies
        // receiver and an IsAutoLoginDisabledMethod argument.
        AccountSyncDependencies receiver2 = (AccountSyncDependencies) receiver;
        PassportMethod it2 = (PassportMethod) it;
        Intrinsics.checkNotNullParameter(receiver2, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(it2, "it");
        Uid uid = ((PassportMethod.IsAutoLoginDisabledMethod) it2).uidArg.value;
        PreferenceStorage.UidPreferences preferences = receiver2.storage.forUid(uid);
        // The value is read through the first entry of UidPreferences.delegatedProperties on the
        // preferences scoped to this uid.
        return ((Boolean) preferences.flag.getValue(preferences, PreferenceStorage.UidPreferences.delegatedProperties[0])).booleanValue();
    }
}
