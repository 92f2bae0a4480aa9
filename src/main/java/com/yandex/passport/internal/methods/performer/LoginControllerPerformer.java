/*
 * Handles an AuthorizeByUserCredentialsMethod by building a new
 * AuthorizeByUserCredentialsContinuation from this performer and the method. It hands that
 * continuation to BlockingUtilKt.runBlockingCatchingFlat and returns whatever that call gives
 * back.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.methods.PassportMethod;
import kotlin.jvm.internal.Intrinsics;

public final class LoginControllerPerformer implements Performer {
    /**
     * Set once in the constructor; the continuation built in perform receives this performer
     * instance.
     */
    public final LoginController loginController;

    public LoginControllerPerformer(LoginController loginController) {
        Intrinsics.checkNotNullParameter(loginController, "loginController");
        this.loginController = loginController;
    }

    @Override
    public final Object perform(PassportMethod passportMethod) {
        PassportMethod.AuthorizeByUserCredentialsMethod method = (PassportMethod.AuthorizeByUserCredentialsMethod) passportMethod;
        Intrinsics.checkNotNullParameter(method, "method");
        // A new continuation is made on each call, and its last constructor argument is null.
        return BlockingUtilKt.runBlockingCatchingFlat(new AuthorizeByUserCredentialsContinuation(this, method, null));
    }
}
