package mvi;

/**
 * Holds the state of a suspended bindRenderer call between resumptions.
 */
@s9.e_2(c = "com.dorvivex.darkside.mvi.Store", f = "Store.kt", l = 62, m = "bindRenderer")
public final class BindRendererContinuation extends s9.c_2 {
    public Object result;
    public int label;
    public final Store<Object, Object, Object> store;

    public BindRendererContinuation(Store<Object, Object, Object> store, q9.d_2<? super BindRendererContinuation> continuation) {
        super((q9.d_2) continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        this.store.bindRenderer(null, this);
        return r9.a_2.COROUTINE_SUSPENDED;
    }
}
