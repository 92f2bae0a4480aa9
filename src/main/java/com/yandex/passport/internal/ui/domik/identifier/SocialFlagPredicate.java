/*
 * A one-argument Kotlin function that takes a BooleanFlag and returns, as a Boolean, whether the
 * held button type's flag reports it enabled. An argument that is not a BooleanFlag fails the
 * cast.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import com.yandex.passport.internal.flags.BooleanFlag;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocialFlagPredicate extends Lambda implements Function1 {
    public final SocialButtonType holder;

    public SocialFlagPredicate(SocialButtonType socialButtonType) {
        super(1);
        this.holder = socialButtonType;
    }

    @Override
    public final Object invoke(Object obj) {
        BooleanFlag booleanFlag = (BooleanFlag) obj;
        return (Boolean) this.holder.flag.isEnabled(booleanFlag);
    }
}
