/*
 * Builds the bouncer error screen as a constraint layout with two children: the root of a message
 * holder and the root of a details holder. The constructor adds both roots and keeps them as typed
 * fields. applyConstraints uses those fields to give the details container bottom, start and end
 * links, then links the message container above it. applyRootStyle colours the root and sets its
 * side padding and id.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;
import com.yandex.passport.R;

import layouts.ConstraintItemLayout;

import kotlin.jvm.internal.Intrinsics;

import app.util.convert.DensityUtils;

import app.ui.helpers.ViewExtensionsKt;

public final class ErrorLayout extends ConstraintItemLayout {
    public final ConstraintLayout detailsContainer;
    public final ErrorSlabView detailsLayout;
    public final LinearLayout messageContainer;
    public final BouncerErrorView messageLayout;

    public ErrorLayout(Activity activity, ErrorSlabView detailsLayout, BouncerErrorView messageLayout) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(detailsLayout, "detailsLayout");
        Intrinsics.checkNotNullParameter(messageLayout, "messageLayout");
        this.detailsLayout = detailsLayout;
        this.messageLayout = messageLayout;
        // The factory ignores its context and numbers for the result and returns the holder's
        // root. That root must be a LinearLayout or the cast after addToParent throws.
        View messageView = (View) new MessageViewFactory(messageLayout).invoke(this.context, 0, 0);
        addToParent(messageView);
        this.messageContainer = (LinearLayout) messageView;
        // The details root must be a ConstraintLayout for the cast below. It is added after the
        // message view.
        View detailsView = (View) new ErrorLayoutDetailsViewFactory(detailsLayout).invoke(this.context, 0, 0);
        addToParent(detailsView);
        this.detailsContainer = (ConstraintLayout) detailsView;
    }

    @Override
    public final void applyConstraints(ConstraintSetBuilder constraintSetBuilder) {
        Intrinsics.checkNotNullParameter(constraintSetBuilder, "<this>");
        // The message block reads errorLayout.detailsContainer, so both fields must already be set
        // by the constructor before this runs. The same builder is handed into each block.
        constraintSetBuilder.invoke(this.detailsContainer, new MessageConstraints(constraintSetBuilder));
        constraintSetBuilder.invoke(this.messageContainer, new ErrorLayoutMessageConstraints(constraintSetBuilder, this));
    }

    @Override
    public final void applyRootStyle(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        ViewExtensionsKt.setBackgroundColorRes(constraintLayout, R.color.passport_error_slab_background);
        // 20 dp is converted to pixels once and used for both left and right. Top and bottom
        // padding keep their current values.
        int U = DensityUtils.dpToPx(20);
        constraintLayout.setPadding(U, constraintLayout.getPaddingTop(), U, constraintLayout.getPaddingBottom());
        constraintLayout.setId(R.id.passport_zero_page);
    }
}
