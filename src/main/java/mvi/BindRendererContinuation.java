/*
 * Resumes a suspended Store.bindRenderer call. invokeSuspend keeps the value it was resumed with
 * in result and flags label. It then re-enters bindRenderer with a null first argument and this
 * object as the continuation.
 */
package mvi;

import com.dorvivex.darkside.mvi.Store;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dorvivex.darkside.mvi.Store", f = "Store.kt", l = 62, m = "bindRenderer")
public final class BindRendererContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final Store<Object, Object, Object> store;

    public BindRendererContinuation(Store<Object, Object, Object> store, kotlin.coroutines.Continuation<? super BindRendererContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.store.bindRenderer(null, this);
    }
}
