/*
 * Reports a processing failure through SlothEmitter. onFail either ends the flow with
 * FailedToProcessResult or keeps it running and emits a SlothUiEvent.Failure for the UI. It is a
 * suspending call written against a Continuation, so it returns COROUTINE_SUSPENDED when the emit
 * suspends and Unit once the emit has completed.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.sloth.FailedToProcessResult;
import com.yandex.passport.sloth.SlothEmitter;
import com.yandex.passport.sloth.SlothEventReporter;
import com.yandex.passport.sloth.SlothUiEvent;
import com.yandex.passport.sloth.data.SlothParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import logging.LogLevel;
import logging.Logger;

public final class FailureReporter {

    public final SlothEventReporter reporter;

    public final SlothEmitter eventSender;

    public final SlothParams params;

    public FailureReporter(SlothEventReporter slothEventReporter, SlothEmitter slothEmitter, SlothParams slothParams) {
        Intrinsics.checkNotNullParameter(slothEventReporter, "reporter");
        Intrinsics.checkNotNullParameter(slothEmitter, "eventSender");
        Intrinsics.checkNotNullParameter(slothParams, "params");
        this.reporter = slothEventReporter;
        this.eventSender = slothEmitter;
        this.params = slothParams;
    }

    public final Object onFail(boolean shouldFinish, Continuation<? super Unit> continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (Logger.INSTANCE.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "onFail " + shouldFinish, 8);
        }
        // A finishing failure emits only the result, never the UI event. On the other path,
        // Failure is built with shouldFinish, which is always false there.
        if (shouldFinish) {
            Object objEmitResult = this.eventSender.emitResult(FailedToProcessResult.INSTANCE, continuation);
            // Passing the suspension marker back lets the caller suspend until emitResult resumes
            // the continuation.
            return objEmitResult == coroutineSingletons ? objEmitResult : Unit.INSTANCE;
        }
        Object objEmitUiEvent = this.eventSender.emitUiEvent(new SlothUiEvent.Failure(true, shouldFinish), continuation);
        return objEmitUiEvent == coroutineSingletons ? objEmitUiEvent : Unit.INSTANCE;
    }
}
