/*
 * Describes the web view's place in the constraint set: it makes the same four side pairings with
 * 0 as ProgressBarConstraints, but sets width and height to 0 instead of a fixed size.
 */
package com.yandex.passport.internal.ui.common.web;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;

import kotlin.Unit;

import layout.WebViewController2;

import kotlin.jvm.functions.Function1;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class WebViewConstraints extends Lambda implements Function1 {
    public final ConstraintSetBuilder builder;

    public WebViewConstraints(ConstraintSetBuilder constraintSetBuilder) {
        super(1);
        this.builder = constraintSetBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 invoke = (WebViewController2) obj;
        k_2.h(invoke, "$this$invoke");
        // In ConstraintLayout a zero dimension means match-constraint, so the extent comes from
        // the four side connections below rather than from a pixel value.
        invoke.width(0);
        invoke.height(0);
        this.builder.connect(new ConstraintSetBuilder.a_2[]{
                androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.TOP, invoke, 0),
                androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.BOTTOM, ConstraintSetBuilder.b_2.BOTTOM, invoke, 0),
                androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.START, invoke, 0),
                androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END, invoke, 0)});
        return Unit.INSTANCE;
    }
}
