/*
 * Resumes a suspended MethodRequestDispatcher.call. Its fields keep the call's locals alive
 * between suspensions, and invokeSuspend re-enters call with this object so execution goes on from
 * the step saved in label.
 */
package com.yandex.passport.internal.methods.requester;

import android.os.Bundle;

import com.yandex.passport.internal.methods.ApiMethod;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "com.yandex.passport.internal.methods.requester.MethodRequestDispatcher", f = "MethodRequestDispatcher.kt", l = 122, m = "call-0E7RQCE")
public final class MethodCallContinuation extends ContinuationImpl {
    /**
     * L$0 to L$4 hold the object locals and I$0 to I$2 the int locals saved at the last suspension
     * point.
     */
    public MethodRequestDispatcher L$0;
    public ApiMethod L$1;
    public Bundle L$2;
    public ObjectRef L$3;
    public int[] L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final MethodRequestDispatcher this$0;

    public MethodCallContinuation(MethodRequestDispatcher methodRequestDispatcher, Continuation<? super MethodCallContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = methodRequestDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The two null arguments are not used on resume, because call restores its state from this
        // object's saved fields.
        Object call = MethodRequestDispatcher.call(this.this$0, null, null, this);
        // A suspension marker passes upward unchanged; a finished value is boxed.
        if (call == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return call;
        }
        return interop.KotlinResults.box(call);
    }
}
