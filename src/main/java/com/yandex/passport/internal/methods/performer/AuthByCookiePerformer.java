/*
 * Authorizes by cookie: perform casts the incoming method to AuthorizeByCookieMethod and runs an
 * AuthorizeByCookieBlock through runBlockingCatchingFlat, passing both this performer, whose field
 * holds the use case, and the whole method.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class AuthByCookiePerformer implements Performer {
    public final AuthByCookieUseCase authByCookieUseCase;

    public AuthByCookiePerformer(AuthByCookieUseCase authByCookieUseCase) {
        Intrinsics.checkNotNullParameter(authByCookieUseCase, "authByCookieUseCase");
        this.authByCookieUseCase = authByCookieUseCase;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod passportMethod) {
        PassportMethod.AuthorizeByCookieMethod authByCookieMethod = (PassportMethod.AuthorizeByCookieMethod) passportMethod;
        Intrinsics.checkNotNullParameter(authByCookieMethod, "method");
        // Unlike the uid-based performers, the whole method object is handed on, so the block
        // reads its arguments itself.
        return BlockingUtilKt.runBlockingCatchingFlat(new AuthorizeByCookieBlock(this, authByCookieMethod, null));
    }
}
