/*
 * Places the title beside the icon: an 18dp margin on its TOP-to-TOP connection, its start 16dp
 * past the icon's end, and a 16dp margin on its END-to-END connection. Its width is 0, so it fills
 * the space between.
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

public final class TitleConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;
    public final AccountItemView accountItemView;

    public TitleConstraints(ConstraintSetBuilder constraintSetBuilder, AccountItemView accountItemView) {
        super(1);
        builder = constraintSetBuilder;
        this.accountItemView = accountItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 constraints = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(constraints, "$this$invoke");
        // Width 0 with both horizontal connections makes the text column whatever is left after
        // the icon and the two 16dp gaps; height -2 wraps the single line.
        constraints.width(0);
        constraints.height(-2);
        ConstraintSetBuilder.b_2 top = ConstraintSetBuilder.b_2.TOP;
        ConstraintSetBuilder.b_2 start = ConstraintSetBuilder.b_2.START;
        ConstraintSetBuilder.b_2 end = ConstraintSetBuilder.b_2.END;
        // Only the start link refers to another child; the subtitle and badge pick up the icon
        // offset through the title's start.
        builder.connect(new ConstraintSetBuilder.a_2[]{
                builder.margin(androidx.concurrent.futures.b_2.c(top, top, constraints, 0), DensityUtils.dp(18)),
                builder.margin(constraints.align(new Pair<>(start, end), accountItemView.icon), DensityUtils.dp(16)),
                builder.margin(androidx.concurrent.futures.b_2.c(end, end, constraints, 0), DensityUtils.dp(16))
        });
        return Unit.INSTANCE;
    }
}
