/*
 * Completion handler for the SMS wait's deferred, which arranges removal of the broadcast receiver
 * whether the wait ended with a result or by cancellation.
 */
package com.yandex.passport.internal.sloth.performers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnregisterSmsReceiverHandler extends Lambda implements Function1 {
    public final GetSmsCommandPerformer.SmsBroadcastReceiver receiver;
    public final GetSmsCommandPerformer performer;

    public UnregisterSmsReceiverHandler(GetSmsCommandPerformer getSmsCommandPerformer,
            GetSmsCommandPerformer.SmsBroadcastReceiver smsBroadcastReceiver) {
        super(1);
        this.performer = getSmsCommandPerformer;
        this.receiver = smsBroadcastReceiver;
    }

    @Override
    public Object invoke(Object cause) {
        // cause is ignored. The unregistering block goes to pc.f_2.d together with a scope from
        // coroutineScopes.createScope(true), instead of running here directly.
        pc.f_2.d(performer.coroutineScopes.createScope(true), null, 0, new GetSmsPerformCommandContinuation(performer, receiver,null),3);
        return Unit.INSTANCE;
    }
}
