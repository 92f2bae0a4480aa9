/*
 * Positions the account icon. For the icon's WebViewController2 it sets a square size from
 * RoundaboutDimens, then registers a top connection and a start connection, each with a margin, in
 * one connect call on the shared builder.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import app.util.convert.DensityUtils;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens;
import layout.WebViewController2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopStartMarginsConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 webViewController2 = (WebViewController2) obj;
        Intrinsics.h(webViewController2, "$this$invoke");
        RoundaboutDimens roundaboutDimens = RoundaboutDimens.INSTANCE;
        // The same avatarSizeWithRing value sets both width and height, keeping the icon square.
        int size = RoundaboutDimens.avatarSizeWithRing;
        webViewController2.setWidth(size);
        webViewController2.setHeight(size);

        ConstraintSetBuilder constraintSetBuilder = this.builder;
        ConstraintSetBuilder.a_2[] connections = new ConstraintSetBuilder.a_2[2];
        ConstraintSetBuilder.b_2 top = ConstraintSetBuilder.b_2.TOP;
        // The first connection pairs TOP with TOP and gets a 16dp margin.
        connections[0] = constraintSetBuilder.margin(
                androidx.concurrent.futures.b_2.c(top, top, webViewController2, 0),
                DensityUtils.dpToPx(16));
        ConstraintSetBuilder.b_2 start = ConstraintSetBuilder.b_2.START;
        // The start margin reuses RoundaboutDimens.badgeSize instead of a fixed dp value, so
        // changing badgeSize also shifts the icon horizontally.
        connections[1] = constraintSetBuilder.margin(
                androidx.concurrent.futures.b_2.c(start, start, webViewController2, 0),
                RoundaboutDimens.badgeSize);
        constraintSetBuilder.connect(connections);
        return Unit.INSTANCE;
    }

    public TopStartMarginsConstraints(ConstraintSetBuilder constraintSetBuilder) {
        super(1);
        this.builder = constraintSetBuilder;
    }
}
