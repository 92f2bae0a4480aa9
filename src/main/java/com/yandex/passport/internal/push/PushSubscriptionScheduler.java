/*
 * Queues push subscription work through a PushRegistrationRunner. One method dispatches a removal
 * request for a given account; the other dispatches a refresh request, but only when push
 * subscription is enabled in the properties. Both pick a dispatch type of 1 or 2 from the
 * modernPushSubscriber flag and a permission check.
 */
package com.yandex.passport.internal.push;

import android.content.Context;

import com.yandex.passport.common.permission.PermissionManager;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;

public final class PushSubscriptionScheduler {
    public final Context context;
    public final PermissionManager permissionManager;
    public final PassportProperties properties;
    public final FlagRepository flagRepository;
    public final PushRegistrationRunner subscriptionEnqueuePerformer;
    public PushSubscriptionScheduler(Context context, PassportProperties properties, PermissionManager permissionManager, FlagRepository flagRepository, PushRegistrationRunner subscriptionEnqueuePerformer) {
        super();
        z9.k_2.h(context, "context");
        z9.k_2.h(properties, "properties");
        z9.k_2.h(permissionManager, "permissionManager");
        z9.k_2.h(flagRepository, "flagRepository");
        z9.k_2.h(subscriptionEnqueuePerformer, "subscriptionEnqueuePerformer");
        this.context = context;
        this.properties = properties;
        this.permissionManager = permissionManager;
        this.flagRepository = flagRepository;
        this.subscriptionEnqueuePerformer = subscriptionEnqueuePerformer;
    }

    public final void enqueueAccountSubscription(MasterAccount account) {
        PushRegistrationRunner registrationRunner = subscriptionEnqueuePerformer;
        // Type 2 is chosen when the flag is on or the permission is not granted. Type 1 is chosen
        // only when the flag is off and the permission is granted. The properties' push
        // subscription switch is not consulted here.
        int expectedType = (flagRepository.get(Flags.modernPushSubscriber).booleanValue() || !PermissionManager.Companion.isGranted(this.permissionManager.context, 13)) ? 2 : 1;
        PushRegistrationAction.RemoveRequest action = new PushRegistrationAction.RemoveRequest(context, account);
        registrationRunner.dispatch(expectedType, action);
    }

    public final PushSubscriptionScheduler enqueueSubscription() {
        if (properties.isPushSubscriptionEnabled()) {
            PushRegistrationRunner registrationRunner = subscriptionEnqueuePerformer;
            // Makes the same choice as enqueueAccountSubscription, written the other way round:
            // flag off and permission granted gives 1, anything else gives 2.
            int expectedType = !flagRepository.get(Flags.modernPushSubscriber).booleanValue() && PermissionManager.Companion.isGranted(this.permissionManager.context, 13) ? 1 : 2;
            PushRegistrationAction.RefreshRequest action = new PushRegistrationAction.RefreshRequest(context);
            registrationRunner.dispatch(expectedType, action);
        }
        // Returning this lets callers chain calls, whether or not anything was dispatched.
        return this;
    }
}
