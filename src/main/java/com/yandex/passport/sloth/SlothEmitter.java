/*
 * Event hub of a Sloth session. Commands, results and UI events are each written to their own
 * MutableSharedFlow, and every emit first logs a text form of the value through the
 * SlothEventReporter as a SlothEvent.EventData. The three emit methods are Kotlin suspend
 * functions in compiled form: each returns COROUTINE_SUSPENDED when the flow's emit suspends and
 * Unit otherwise. Results and UI events get a text chosen per type, and an unknown subtype throws
 * NoWhenBranchMatchedException before anything is logged or emitted.
 */
package com.yandex.passport.sloth;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SlothEmitter {

    public final MutableSharedFlow actionFlow;

    public final MutableSharedFlow commandFlow;

    public final MutableSharedFlow resultFlow;

    public final SlothEventReporter reporter;

    public final MutableSharedFlow uiEventFlow;

    public SlothEmitter(SlothEventReporter slothEventReporter) {
        z9.k_2.h(slothEventReporter, "reporter");
        this.reporter = slothEventReporter;
        // All four flows are created with identical arguments, so they share one configuration.
        this.actionFlow = (MutableSharedFlow) ab.r_2.g(1, 0, null, 6);
        this.uiEventFlow = (MutableSharedFlow) ab.r_2.g(1, 0, null, 6);
        this.commandFlow = (MutableSharedFlow) ab.r_2.g(1, 0, null, 6);
        this.resultFlow = (MutableSharedFlow) ab.r_2.g(1, 0, null, 6);
    }

    public final Object emitCommand(SlothAction slothAction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object obj;
        // Commands are logged with their own toString, unlike results and UI events, which get a
        // text chosen per type.
        log(slothAction.toString());
        Object emit = this.commandFlow.emit(slothAction, continuation);
        // Returning COROUTINE_SUSPENDED tells the caller's state machine to wait until it is
        // resumed. Any other value means the emit finished, so Unit is returned.
        if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = emit;
        } else {
            obj = kotlin.Unit.INSTANCE;
        }
        return obj;
    }

    public final Object emitResult(SlothResult slothResult, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        String str;
        Object obj;
        // The singleton results get fixed labels, and FailedToProcessResult is logged as
        // FailedToProcessCurrentAuth rather than under its class name.
        if (z9.k_2.c(slothResult, FailedToProcessResult.INSTANCE)) {
            str = "FailedToProcessCurrentAuth";
        } else if (z9.k_2.c(slothResult, SlothClosedResult.INSTANCE)) {
            str = "SlothClosedResult";
        } else if (slothResult instanceof SlothErrorResult) {
            str = slothResult.toString();
        } else if (slothResult instanceof SlothLoginResult) {
            SlothLoginResult slothLoginResult = (SlothLoginResult) slothResult;
            // A login result is logged as SlothLoginResult(...), with the uid, the converted
            // loginAction and the additionalActionResponse in that order.
            StringBuilder sb = androidx.activity.e_2.l("SlothLoginResult(");
            sb.append(slothLoginResult.uid);
            sb.append(", ");
            sb.append(androidx.appcompat.graphics.drawable.a_2.m(slothLoginResult.loginAction));
            sb.append(", ");
            str = androidx.appcompat.widget.e_2.i(sb, slothLoginResult.additionalActionResponse, ')');
        } else if (slothResult instanceof SlothOpenUrlResult) {
            str = slothResult.toString();
        } else if (slothResult instanceof SlothAuthSdkResult) {
            // The access token is kept out of the reported details.
            SlothAuthSdkResult authSdkResult = (SlothAuthSdkResult) slothResult;
            // For example, tokenType "bearer" with expiresIn 3600 logs
            // SlothAuthSdkResult(tokenType=bearer, expiresIn=3600).
            str = "SlothAuthSdkResult(tokenType=" + authSdkResult.tokenType + ", expiresIn=" + authSdkResult.expiresIn + ')';
        } else if (slothResult instanceof SlothExternalRedirectResult) {
            str = slothResult.toString();
        } else {
            // A result type without a branch here throws before it is logged, so its value never
            // reaches resultFlow, and each new result type needs its own branch.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        log(str);
        Object emit = this.resultFlow.emit(slothResult, continuation);
        if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = emit;
        } else {
            obj = kotlin.Unit.INSTANCE;
        }
        return obj;
    }

    public final Object emitUiEvent(SlothUiEvent slothUiEvent, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        String str;
        Object obj;
        if (slothUiEvent instanceof SlothUiEvent.Ready) {
            str = slothUiEvent.toString();
        } else if (slothUiEvent instanceof SlothUiEvent.ShowPhoneNumber) {
            // A fixed placeholder takes the place of toString, so neither the intent sender nor
            // the callback is written to the reporter.
            str = "ShowPhoneNumber(...)";
        } else if (slothUiEvent instanceof SlothUiEvent.Failure) {
            str = slothUiEvent.toString();
        } else if (z9.k_2.c(slothUiEvent, SlothUiEvent.ShowDebugUi.INSTANCE)) {
            str = "ShowDebugUi";
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        log(str);
        Object emit = this.uiEventFlow.emit(slothUiEvent, continuation);
        if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = emit;
        } else {
            obj = kotlin.Unit.INSTANCE;
        }
        return obj;
    }

    public final void log(String str) {
        this.reporter.report(new SlothEvent.EventData(str));
    }
}
