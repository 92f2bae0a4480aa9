/*
 * Lays out the image of an ErrorSlabView. The ConstraintSetBuilder calls invoke with the image's
 * WebViewController2 receiver, and invoke sets both sizes to -2 and passes two links, each with a
 * margin, to one connect call.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import app.util.convert.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.WebViewController2;

public final class ImageConstraints extends Lambda implements Function1 {
    /**
     * Only the builder is captured: the image's links name no sibling view, so unlike the text
     * rows this lambda needs no slab.
     */
    public final ConstraintSetBuilder $this_applyConstraints;

    public ImageConstraints(ConstraintSetBuilder constraintSetBuilder) {
        super(1);
        this.$this_applyConstraints = constraintSetBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 receiver = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$invoke");
        // -2 equals WRAP_CONTENT and is used in both directions here, whereas the text rows use
        // width 0.
        receiver.setWidth(-2);
        receiver.setHeight(-2);
        ConstraintSetBuilder constraintSetBuilder = this.$this_applyConstraints;
        // The array holds exactly two links, TOP and END, each built by b_2.c and wrapped by
        // margin with dpToPx(3). connect receives the array as its arguments.
        ConstraintSetBuilder.a_2[] connectionArr = new ConstraintSetBuilder.a_2[2];
        ConstraintSetBuilder.a_2 connect = androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.TOP, receiver, 0);
        connectionArr[0] = constraintSetBuilder.margin(connect, DensityUtils.dpToPx(3));
        ConstraintSetBuilder.a_2 connect2 = androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END, receiver, 0);
        connectionArr[1] = constraintSetBuilder.margin(connect2, DensityUtils.dpToPx(3));
        constraintSetBuilder.connect(connectionArr);
        return Unit.INSTANCE;
    }
}
