/*
 * Builds the full constraint set for an account item by applying one step per child view through
 * the shared builder, in this order: icon, title, subtitle, badge, spacer.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RootConstraints extends Lambda implements Function1 {
    public final AccountItemView views;

    @Override
    public final Object invoke(Object obj) {
        ConstraintSetBuilder constraintSetBuilder = (ConstraintSetBuilder) obj;
        Intrinsics.h(constraintSetBuilder, "$this$applyConstraints");
        // The icon gets fixed margins of its own. The title, badge and spacer steps refer to the
        // icon, the title and the badge, each a view configured on an earlier line.
        constraintSetBuilder.invoke(this.views.icon, new TopStartMarginsConstraints(constraintSetBuilder));
        constraintSetBuilder.invoke(this.views.title, new EdgeMarginsConstraints(constraintSetBuilder, this.views));
        // The subtitle gets no connections and is only hidden.
        constraintSetBuilder.invoke(this.views.subtitle, GoneVisibilityConstraints.INSTANCE);
        constraintSetBuilder.invoke(this.views.badge, new TrailingConstraints(constraintSetBuilder, this.views));
        constraintSetBuilder.invoke(this.views.spacer, new VerticalCenterConstraints(constraintSetBuilder, this.views));
        return Unit.INSTANCE;
    }

    public RootConstraints(AccountItemView accountItemView) {
        super(1);
        this.views = accountItemView;
    }
}
