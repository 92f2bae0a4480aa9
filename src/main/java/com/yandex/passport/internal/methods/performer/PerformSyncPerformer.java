package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles PerformSync: synchronizes the account with the given uid through the person profile
 * helper, which refuses (LimitExceededException) when the account was synchronized too often
 * lately. Run with the shared AccountSyncDependencies as its receiver.
 */
public final class PerformSyncPerformer extends Lambda implements Function2 {
    /**
     * The class holds no state, so a single shared instance serves every call.
     */
    public static final PerformSyncPerformer INSTANCE = new PerformSyncPerformer();

    public PerformSyncPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) receiver;
        PassportMethod.PerformSyncMethod method = (PassportMethod.PerformSyncMethod) it;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(method, "it");
        Uid uid = method.uidArg.value;
        // An exception from the limit check is not caught here; it leaves invoke. Unit is answered
        // only when the check passes.
        accountSyncDependencies.clientHelper.checkAndRecordAttempt(uid);
        return Unit.INSTANCE;
    }
}
