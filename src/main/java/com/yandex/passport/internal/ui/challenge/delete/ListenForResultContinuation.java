/*
 * Carries the state of a suspended DeleteForeverModel.listenForResult call: the model, the latest
 * result and the resume label.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModel", f = "DeleteForeverModel.kt", l = {111, 112, 118}, m = "listenForResult")
public final class ListenForResultContinuation extends ContinuationImpl {
    public DeleteForeverModel model;
    public Object result;
    public int label;
    public final DeleteForeverModel owner;

    public ListenForResultContinuation(DeleteForeverModel owner, Continuation<? super ListenForResultContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Sets the top bit to mark a resume, then re-enters listenForResult with this object,
        // passing null for the middle argument.
        return DeleteForeverModel.listenForResult(owner, null, this);
    }
}
