/*
 * Builds the menu screen's view tree: a full-size overlay frame that stacks the sloth slab's view
 * under an error view, and exposes the slab for binding. The slab is UserMenuSlothComponent's lazy
 * value, so whichever of createView, getSlabHolder or showSlab reads it first builds the sloth
 * component. The error view is made in the constructor and is the same object UserMenuUiController
 * fills in showError.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.passport.sloth.ui.SlothSlab;
import com.yandex.passport.sloth.ui.SlothUiData;
import com.yandex.passport.sloth.ui.UnexpectedErrorView;
import com.yandex.passport.sloth.ui.string.StringRepository;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;
import bindings.ViewBindingWrapper;
import layout.LayoutUi;
import layouts.OverlayFrameLayout;

public final class UserMenuSlothUi extends ContainerView {

    /**
     * Made once per UI from the activity and strings; createView places it above the slab.
     */
    public final UnexpectedErrorView binding;

    @NotNull
    public final UserMenuSlothComponent slabProvider;

    public UserMenuSlothUi(
            @NotNull UserMenuSlothComponent slabProvider,
            @NotNull Activity activity,
            @NotNull StringRepository stringRepository
    ) {
        super(activity);
        Intrinsics.checkNotNullParameter(slabProvider, "slabProvider");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.slabProvider = slabProvider;
        this.binding = new UnexpectedErrorView(activity, stringRepository);
    }

    @Override
    public final View createView(ContextHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Context context = ((ContainerView) holder).context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The overlay is built on the holder's context and attached to the holder only when the
        // holder is a ParentAttachable.
        OverlayFrameLayout overlay = new OverlayFrameLayout(context);
        if (holder instanceof ParentAttachable) {
            ((ParentAttachable) holder).addToParent(overlay);
        }
        // Reading the slab here builds the lazy sloth component if nothing has read it yet.
        LayoutUi<FrameLayout> slabBinding = getSlabHolder();
        SlabBackgroundViewFactory backgroundFactory = new SlabBackgroundViewFactory(slabBinding);
        Context ctx = overlay.getCtx();
        Intrinsics.checkNotNullParameter(ctx, "<this>");
        // Children are added in order, slab first; in a frame layout a later child draws on top,
        // so the error view covers the slab whenever it is visible.
        overlay.addToParent((View) backgroundFactory.invoke(ctx, 0, 0));
        overlay.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams1 = layoutParams = overlay.generateLayoutParams(-2, -2);
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT, so params generated as wrap-content are widened
        // to fill the parent in both directions.
        frameParams.width = -1;
        frameParams.height = -1;
        overlay.setLayoutParams(layoutParams1);
        UnexpectedErrorView errorView = binding;
        SlabContentViewFactory contentFactory = new SlabContentViewFactory(errorView);
        Context ctx1 = overlay.getCtx();
        Intrinsics.checkNotNullParameter(ctx1, "<this>");
        overlay.addToParent((View) contentFactory.invoke(ctx1, 0, 0));
        overlay.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams2;
        ViewGroup.LayoutParams layoutParams3 = layoutParams2 = overlay.generateLayoutParams(-2, -2);
        FrameLayout.LayoutParams frameParams2 = (FrameLayout.LayoutParams) layoutParams2;
        frameParams2.width = -1;
        frameParams2.height = -1;
        overlay.setLayoutParams(layoutParams3);
        // These params replace both earlier sets: the overlay fills its parent, and gravity -1 is
        // the FrameLayout value for no gravity set.
        FrameLayout.LayoutParams fullParams = new FrameLayout.LayoutParams(-1, -1);
        fullParams.gravity = -1;
        overlay.setLayoutParams(fullParams);
        return (View) overlay;
    }

    @NotNull
    public final LayoutUi<FrameLayout> getSlabHolder() {
        SlothSlab value = (SlothSlab) slabProvider.slothComponent.getValue();
        Intrinsics.checkNotNullParameter(value, "<this>");
        return new ViewBindingWrapper<>(value);
    }

    /** Shows the menu page: binds the slab to the session's interactor. */
    public final void showSlab(SlothUiData data) {
        ((SlothSlab) slabProvider.slothComponent.getValue()).bind(data);
    }
}
