/*
 * Stateless singleton animation block. It wraps a float animation from 0 to 1 in a holder and
 * passes it to the builder's configure callback. ViewTargetsInitializer adds it for its view.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import animation.AnimationBuilder;
import animation.AnimationHolder;
import animation.FloatAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlphaAnimationInitializer extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the block keeps no state.
     */
    public static final AlphaAnimationInitializer INSTANCE = new AlphaAnimationInitializer();

    @Override
    public final Object invoke(Object obj) {
        AnimationBuilder animationBuilder = (AnimationBuilder) obj;
        Intrinsics.checkNotNullParameter(animationBuilder, "$this$invoke");
        // The builder itself is also passed to FloatAnimation along with the two end values.
        animationBuilder.configure.invoke(new AnimationHolder(new FloatAnimation(0.0f, 1.0f, animationBuilder)));
        return Unit.INSTANCE;
    }

    public AlphaAnimationInitializer() {
        super(1);
    }
}
