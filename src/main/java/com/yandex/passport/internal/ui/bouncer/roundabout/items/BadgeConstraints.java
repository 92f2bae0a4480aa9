/*
 * Positions the badge: wrap-content width, 22dp tall, 6dp below the subtitle and sharing the
 * subtitle's start edge, so it lines up with the text column.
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

/**
 * Kotlin lambda of arity one that captures the builder, for margins, and the row, to reach its
 * subtitle.
 */
public final class BadgeConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;
    public final AccountItemView accountItemView;

    public BadgeConstraints(ConstraintSetBuilder constraintSetBuilder, AccountItemView accountItemView) {
        super(1);
        builder = constraintSetBuilder;
        this.accountItemView = accountItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 constraints = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
        // -2 is the platform WRAP_CONTENT value, so the width follows the badge text plus its 22dp
        // start and 10dp end padding.
        constraints.width(-2);
        constraints.height(DensityUtils.dp(22));
        builder.connect(new ConstraintSetBuilder.a_2[]{
                builder.margin(constraints.align(new Pair<>(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.BOTTOM), accountItemView.subtitle), DensityUtils.dp(6)),
                constraints.align(new Pair<>(ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.START), accountItemView.subtitle)
        });
        return Unit.INSTANCE;
    }
}
