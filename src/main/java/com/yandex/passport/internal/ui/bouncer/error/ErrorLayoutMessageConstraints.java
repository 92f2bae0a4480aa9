/*
 * Constraint block that ErrorLayout applies to its message container. It sets match-constraints
 * width and wrap-content height, then makes four edge links. The top, start and end links are
 * built by one helper with a zero margin, and the bottom link refers to the owning ErrorLayout's
 * details container.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import layout.WebViewController2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLayoutMessageConstraints extends Lambda implements Function1 {
    /**
     * This is the builder whose invoke runs this block in ErrorLayout.applyConstraints; its
     * connect receives the links.
     */
    public final ConstraintSetBuilder constraintSetBuilder;
    public final ErrorLayout errorLayout;

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 scope = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$invoke");
        // In ConstraintLayout, a width of 0 means match constraints, so the start and end links
        // below set the width, not the content.
        scope.setWidth(0);
        scope.setHeight(-2);
        ConstraintSetBuilder constraintSetBuilder = this.constraintSetBuilder;
        ConstraintSetBuilder.b_2 top = ConstraintSetBuilder.b_2.TOP;
        ConstraintSetBuilder.b_2 bottom = ConstraintSetBuilder.b_2.BOTTOM;
        ConstraintSetBuilder.b_2 end = ConstraintSetBuilder.b_2.END;
        ConstraintSetBuilder.b_2 start = ConstraintSetBuilder.b_2.START;
        // bottom edge is attached to the top of the details container
        constraintSetBuilder.connect(androidx.concurrent.futures.b_2.c(top, top, scope, 0), scope.connectTo(new Pair(bottom, top), this.errorLayout.detailsContainer), androidx.concurrent.futures.b_2.c(start, start, scope, 0), androidx.concurrent.futures.b_2.c(end, end, scope, 0));
        return Unit.INSTANCE;
    }

    public ErrorLayoutMessageConstraints(ConstraintSetBuilder constraintSetBuilder, ErrorLayout errorLayout) {
        super(1);
        this.constraintSetBuilder = constraintSetBuilder;
        this.errorLayout = errorLayout;
    }
}
