/*
 * Waits for an SMS verification code and answers the command with it. perform creates a deferred
 * result tied to the caller's job, registers SmsBroadcastReceiver for the local SMS_CODE_RECEIVED
 * broadcast, starts the SMS retriever and suspends on the deferred. The broadcast runs
 * SmsReceivedCallback, which reads the code from preference storage and completes the deferred.
 * Completion, including cancellation through the caller's job, runs UnregisterSmsReceiverHandler,
 * which removes the receiver again.
 */
package com.yandex.passport.internal.sloth.performers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.CommandResult;
import com.yandex.passport.sloth.command.ErrorCode;
import com.yandex.passport.sloth.data.SlothParams;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import outcome.Outcome;

public final class GetSmsCommandPerformer implements CommandPerformer {

    public final Context context;
    /**
     * Looked up on first use; registration here and unregistration in
     * GetSmsPerformCommandContinuation both go through this same instance.
     */
    public final Lazy<LocalBroadcastManager> localBroadcastManager = (Lazy<LocalBroadcastManager>) ab.r_2.y(new Function0<LocalBroadcastManager>() {
        @Override
        public LocalBroadcastManager invoke() {
            return LocalBroadcastManager.getInstance(context);
        }
    });
    public final SmsRetrieverHelper smsRetrieverHelper;
    public final DomikStatefulReporter reporter;
    public final ScopeFactory coroutineScopes;

    public GetSmsCommandPerformer(Context context, SmsRetrieverHelper smsRetrieverHelper, DomikStatefulReporter reporter, ScopeFactory coroutineScopes) {

        this.context = context;
        this.smsRetrieverHelper = smsRetrieverHelper;
        this.reporter = reporter;
        this.coroutineScopes = coroutineScopes;
    }

    @Override
    public Object perform(
            SlothParams slothParams,
            Object data,
            Continuation continuation) {
        // Completed by the receiver once the SMS code broadcast arrives
        final kotlinx.coroutines.CompletableDeferred<Outcome<CommandResult, ErrorCode>> cancellableContinuationImpl = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(
                (Job) continuation.getContext().get(Job.Key));
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver(new SmsReceivedCallback(this, cancellableContinuationImpl));
        // Registered before the retriever starts, so a broadcast sent right after
        // startSmsRetriever is not missed.
        localBroadcastManager.getValue().registerReceiver(receiver, new IntentFilter("com.yandex.passport.internal.SMS_CODE_RECEIVED"));
        smsRetrieverHelper.startSmsRetriever();
        // Later broadcasts still run the callback, but completing an already completed deferred
        // has no effect.
        cancellableContinuationImpl.invokeOnCompletion(new UnregisterSmsReceiverHandler(this, receiver));
        return cancellableContinuationImpl.await(continuation);
    }

    /**
     * Ignores the intent's contents; every delivery just runs the callback.
     */
    public static final class SmsBroadcastReceiver extends BroadcastReceiver {

        public final Function0<Unit> callback;


        public SmsBroadcastReceiver(Function0<Unit> callback) {
            super();
            this.callback = callback;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            callback.invoke();
        }
    }
}
