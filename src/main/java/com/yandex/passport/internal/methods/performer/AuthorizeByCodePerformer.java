/*
 * Runs the authorize-by-code use case for an AuthorizeByCodeMethod and returns the outcome
 * synchronously.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;

public final class AuthorizeByCodePerformer implements Performer {
    public final AuthorizeByCodeUseCase authorizeByCodeUseCase;

    public AuthorizeByCodePerformer(AuthorizeByCodeUseCase authorizeByCodeUseCase) {
        this.authorizeByCodeUseCase = authorizeByCodeUseCase;
    }

    @Override
    public Object perform(PassportMethod method) {
        PassportMethod.AuthorizeByCodeMethod authorizeByCode = (PassportMethod.AuthorizeByCodeMethod) method;

        // AuthorizeByCodeBlock gets this performer, through which it reaches
        // authorizeByCodeUseCase, and the typed method; runBlockingCatchingFlat runs it, and its
        // value becomes the result of perform.
        return BlockingUtilKt.runBlockingCatchingFlat(new AuthorizeByCodeBlock(this, authorizeByCode, null));
    }
}
