/*
 * Lays out the details text of an ErrorSlabView. When the ConstraintSetBuilder calls invoke with
 * the view's WebViewController2 receiver, the view is sized and tied below the appId row.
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

public final class DetailsConstraints extends Lambda implements Function1 {
    /**
     * Set once in the constructor. appId is looked up on the slab only inside invoke, so that
     * field has to be assigned before the builder calls in.
     */
    public final ConstraintSetBuilder this_applyConstraints;
    public final ErrorSlabView this_ErrorSlabView;

    public DetailsConstraints(ConstraintSetBuilder constraintSetBuilder, ErrorSlabView errorSlabView) {
        super(1);
        this.this_applyConstraints = constraintSetBuilder;
        this.this_ErrorSlabView = errorSlabView;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 receiver = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$invoke");
        // Width 0 and height -2 carry the values of ConstraintLayout's MATCH_CONSTRAINT and
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        receiver.setWidth(0);
        receiver.setHeight(-2);
        ConstraintSetBuilder constraintSetBuilder = this.this_applyConstraints;
        ConstraintSetBuilder.a_2 constrain = receiver.constrain(new Pair<>(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.BOTTOM), this.this_ErrorSlabView.appId);
        ConstraintSetBuilder.b_2 side = ConstraintSetBuilder.b_2.START;
        ConstraintSetBuilder.a_2 constrain2 = receiver.constrain(new Pair<>(side, side), this.this_ErrorSlabView.appId);
        ConstraintSetBuilder.b_2 side2 = ConstraintSetBuilder.b_2.END;
        // The three links go through one connect call: TOP with appId's BOTTOM and a dpToPx(8)
        // margin, START with appId's START, and the END link from b_2.c.
        constraintSetBuilder.connect(constraintSetBuilder.margin(constrain, DensityUtils.dpToPx(8)), constrain2, androidx.concurrent.futures.b_2.c(side2, side2, receiver, 0));
        return Unit.INSTANCE;
    }
}
