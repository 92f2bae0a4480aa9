/*
 * Builds, as a one-argument function over a view, the coordinator layout params for the sheet's
 * scroll view. The builder makes the params, the sheet's behavior is put on them, and only then
 * are they set on the view. The result is Unit, so the function is used only for its effect on the
 * view.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorvivex.darkside.dsl.views.layouts.CoordinatorLayoutBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lays the sheet's scroll view into the coordinator layout: full width, content height, driven by
 * the sheet's bottom sheet behavior.
 */
public final class ScrollViewBehaviorBinder extends Lambda implements Function1 {
    public final CoordinatorLayoutBuilder builder;
    public final RoundaboutBottomSheetView sheet;

    @Override
    public final Object invoke(Object obj) {
        View scrollView = (View) obj;
        // Throws if the view is null, before any params are made.
        Intrinsics.checkNotNullParameter(scrollView, "$this$invoke");
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        CoordinatorLayout.LayoutParams layoutParams = builder.generateLayoutParams(-1, -2);
        layoutParams.setBehavior(sheet.behavior);
        scrollView.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }

    public ScrollViewBehaviorBinder(CoordinatorLayoutBuilder builder, RoundaboutBottomSheetView sheet) {
        // Arity one, matching Function1.
        super(1);
        this.builder = builder;
        this.sheet = sheet;
    }
}
