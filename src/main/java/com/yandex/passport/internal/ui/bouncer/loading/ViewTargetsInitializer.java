/*
 * Targets block that registers the one view given at construction with the shared
 * AlphaAnimationInitializer, so that view gets its 0-to-1 float animation.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.view.View;

import animation.TargetsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewTargetsInitializer extends Lambda implements Function1 {
    public final View view;

    @Override
    public final Object invoke(Object obj) {
        TargetsBuilder targetsBuilder = (TargetsBuilder) obj;
        Intrinsics.checkNotNullParameter(targetsBuilder, "$this$targets");
        // The same stateless INSTANCE is reused for every view, and nothing per view is stored in
        // it.
        targetsBuilder.add(this.view, AlphaAnimationInitializer.INSTANCE);
        return Unit.INSTANCE;
    }

    public ViewTargetsInitializer(View view) {
        super(1);
        this.view = view;
    }
}
