/*
 * Catch step for the autologin result flow. When the flow fails, invoke makes a fresh handler
 * bound to the same manager, stores the throwable in it and runs its body at once. The body passes
 * the error to the manager logger's logError under the tag "autologin", then completes with Unit
 * without suspending.
 */
package passport;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.yandex.games.features.passport.newversion.PassportManagerImpl$subscribeToAutologinResults$2", f = "PassportManager.kt", l = {}, m = "invokeSuspend")
public final class AutologinErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Set only by invoke before invokeSuspend runs; on an instance built directly by the
    // constructor it stays null.
    public Throwable error;
    public final PassportManagerImpl manager;

    public AutologinErrorHandler(PassportManagerImpl manager, kotlin.coroutines.Continuation<? super AutologinErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xe.b_2.J0(obj);
        this.manager.logger.logError("autologin", this.error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        AutologinErrorHandler autologinErrorHandler = new AutologinErrorHandler(this.manager, (kotlin.coroutines.Continuation) continuation);
        autologinErrorHandler.error = (Throwable) th;
        return autologinErrorHandler.invokeSuspend(Unit.INSTANCE);
    }
}
