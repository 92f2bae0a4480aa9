/*
 * Suspend block that unregisters an SmsBroadcastReceiver from the performer's
 * LocalBroadcastManager; UnregisterSmsReceiverHandler starts it once the SMS wait has ended.
 * create copies the performer and receiver into a fresh instance for each run, and invoke runs
 * that copy's body at once, since the body contains no suspension point.
 */
package com.yandex.passport.internal.sloth.performers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.yandex.passport.internal.sloth.performers.GetSmsCommandPerformer$performCommand$2$1", f = "GetSmsCommandPerformer.kt", l = {}, m = "invokeSuspend")
public final class GetSmsPerformCommandContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GetSmsCommandPerformer.SmsBroadcastReceiver receiver;
    public final GetSmsCommandPerformer performer;

    public GetSmsPerformCommandContinuation(GetSmsCommandPerformer getSmsCommandPerformer,
            GetSmsCommandPerformer.SmsBroadcastReceiver smsBroadcastReceiver, Continuation continuation) {
        super(2, continuation);
        this.performer = getSmsCommandPerformer;
        this.receiver = smsBroadcastReceiver;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not used; only the captured performer and receiver carry over.
        return (Continuation<Unit>) (Continuation) new GetSmsPerformCommandContinuation(this.performer, this.receiver, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GetSmsPerformCommandContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xe.b_2.J0(obj);
        // Uses the same lazily created manager that perform used to register the receiver.
        performer.localBroadcastManager.getValue().unregisterReceiver(receiver);
        return Unit.INSTANCE;
    }
}
