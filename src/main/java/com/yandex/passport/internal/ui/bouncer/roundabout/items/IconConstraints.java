/*
 * Places the icon as a square whose sides are RoundaboutDimens.avatarSizeWithRing. It has a 16dp
 * margin on its TOP-to-TOP connection and a RoundaboutDimens.badgeSize margin on its
 * START-to-START connection.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens;

import app.util.convert.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.WebViewController2;

public final class IconConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;

    public IconConstraints(ConstraintSetBuilder constraintSetBuilder) {
        super(1);
        builder = constraintSetBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 constraints = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
        RoundaboutDimens roundaboutDimens = RoundaboutDimens.INSTANCE;
        // Using the same value for width and height keeps the icon square whatever that value is.
        int i = RoundaboutDimens.avatarSizeWithRing;
        constraints.width(i);
        constraints.height(i);
        ConstraintSetBuilder.b_2 top = ConstraintSetBuilder.b_2.TOP;
        ConstraintSetBuilder.b_2 start = ConstraintSetBuilder.b_2.START;
        // Unlike the other lambdas, this one needs no row reference: both connections are built by
        // c from matching sides with 0 as the last argument, not from another child.
        builder.connect(new ConstraintSetBuilder.a_2[]{
                builder.margin(androidx.concurrent.futures.b_2.c(top, top, constraints, 0), DensityUtils.dp(16)),
                builder.margin(androidx.concurrent.futures.b_2.c(start, start, constraints, 0), RoundaboutDimens.badgeSize)
        });
        return Unit.INSTANCE;
    }
}
