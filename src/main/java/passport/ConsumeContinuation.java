package passport;

@s9.e_2(c = "ru.yandex.games.features.passport.newversion.PassportManagerImpl", f = "PassportManager.kt", l = 230, m = "consume")
public final class ConsumeContinuation extends s9.c_2 {
    public int label;
    public Object result;
    public Object sink;
    public final PassportManagerImpl this$0;

    public ConsumeContinuation(PassportManagerImpl passportManagerImpl, q9.d_2<? super ConsumeContinuation> continuation) {
        super((q9.d_2) continuation);
        this.this$0 = passportManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption, so handleAuthResult continues from
        // its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return PassportManagerImpl.handleAuthResult(this.this$0, null, this);
    }
}
