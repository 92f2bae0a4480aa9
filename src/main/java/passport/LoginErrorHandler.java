/*
 * Catch step for the login result flow. When the flow throws, invoke creates a new handler for the
 * same manager, puts the throwable into error and runs the body immediately. The body sends the
 * error to the manager logger's logError with the tag "login" and finishes with Unit, never
 * suspending.
 */
package passport;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.yandex.games.features.passport.newversion.PassportManagerImpl$subscribeToLoginResults$2", f = "PassportManager.kt", l = {}, m = "invokeSuspend")
public final class LoginErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Only invoke fills this in before running the body; an instance made by the constructor alone
    // keeps it null.
    public Throwable error;
    public final PassportManagerImpl manager;

    public LoginErrorHandler(PassportManagerImpl passportManagerImpl, kotlin.coroutines.Continuation<? super LoginErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.manager = passportManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xe.b_2.J0(obj);
        this.manager.logger.logError("login", this.error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this.manager, (kotlin.coroutines.Continuation) continuation);
        loginErrorHandler.error = (Throwable) th;
        return loginErrorHandler.invokeSuspend(Unit.INSTANCE);
    }
}
