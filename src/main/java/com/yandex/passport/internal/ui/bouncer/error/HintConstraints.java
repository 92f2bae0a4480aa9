/*
 * Lays out the hint text of an ErrorSlabView next to its image. The ConstraintSetBuilder calls
 * invoke with the hint's WebViewController2 receiver, and invoke sizes the view and connects its
 * top, start and end in a single call.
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

public final class HintConstraints extends Lambda implements Function1 {
    /**
     * The slab is kept so invoke can read image, which the slab's constructor assigns before the
     * hint is created.
     */
    public final ConstraintSetBuilder this_applyConstraints;
    public final ErrorSlabView this_ErrorSlabView;

    public HintConstraints(ConstraintSetBuilder constraintSetBuilder, ErrorSlabView errorSlabView) {
        super(1);
        this.this_applyConstraints = constraintSetBuilder;
        this.this_ErrorSlabView = errorSlabView;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 receiver = (WebViewController2) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$invoke");
        // A width of 0 with height -2, the MATCH_CONSTRAINT and WRAP_CONTENT values, leaves the
        // horizontal extent to the START and END links.
        receiver.setWidth(0);
        receiver.setHeight(-2);
        ConstraintSetBuilder constraintSetBuilder = this.this_applyConstraints;
        // TOP and START links come from b_2.c with a 0 argument. The END link pairs END with the
        // image's START and carries a dpToPx(15) margin, so the text keeps a gap before the image.
        ConstraintSetBuilder.a_2 connect = androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.TOP, receiver, 0);
        ConstraintSetBuilder.b_2 side = ConstraintSetBuilder.b_2.START;
        constraintSetBuilder.connect(connect, androidx.concurrent.futures.b_2.c(side, side, receiver, 0), constraintSetBuilder.margin(receiver.constrain(new Pair<>(ConstraintSetBuilder.b_2.END, side), this.this_ErrorSlabView.image), DensityUtils.dpToPx(15)));
        return Unit.INSTANCE;
    }
}
