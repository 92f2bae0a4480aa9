/*
 * Places the title. For the title's WebViewController2 it sets the size, then registers four
 * margined connections in one connect call on the builder. These tie the title vertically to the
 * icon and horizontally from the icon's end to an END-to-END connection.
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

public final class EdgeMarginsConstraints extends Lambda implements Function1 {
    /**
     * The builder that RootConstraints passes in, the same one that invokes this step, so the
     * connections land in the set being built.
     */
    public final ConstraintSetBuilder builder;
    public final AccountItemView views;

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 webViewController2 = (WebViewController2) obj;

        Intrinsics.h(webViewController2, "$this$invoke");
        // In ConstraintLayout, width 0 is MATCH_CONSTRAINT, so the start and end connections
        // decide the title's width. Height -2 is WRAP_CONTENT.
        webViewController2.setWidth(0);
        webViewController2.setHeight(-2);
        ConstraintSetBuilder constraintSetBuilder = this.builder;
        ConstraintSetBuilder.a_2[] connections = new ConstraintSetBuilder.a_2[4];
        ConstraintSetBuilder.b_2 top = ConstraintSetBuilder.b_2.TOP;
        AccountItemView accountItemView = this.views;
        // The top edge aligns with the icon's top with no margin. The next connection keeps the
        // title's bottom 4dp above the icon's bottom.
        connections[0] = constraintSetBuilder.margin(
                webViewController2.connectTo(
                        new Pair<>(top, top),
                        accountItemView.icon),
                0);
        connections[1] = constraintSetBuilder.margin(
                webViewController2.connectTo(
                        new Pair<>(
                                ConstraintSetBuilder.b_2.BOTTOM, ConstraintSetBuilder.b_2.BOTTOM),
                        accountItemView.icon),
                DensityUtils.dpToPx(
                        4));
        // The start edge attaches to the icon's end with a 16dp gap, so in left-to-right layouts
        // the title begins to the right of the icon.
        connections[2] = constraintSetBuilder.margin(
                webViewController2.connectTo(
                        new Pair<>(
                                ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.END),
                        accountItemView.icon),
                DensityUtils.dpToPx(
                        16));
        // The last entry pairs END with END and keeps a 16dp margin, which bounds the title's
        // zero-width span on the trailing side.
        connections[3] = constraintSetBuilder.margin(
                androidx.concurrent.futures.b_2.c(
                        ConstraintSetBuilder.b_2.END,
                        ConstraintSetBuilder.b_2.END,
                        webViewController2,
                        0),
                DensityUtils.dpToPx(16));
        constraintSetBuilder.connect(connections);
        return Unit.INSTANCE;
    }

    public EdgeMarginsConstraints(ConstraintSetBuilder constraintSetBuilder, AccountItemView accountItemView) {
        super(1);
        this.builder = constraintSetBuilder;
        this.views = accountItemView;
    }
}
