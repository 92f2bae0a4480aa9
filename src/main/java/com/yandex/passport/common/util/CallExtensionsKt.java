/*
 * Suspends a coroutine until an OkHttp call finishes, bridging the callback-based enqueue to a
 * cancellable continuation. The call is enqueued with a callback that resumes the continuation
 * with the response or with a failure. A cancellation handler registered afterwards cancels the
 * HTTP call if the coroutine is cancelled first. When the condition on the app context holds, an
 * exception carrying the awaiting caller's stack is built before enqueueing and becomes the
 * reported error, with the network error attached as its cause.
 */
package com.yandex.passport.common.util;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class CallExtensionsKt {
    public static final Object await(final Call call, Continuation<? super Response> continuation) {
        IOException callStackException;
        // Captures the caller's stack so that a failure points to where the call was awaited
        if (com.google.android.play.core.review.d_2.n0(AppContextHolder.getAppContextCompat())) {
            callStackException = new IOException();
            StackTraceElement[] stackTrace = callStackException.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
            // Index 0 of the trace is this await frame itself, so copying from 1 makes the trace
            // start at the code that awaited the call.
            callStackException.setStackTrace(ArraysKt.copyOfRange(stackTrace, 1, callStackException.getStackTrace().length));
        } else {
            callStackException = null;
        }
        final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Cancellation support is set up before the callback and the cancellation handler are
        // attached, as suspendCancellableCoroutine does.
        cancellableContinuation.initCancellability();
        // A final copy the callback can read. The call passed in must be an OkHttp RealCall,
        // because it is cast to one to enqueue it.
        final IOException callStack = callStackException;
        ((RealCall) call).enqueue(new Callback() {
            public final void onFailure(Call call2, final IOException e) {
                Intrinsics.checkNotNullParameter(call2, "call");
                // Cancelling the call makes OkHttp report an IOException here, so failures after
                // cancellation are dropped instead of resuming a cancelled continuation.
                if (!cancellableContinuation.isCancelled()) {
                    IOException callStack2 = callStack;
                    if (callStack2 != null) {
                        // A fresh stack exception is built for each await, so its cause is set at
                        // most once.
                        callStack2.initCause(e);
                    }
                    Continuation continuation = cancellableContinuation;
                    Object failure;
                    IOException cause = callStack;
                    if (cause == null) {
                        cause = e;
                    }
                    failure = ResultKt.createFailure((Throwable) cause);
                    continuation.resumeWith(failure);
                }
            }

            public final void onResponse(Call call2, Response response) {
                // The response is passed on unclosed; await leaves closing it to the caller.
                cancellableContinuation.resumeWith(response);
            }
        });
        // Cancels the HTTP call when the coroutine is cancelled
        final class CancelCallAction extends Lambda implements Function1 {
            public CancelCallAction() {
                super(1);
            }

            @Override
            public final Object invoke(final Object cause) {
                try {
                    // Errors from cancel are swallowed so that the cancellation handler itself
                    // never throws.
                    call.cancel();
                } catch (final Throwable unused) {

                }
                return Unit.INSTANCE;
            }
        }

        cancellableContinuation.invokeOnCancellation(new CancelCallAction());
        // Returns the suspension marker if neither callback has run yet. Otherwise it returns the
        // response, or throws the failure already stored.
        final Object result = cancellableContinuation.getResult();
        return result;
    }
}
