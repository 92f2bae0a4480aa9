/*
 * Reacts to OnInstanceIdTokenRefreshMethod by dispatching a TokenChangedRequest for the
 * scheduler's context to PushRegistrationRunner, but only while the scheduler's properties report
 * push as enabled. With push disabled it does nothing; in both cases it returns Unit.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.permission.PermissionManager;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.push.PushRegistrationAction;
import com.yandex.passport.internal.push.PushRegistrationRunner;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;

public final class UpdatePushSubscriptionPerformer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final UpdatePushSubscriptionPerformer INSTANCE = new UpdatePushSubscriptionPerformer();

    public UpdatePushSubscriptionPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the dependencies are used; the method object carries nothing this performer reads.
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) obj;
        PassportMethod.OnInstanceIdTokenRefreshMethod updatePushSubscriptionMethod = (PassportMethod.OnInstanceIdTokenRefreshMethod) obj2;
        z9.k_2.h(accountSyncDependencies, "$this$legacyPerformer");
        z9.k_2.h(updatePushSubscriptionMethod, "it");
        PushSubscriptionScheduler pushSubscriptionScheduler = accountSyncDependencies.pushSubscriptionScheduler;
        // The runner, the flag repository and the permission manager are all taken from the same
        // PushSubscriptionScheduler.
        if (pushSubscriptionScheduler.properties.isPushEnabled()) {
            PushRegistrationRunner pushRegistrationRunner = pushSubscriptionScheduler.subscriptionEnqueuePerformer;
            FlagRepository flagRepository = pushSubscriptionScheduler.flagRepository;
            PermissionManager permissionManager = pushSubscriptionScheduler.permissionManager;
            z9.k_2.h(flagRepository, "flagsRepository");
            z9.k_2.h(permissionManager, "permissionManager");
            Flags flags = Flags.INSTANCE;
            // Mode 1 is used when the modern push subscriber flag is off and the permission check
            // with code 13 passes. Every other case uses mode 2.
            pushRegistrationRunner.dispatch(!flagRepository.get(Flags.modernPushSubscriber).booleanValue()
                    && PermissionManager.Companion.isGranted(permissionManager.context, 13) ? 1 : 2,
                    new PushRegistrationAction.TokenChangedRequest(pushSubscriptionScheduler.context));
        }
        return kotlin.Unit.INSTANCE;
    }
}
