/*
 * Sizes and places the spacer below the badge. Width and height are both set to 0, and a single
 * connection ties the spacer's top to the badge's bottom with a 16dp gap.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import app.util.convert.DensityUtils;
import layout.WebViewController2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerticalCenterConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;
    public final AccountItemView views;

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 webViewController2 = (WebViewController2) obj;
        Intrinsics.h(webViewController2, "$this$invoke");
        // In ConstraintLayout, 0 is MATCH_CONSTRAINT, so both dimensions are left to constraints
        // rather than fixed sizes.
        webViewController2.setWidth(0);
        webViewController2.setHeight(0);
        ConstraintSetBuilder constraintSetBuilder = this.builder;
        ConstraintSetBuilder.a_2[] connections = new ConstraintSetBuilder.a_2[1];
        ConstraintSetBuilder.b_2 top = ConstraintSetBuilder.b_2.TOP;
        ConstraintSetBuilder.b_2 bottom = ConstraintSetBuilder.b_2.BOTTOM;
        AccountItemView accountItemView = this.views;
        // The Pair names the spacer's TOP first and the badge's BOTTOM second, and that order
        // matters: swapping them would attach the spacer's bottom to the badge's top and place it
        // above the badge.
        connections[0] = constraintSetBuilder.margin(
                webViewController2.connectTo(new Pair<>(top, bottom),
                        accountItemView.badge),
                DensityUtils.dpToPx(16));
        constraintSetBuilder.connect(connections);
        return Unit.INSTANCE;
    }

    public VerticalCenterConstraints(ConstraintSetBuilder constraintSetBuilder, AccountItemView accountItemView) {
        super(1);
        this.builder = constraintSetBuilder;
        this.views = accountItemView;
    }
}
