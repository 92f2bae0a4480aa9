/*
 * Lets a ConstraintSetBuilder call back into an AccountItemView. Invoking it with the builder
 * forwards to the item's applyConstraints, so the item's own code fills the set.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsConstraintsDelegate extends Lambda implements Function1 {
    /**
     * Item captured at construction; the delegate holds no other state.
     */
    public final AccountItemView views;

    @Override
    public final Object invoke(Object obj) {
        ConstraintSetBuilder constraintSetBuilder = (ConstraintSetBuilder) obj;
        Intrinsics.h(constraintSetBuilder, "$this$applyConstraints");
        this.views.applyConstraints(constraintSetBuilder);
        return Unit.INSTANCE;
    }

    public ItemsConstraintsDelegate(AccountItemView accountItemView) {
        super(1);
        this.views = accountItemView;
    }
}
