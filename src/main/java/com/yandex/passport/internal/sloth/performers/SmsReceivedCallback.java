/*
 * Runs when the local SMS broadcast arrives and completes the pending GetSmsCommandPerformer
 * result. It logs and reports the event, then reads the stored code from the SMS retriever
 * helper's preference storage. A code completes the deferred with a StringResult; no code
 * completes it with NoCodeInSms. Completing the deferred resumes the suspended perform call and
 * starts unregistration of the receiver.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.sloth.command.CommandResult;
import com.yandex.passport.sloth.command.ErrorCode;
import com.yandex.passport.sloth.command.StringResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.LogLevel2;
import logging.Logger;
import outcome.Outcome;

public final class SmsReceivedCallback extends Lambda implements Function0 {
    public final kotlinx.coroutines.CompletableDeferred<Outcome<CommandResult, ErrorCode>> continuation;
    public final GetSmsCommandPerformer performer;

    public SmsReceivedCallback(GetSmsCommandPerformer getSmsCommandPerformer,
            kotlinx.coroutines.CompletableDeferred<Outcome<CommandResult, ErrorCode>> cancellableContinuation) {
        super(0);
        this.performer = getSmsCommandPerformer;
        this.continuation = cancellableContinuation;
    }

    @Override
    public Object invoke() {
        String code;
        Logger logger = Logger.instance;

        // Each log call is guarded by isEnabled, so no message is sent when logging is off.
        if (logger.isEnabled()) {
            Logger.log(LogLevel2.DEBUG, null, "Internal broadcast about SMS received", 8);
        }

        // Both reports are sent on every broadcast, even after the deferred has completed.
        performer.reporter.reportSmsRetrieverTriggered();
        performer.reporter.reportEvent(DomikStatefulReporter.Screen.NONE, DomikStatefulReporter.Event.WEBAM_SMS_RECEIVED);
        PreferenceStorage storage = performer.smsRetrieverHelper.preferenceStorage;
        // The code is whatever the storage holds at the moment of the broadcast; the intent itself
        // is never read.
        code = (String)storage.smsCodeDelegate.getValue(storage, PreferenceStorage.delegatedProperties[4]);
        if (code != null) {
            continuation.complete(new Outcome.Success<>(new StringResult(code)));
        } else {
            if (logger.isEnabled()) {
                Logger.log(LogLevel2.ERROR, null, "We received SMS meant for us, but there was no code in it", 8);

            }
            ErrorCode.NoCodeInSms noCodeInSms = ErrorCode.NoCodeInSms.INSTANCE;
            // NoCodeInSms goes into a Success only if it is also a CommandResult; otherwise it
            // becomes a Failure, which perform then returns.
            continuation.complete((Object) noCodeInSms instanceof CommandResult
                    ? new Outcome.Success(noCodeInSms)
                    : new Outcome.Failure<>(noCodeInSms));
        }
        return Unit.INSTANCE;
    }
}
