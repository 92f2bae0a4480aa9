/*
 * Lays out the datetime text of an ErrorSlabView. The ConstraintSetBuilder calls invoke with the
 * view's WebViewController2 receiver, and invoke sizes the view and links it below the hint text.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import app.util.convert.DensityUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.WebViewController2;

public final class DatetimeConstraints extends Lambda implements Function1 {
    /**
     * Captured at construction. hint is read from the slab only when invoke runs, which must be
     * after the slab's constructor has set it.
     */
    public final ConstraintSetBuilder this_applyConstraints;
    public final ErrorSlabView this_ErrorSlabView;

    public DatetimeConstraints(ConstraintSetBuilder constraintSetBuilder, ErrorSlabView errorSlabView) {
        super(1);
        this.this_applyConstraints = constraintSetBuilder;
        this.this_ErrorSlabView = errorSlabView;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 receiver = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$invoke");
        // Width 0 and height -2 equal ConstraintLayout's MATCH_CONSTRAINT and WRAP_CONTENT values.
        // Of the rows below the hint, only this one also sets a minimum height of 0.
        receiver.setWidth(0);
        receiver.setHeight(-2);
        receiver.setMinHeight(0);
        ConstraintSetBuilder constraintSetBuilder = this.this_applyConstraints;
        ConstraintSetBuilder.a_2 constrain = receiver.constrain(new Pair<>(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.BOTTOM), this.this_ErrorSlabView.hint);
        ConstraintSetBuilder.b_2 side = ConstraintSetBuilder.b_2.START;
        ConstraintSetBuilder.a_2 constrain2 = receiver.constrain(new Pair<>(side, side), this.this_ErrorSlabView.hint);
        ConstraintSetBuilder.b_2 side2 = ConstraintSetBuilder.b_2.END;
        // The gap to the hint is dpToPx(16), against the dpToPx(8) used between the rows that
        // follow. START is paired with the hint's START, and the END link comes from b_2.c.
        constraintSetBuilder.connect(constraintSetBuilder.margin(constrain, DensityUtils.dpToPx(16)), constrain2, androidx.concurrent.futures.b_2.c(side2, side2, receiver, 0));
        return Unit.INSTANCE;
    }
}
