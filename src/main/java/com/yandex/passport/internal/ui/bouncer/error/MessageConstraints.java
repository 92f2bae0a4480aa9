/*
 * Constraint block that ErrorLayout applies to its details container. It sets match-constraints
 * width and wrap-content height, with bottom, start and end links but no top link. Only the bottom
 * link carries a margin, 32 dp, and the message container in ErrorLayout is stacked above this
 * view.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import layout.WebViewController2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.convert.DensityUtils;

public final class MessageConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder constraintSetBuilder;

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 scope = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$invoke");
        // A width of 0 lets the start and end links decide the width.
        scope.setWidth(0);
        scope.setHeight(-2);
        ConstraintSetBuilder constraintSetBuilder = this.constraintSetBuilder;
        ConstraintSetBuilder.b_2 bottom = ConstraintSetBuilder.b_2.BOTTOM;
        ConstraintSetBuilder.b_2 start = ConstraintSetBuilder.b_2.START;
        ConstraintSetBuilder.b_2 end = ConstraintSetBuilder.b_2.END;
        // margin takes pixels, so the 32 dp gap is converted first and scales with screen density.
        // Start and end use a zero margin.
        constraintSetBuilder.connect(constraintSetBuilder.margin(androidx.concurrent.futures.b_2.c(bottom, bottom, scope, 0), DensityUtils.dpToPx(32)), androidx.concurrent.futures.b_2.c(start, start, scope, 0), androidx.concurrent.futures.b_2.c(end, end, scope, 0));
        return Unit.INSTANCE;
    }

    public MessageConstraints(ConstraintSetBuilder constraintSetBuilder) {
        super(1);
        this.constraintSetBuilder = constraintSetBuilder;
    }
}
