/*
 * Hosts the sloth web card: it puts the slab's root view inside an overlay frame and animates the
 * root's height, margins and corner radius. One mutable ViewState holds the current geometry.
 * applyRootStyle copies it into the root's layout parameters and outline, RoundedOutlineProvider
 * reads its radius, and ViewStateResetListener fixes its height. animateViewState builds start and
 * target states from it and cancels any animation still running.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Px;
import androidx.appcompat.graphics.drawable.VerticalBiasNames;

import com.yandex.passport.R;
import com.yandex.passport.sloth.ui.SlothSlab;

import bindings.ViewBindingWrapper;

import app.dispatch.CommonUtils;

import app.util.convert.DensityUtils;

import gravity.GravityMapper;

import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;
import helpers.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import layouts.OverlayFrameLayout;

public final class WebCardSlothView extends ContainerView {
    /**
     * The last animation started, or null before the first one; it is kept so the next
     * animateViewState call can cancel it.
     */
    public ValueAnimator animator;
    public final long animationDuration;
    public final WebCardSlothDependencies slabProvider;
    /**
     * The reference is fixed, but its fields are mutable and shared with the outline provider and
     * the reset listener.
     */
    public final ViewState viewState;

    /**
     * Applies viewState to the slab root: full width, the stored height, and equal start/end and
     * top/bottom margins. Layout parameters are only edited when they are
     * FrameLayout.LayoutParams; clipping and the outline are set either way.
     */
    @Override // app.ui.helpers.ContainerView
    public final void applyRootStyle(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        View root = getSlabHolder().getRoot();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if (frameLayoutParams != null) {
            frameLayoutParams.height = this.viewState.height;
            frameLayoutParams.width = -1;
            frameLayoutParams.setMarginStart(this.viewState.horizontalMargin);
            frameLayoutParams.setMarginEnd(this.viewState.horizontalMargin);
            frameLayoutParams.topMargin = this.viewState.verticalMargin;
            frameLayoutParams.bottomMargin = this.viewState.verticalMargin;
            // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
            frameLayoutParams.gravity = 81;
            // setLayoutParams makes the view take up the edited params.
            root.setLayoutParams(frameLayoutParams);
        }
        getSlabHolder().getRoot().setClipToOutline(true);
        // A new provider is installed on each call. It reads the radius live, and
        // invalidateOutline makes the view ask it again.
        getSlabHolder().getRoot().setOutlineProvider(new RoundedOutlineProvider(this));
        getSlabHolder().getRoot().requestLayout();
        getSlabHolder().getRoot().invalidateOutline();
    }

    /**
     * Creates an overlay frame in the holder's context and attaches it to the holder's parent when
     * the holder allows that. It then sets the card background and hands the frame the slab root
     * with a no-op block.
     */
    @Override // app.ui.helpers.ContainerView
    public final View createView(ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "<this>");
        Context context = ((ContainerView) contextHolder).context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        OverlayFrameLayout overlayFrameLayout = new OverlayFrameLayout(context);
        if (contextHolder instanceof ParentAttachable) {
            ((ParentAttachable) contextHolder).addToParent(overlayFrameLayout);
        }
        overlayFrameLayout.setBackgroundResource(R.drawable.passport_bg_webcard);
        overlayFrameLayout.invoke(getSlabHolder().getRoot(), FrameLayoutNoOpAction.INSTANCE);
        return overlayFrameLayout;
    }

    public WebCardSlothView(Activity activity, WebCardSlothDependencies slabProvider) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(slabProvider, "slabProvider");
        this.slabProvider = slabProvider;
        // The defaults are converted from dp to pixels once: 20 for the radius, 16 for the margins
        // and 278 for the height.
        this.viewState = new ViewState(DensityUtils.dpToPxFloat(20), DensityUtils.dpToPx(16), DensityUtils.dpToPx(16), DensityUtils.dpToPx(278), 3);
        this.animationDuration = 200L;
    }

    /**
     * In the target, each null argument, and a verticalBias of 0, keeps the current value.
     */
    public final void animateViewState(Float cornerRadius, @Px Integer verticalMargin, @Px Integer horizontalMargin, @Px Integer height, int verticalBias) {
        int startHeight = this.viewState.height;
        // A stored height of 0 cannot be animated from, so the measured height is used instead.
        // For example, a stored 0 with a 540 px root starts at 540.
        if (startHeight == 0) {
            startHeight = getSlabHolder().getRoot().getHeight();
        }
        ViewState current = this.viewState;
        CommonUtils.checkNotNull(current.vBias, "vBias");
        ViewState startState = new ViewState(current.cornerRadius, current.horizontalMargin, current.verticalMargin, current.height, current.vBias);
        startState.height = startHeight;
        int targetHeight;
        // For example, height 600 targets 600, null keeps the current height and 0 targets -1.
        if (height == null || height.intValue() != 0) {
            targetHeight = height != null ? height.intValue() : this.viewState.height;
        } else {
            // A zero height means match parent
            targetHeight = -1;
        }
        float targetCornerRadius = cornerRadius != null ? cornerRadius.floatValue() : this.viewState.cornerRadius;
        int targetHorizontalMargin = horizontalMargin != null ? horizontalMargin.intValue() : this.viewState.horizontalMargin;
        int targetVerticalMargin = verticalMargin != null ? verticalMargin.intValue() : this.viewState.verticalMargin;
        if (verticalBias == 0) {
            verticalBias = this.viewState.vBias;
        }
        ViewState targetState = new ViewState(targetCornerRadius, targetHorizontalMargin, targetVerticalMargin, targetHeight, verticalBias);
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // With one value, ValueAnimator runs from 0 to 1, so the update listener gets a plain
        // progress fraction.
        ValueAnimator newAnimator = ValueAnimator.ofFloat(1.0f);
        newAnimator.setDuration(this.animationDuration);
        newAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        newAnimator.addUpdateListener(new LayoutAnimationUpdateListener(this, startState, targetState));
        // The raw height, not targetHeight, is passed so the listener can tell that 0 was asked
        // for.
        newAnimator.addListener(new ViewStateResetListener(height, this));
        newAnimator.start();
        this.animator = newAnimator;
    }

    /**
     * Each call makes a new wrapper, but the lazy slab is built only on the first call and reused
     * after that.
     */
    public final ViewHolder<FrameLayout> getSlabHolder() {
        SlothSlab slab = (SlothSlab) this.slabProvider.lazyUi$delegate.getValue();
        Intrinsics.checkNotNullParameter(slab, "<this>");
        return new ViewBindingWrapper<>(slab);
    }

    /**
     * Card geometry in pixels. height is written straight into LayoutParams.height, so -1 means
     * match parent.
     */
    public static final class ViewState {
        public float cornerRadius;
        public int height;
        public int horizontalMargin;
        public int vBias;
        public int verticalMargin;

        public ViewState(float cornerRadius, int horizontalMargin, int verticalMargin, int height, int vBias) {
            CommonUtils.checkNotNull(vBias, "vBias");
            this.cornerRadius = cornerRadius;
            this.horizontalMargin = horizontalMargin;
            this.verticalMargin = verticalMargin;
            this.height = height;
            this.vBias = vBias;
        }

        /** The position as its ordinal plus one (0 for none), under the name Kotlin callers use. */
        public int getVerticalBias() {
            return this.vBias;
        }

        public void setVerticalBias(int verticalBias) {
            this.vBias = verticalBias;
        }

        /**
         * The radius goes through Float.equals, so NaN equals NaN while 0.0 and -0.0 differ.
         */
        public boolean equals(Object obj) {
            ViewState viewState;
            if (this == obj) {
                return true;
            }
            return (obj instanceof ViewState) && Intrinsics.areEqual(Float.valueOf(this.cornerRadius), Float.valueOf((viewState = (ViewState) obj).cornerRadius)) && this.horizontalMargin == viewState.horizontalMargin && this.verticalMargin == viewState.verticalMargin && this.height == viewState.height && this.vBias == viewState.vBias;
        }

        /**
         * Uses the same fields as equals with the usual 31 multiplier, but the bias term is
         * GravityMapper.map(vBias).
         */
        public int hashCode() {
            return (((((((Float.hashCode(this.cornerRadius) * 31) + this.horizontalMargin) * 31) + this.verticalMargin) * 31) + this.height) * 31) + GravityMapper.map(this.vBias);
        }

        public String toString() {
            return "ViewState(cornerRadius=" + this.cornerRadius + ", hMargins=" + this.horizontalMargin + ", vMargins=" + this.verticalMargin + ", height=" + this.height + ", vBias=" + VerticalBiasNames.nameOf(this.vBias) + ')';
        }
    }

    // Moves from the pair's first value towards its second by the given fraction.
    public final int interpolateRange(IntRange intPair, float fraction) {
        // When start is above end the value is clamped so it never goes below end; for example
        // start 300, end 100, fraction 0.5 gives 200.
        // An end of -1 (fill the parent) is taken at once; it cannot be reached step by step.
        int start = intPair.getFirst();
        int end = intPair.getLast();
        if (start < end) {
            // Rising case: start 100, end 301 and fraction 0.5 give 200.5, which the int cast cuts
            // to 200.
            return (int) (start + ((end - start) * fraction));
        }
        // Equal start and end also land here and return end for any fraction.
        int value = (int) (start - ((start - end) * fraction));
        return value < end || end < 0 ? end : value;
    }
}
