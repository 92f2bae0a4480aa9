/*
 * Lays the subtitle directly under the title: 2dp below its bottom and spanning from the title's
 * start to the title's end, so both text lines share one column.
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

public final class SubtitleConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;
    public final AccountItemView accountItemView;

    public SubtitleConstraints(ConstraintSetBuilder constraintSetBuilder, AccountItemView accountItemView) {
        super(1);
        builder = constraintSetBuilder;
        this.accountItemView = accountItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 constraints = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
        // Width 0 lets ConstraintLayout stretch the subtitle between the two title edges; -2 is
        // WRAP_CONTENT for the height, which holds one line because the subtitle is single-line.
        constraints.width(0);
        constraints.height(-2);
        // With a bias of 0, any leftover horizontal room goes to the end side instead of being
        // split around the view.
        constraints.horizontalBias(0);
        builder.connect(new ConstraintSetBuilder.a_2[]{
                builder.margin(constraints.align(new Pair<>(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.BOTTOM), accountItemView.title), DensityUtils.dp(2)),
                constraints.align(new Pair<>(ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.START), accountItemView.title),
                constraints.align(new Pair<>(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END), accountItemView.title)
        });
        return Unit.INSTANCE;
    }
}
