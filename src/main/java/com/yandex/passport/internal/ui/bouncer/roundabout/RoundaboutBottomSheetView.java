/*
 * Builds a scrollable bottom sheet: a slot wrapping a custom view sits inside a padded scroll
 * view, and createView places that scroll view in a coordinator layout. The constructor creates
 * the slot and the scroll view and configures a BottomSheetBehavior. createView adds the scroll
 * view to a new coordinator and passes both the coordinator and this object to
 * ScrollViewBehaviorBinder. content, behavior and scrollView are fixed once the constructor
 * returns.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dorvivex.darkside.dsl.views.layouts.CoordinatorLayoutBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.yandex.passport.R;
import com.yandex.passport.common.ui.view.NestedScrollViewBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;

import app.util.convert.DensityUtils;

import widgets.CustomView;
import slots.SlotView;

public final class RoundaboutBottomSheetView extends ContainerView {
    public final SlotView content;
    public final BottomSheetBehavior<ScrollView> behavior;
    public final NestedScrollViewBuilder scrollView;

    public RoundaboutBottomSheetView(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        ViewFactory viewFactory = ViewFactory.INSTANCE;
        Context ctx = this.ctx;
        Integer zero = 0;
        Intrinsics.checkNotNullParameter(ctx, "<this>");
        // Style values of 0 take ViewFactory's unstyled path for the slot's custom view.
        View view = (View) viewFactory.invoke(ctx, zero, zero);
        // Checked once and reused, so the slot view and the scroll builder are either both added
        // to this container or neither is.
        boolean attachable = (Object) this instanceof ParentAttachable;
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(view);
        }
        CustomView customView = (CustomView) view;
        content = new SlotView(customView);
        BottomSheetBehavior<ScrollView> behavior = new BottomSheetBehavior<>();
        // Starts collapsed and may rest at collapsed when dragged down. It sizes its expanded
        // state to the content height.
        behavior.setSkipCollapsed(false);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.setFitToContents(true);
        this.behavior = behavior;
        Context builderContext = this.ctx;
        Intrinsics.checkNotNullParameter(builderContext, "<this>");
        NestedScrollViewBuilder builder = new NestedScrollViewBuilder(builderContext, 0, 0);
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(builder);
        }
        int topPadding = DensityUtils.dpToPx(16);
        // Two calls set the top padding and then the left and right padding to 16 dp. Each call
        // keeps the other sides as they were, and bottom padding is never changed.
        builder.setPadding(builder.getPaddingLeft(), topPadding, builder.getPaddingRight(), builder.getPaddingBottom());
        int horizontalPadding = DensityUtils.dpToPx(16);
        builder.setPadding(horizontalPadding, builder.getPaddingTop(), horizontalPadding, builder.getPaddingBottom());
        builder.setBackgroundResource(R.drawable.passport_roundabout_bottomsheet_background);
        View contentView = content.view;
        BottomSheetContentFactory contentFactory = new BottomSheetContentFactory(contentView);
        Context scrollContext = builder.getCtx();
        Intrinsics.checkNotNullParameter(scrollContext, "<this>");
        // The factory returns content.view whatever the context and style, so the slot's own view
        // becomes the scroll view's child.
        View child = (View) contentFactory.invoke(scrollContext, zero, zero);
        builder.addToParent(child);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        // Without existing params, the child gets match-parent width (-1) and wrap-content height
        // (-2), so taller content scrolls vertically.
        child.setLayoutParams(layoutParams == null ? new ViewGroup.LayoutParams(-1, -2) : layoutParams);
        scrollView = builder;
    }

    @Override
    public final View createView(ContextHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Context ctx = ((ContainerView) holder).ctx;
        Intrinsics.checkNotNullParameter(ctx, "<this>");
        CoordinatorLayoutBuilder builder = new CoordinatorLayoutBuilder(ctx, 0, 0);
        if (holder instanceof ParentAttachable) {
            ((ParentAttachable) holder).addToParent(builder);
        }
        // The scroll view is added to the new coordinator, with this object passed along so the
        // binder can reach the behavior and content set up above.
        builder.invoke(scrollView, new ScrollViewBehaviorBinder(builder, this));
        return builder;
    }
}
