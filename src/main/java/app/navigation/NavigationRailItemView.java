/*
 * Navigation rail entry that swaps in rail-specific layout and margin resources and corrects its
 * height after the parent class has measured it. With an unbounded height spec, the height is
 * raised to at least the size carried in that spec.
 */
package app.navigation;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.navigation.NavigationBarItemView;
import com.yandex.passport.R;

/**
 * {@link NavigationBarItemView} that uses the navigation rail item layout.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NavigationRailItemView extends NavigationBarItemView {
    public NavigationRailItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    @LayoutRes
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    @DimenRes
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure must run first, because getMeasuredHeight below reads its result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With an unbounded height, take at least the size the spec offers.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int specifiedHeight = MeasureSpec.getSize(heightMeasureSpec);
            // With a measured height of 40 and a spec size of 56, the height becomes 56; for
            // UNSPECIFIED, resolveSizeAndState returns that size unchanged.
            int measuredHeight = Math.max(getMeasuredHeight(), specifiedHeight);
            setMeasuredDimension(getMeasuredWidthAndState(), resolveSizeAndState(measuredHeight, heightMeasureSpec, 0));
        }
    }
}
