/*
 * Describes the progress bar's place in the constraint set: it gets a fixed 50dp size, then all
 * four of its sides are paired with 0 through the captured builder.
 */
package com.yandex.passport.internal.ui.common.web;

import app.util.convert.DensityUtils;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import kotlin.Unit;

import layout.WebViewController2;

import kotlin.jvm.functions.Function1;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarConstraints extends Lambda implements Function1 {
    /**
     * WebViewLayout passes in the same builder that runs this lambda, so the connections go into
     * the constraint set being built.
     */
    public final ConstraintSetBuilder builder;

    public ProgressBarConstraints(ConstraintSetBuilder constraintSetBuilder) {
        super(1);
        this.builder = constraintSetBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The controller arrives as the untyped Function1 argument and serves as the receiver for
        // the size calls and the connect call.
        WebViewController2 invoke = (WebViewController2) obj;
        k_2.h(invoke, "$this$invoke");
        // Width and height are both set from DensityUtils.dpToPx(50); the same value on both sides keeps the bar
        // square.
        invoke.width(DensityUtils.dpToPx(50));
        invoke.height(DensityUtils.dpToPx(50));
        // A single connect call gets four pairs (top-top, bottom-bottom, start-start and end-end),
        // each with 0 as its last argument.
        this.builder.connect(new ConstraintSetBuilder.a_2[]{
                androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.TOP, invoke, 0),
                androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.BOTTOM, ConstraintSetBuilder.b_2.BOTTOM, invoke, 0),
                androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.START, invoke, 0),
                androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END, invoke, 0)});
        // Function1 has to return a value, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
