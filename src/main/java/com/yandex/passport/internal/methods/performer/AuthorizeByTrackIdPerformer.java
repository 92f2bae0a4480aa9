/*
 * Authorizes by track id: perform narrows the incoming method to AuthorizeByTrackIdMethod and
 * hands an AuthorizeByTrackIdBlock, bound to this performer and that method, to
 * runBlockingCatchingFlat, returning whatever it produces.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeByTrackIdPerformer implements Performer {
    /**
     * Held for AuthorizeByTrackIdBlock, which receives this performer; null is rejected in the
     * constructor.
     */
    public final AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase;

    public AuthorizeByTrackIdPerformer(AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase) {
        Intrinsics.checkNotNullParameter(authorizeByTrackIdUseCase, "authorizeByTrackIdUseCase");
        this.authorizeByTrackIdUseCase = authorizeByTrackIdUseCase;
    }

    @Override
    public final Object perform(PassportMethod passportMethod) {
        // A method of another type fails here with ClassCastException before the null check.
        PassportMethod.AuthorizeByTrackIdMethod method = (PassportMethod.AuthorizeByTrackIdMethod) passportMethod;
        Intrinsics.checkNotNullParameter(method, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new AuthorizeByTrackIdBlock(this, method, null));
    }
}
