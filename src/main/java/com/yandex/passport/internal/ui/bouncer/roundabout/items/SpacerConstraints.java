/*
 * Gives the spacer zero width and height and hangs its top 16dp below the badge, so the only thing
 * it adds to the row is that margin.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import app.util.convert.DensityUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.WebViewController2;

public final class SpacerConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;
    public final AccountItemView accountItemView;

    public SpacerConstraints(ConstraintSetBuilder constraintSetBuilder, AccountItemView accountItemView) {
        super(1);
        builder = constraintSetBuilder;
        this.accountItemView = accountItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 constraints = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
        constraints.width(0);
        constraints.height(0);
        // This is the only connection: nothing sets the spacer's start or end, so only its
        // vertical position is defined.
        builder.connect(new ConstraintSetBuilder.a_2[]{
                builder.margin(constraints.align(new Pair<>(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.BOTTOM), accountItemView.badge), DensityUtils.dp(16))
        });
        // Unit.INSTANCE is returned because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
