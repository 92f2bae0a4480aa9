/*
 * Catch step for the logout result flow. On failure, invoke builds a new handler tied to the same
 * manager, stores the throwable and calls the body straight away. The body logs it through the
 * manager logger's logError with the tag "logout", then returns Unit without suspending.
 */
package passport;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.yandex.games.features.passport.newversion.PassportManagerImpl$subscribeToLogoutResults$2", f = "PassportManager.kt", l = {}, m = "invokeSuspend")
public final class LogoutErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Assigned by invoke just before the body runs; left null on an instance built only by the
    // constructor.
    public Throwable error;
    public final PassportManagerImpl manager;

    public LogoutErrorHandler(PassportManagerImpl passportManagerImpl, kotlin.coroutines.Continuation<? super LogoutErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.manager = passportManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xe.b_2.J0(obj);
        this.manager.logger.logError("logout", this.error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        LogoutErrorHandler logoutErrorHandler = new LogoutErrorHandler(this.manager, (kotlin.coroutines.Continuation) continuation);
        logoutErrorHandler.error = (Throwable) th;
        return logoutErrorHandler.invokeSuspend(Unit.INSTANCE);
    }
}
