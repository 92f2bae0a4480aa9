/*
 * Keeps the suspended state of the manager's handleAuthResult call: the label, the value it was
 * resumed with, and a sink slot, together with the manager it belongs to.
 */
package passport;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.yandex.games.features.passport.newversion.PassportManagerImpl", f = "PassportManager.kt", l = 230, m = "consume")
public final class ConsumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Object sink;
    public final PassportManagerImpl this$0;

    public ConsumeContinuation(PassportManagerImpl passportManagerImpl, kotlin.coroutines.Continuation<? super ConsumeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = passportManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resume rather than a first call, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument because the call's state now lives in this
        // continuation.
        return PassportManagerImpl.handleAuthResult(this.this$0, null, this);
    }
}
