/*
 * Resets an account item's layout before new constraints go in. Run against a
 * ConstraintSetBuilder, it walks every direct child of the item's root view and passes each child
 * to the builder with ClearConstraintsAction, so that child's existing constraints are dropped.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.view.View;

import androidx.core.view.ViewGroupKt;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildrenClearConstraints extends Lambda implements Function1 {
    /**
     * Item that supplies the children. getRoot() is read on every invoke, so children added after
     * construction are also included.
     */
    public final AccountItemView views;

    @Override
    public final Object invoke(Object obj) {
        ConstraintSetBuilder constraintSetBuilder = (ConstraintSetBuilder) obj;
        Intrinsics.h(constraintSetBuilder, "$this$applyConstraints");
        for (Iterator<View> iterator = ViewGroupKt.getChildren(this.views.getRoot()).iterator(); iterator.hasNext();) {
            View view = iterator.next();
            constraintSetBuilder.invoke(view, ClearConstraintsAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public ChildrenClearConstraints(AccountItemView accountItemView) {
        super(1);
        this.views = accountItemView;
    }
}
