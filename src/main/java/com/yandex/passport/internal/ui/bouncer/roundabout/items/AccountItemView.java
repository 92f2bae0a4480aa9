/*
 * Builds one account row of five children: an image, a title, a subtitle, a badge and an empty
 * spacer. Each child is made by its factory with zero style arguments, passed to addToParent and
 * then styled. applyConstraints later chains them: the title to the end of the icon, the subtitle
 * under the title, the badge under the subtitle and the spacer under the badge. applyRootStyle
 * styles the row container, and alignText gives each text line a gravity based on the
 * configuration's layout direction.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;
import com.yandex.passport.R;

import app.util.convert.DensityUtils;
import app.ui.helpers.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import layouts.ConstraintItemLayout;

public final class AccountItemView extends ConstraintItemLayout {
    /**
     * The children are public so that the constraint lambdas, which receive this view, can use
     * them as anchors.
     */
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView badge;
    public final Space spacer;

    public AccountItemView(Context context) {
        super(context);
        ImageViewFactory imageViewFactory = ImageViewFactory.instance;
        Context iconContext = ctx;
        // With style arguments (0, 0) the factory takes its plain branch, so the icon is an
        // AppCompatImageView; the title, subtitle and badge become AppCompatTextViews the same
        // way.
        View invoke = (View) imageViewFactory.invoke(iconContext, 0, 0);
        addToParent(invoke);
        ImageView view = (ImageView) invoke;
        view.setImageResource(R.drawable.passport_icon_user_unknown);
        this.icon = view;
        TitleViewFactory titleViewFactory = TitleViewFactory.instance;
        Context titleContext = ctx;
        View invoke2 = (View) titleViewFactory.invoke(titleContext, 0, 0);
        addToParent(invoke2);
        TextView view2 = (TextView) invoke2;
        view2.setId(R.id.passport_roundabout_account_title);
        view2.setTextSize(16.0f);
        ViewExtensionsKt.setTextColorRes(view2, R.color.passport_roundabout_text_primary);
        ViewExtensionsKt.setFontRes(view2, R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(view2, DensityUtils.lineSpacingDp(1));
        // End ellipsis plus single line keeps each text to one row, cut off at whatever width its
        // constraints leave.
        view2.setEllipsize(TextUtils.TruncateAt.END);
        view2.setSingleLine(true);
        // alignText is called only once, here, so the gravity follows the direction in effect when
        // the row is built.
        alignText(view2);
        this.title = view2;
        SubtitleViewFactory subtitleViewFactory = SubtitleViewFactory.instance;
        Context subtitleContext = ctx;
        View invoke3 = (View) subtitleViewFactory.invoke(subtitleContext, 0, 0);
        addToParent(invoke3);
        TextView textView = (TextView) invoke3;
        textView.setId(R.id.passport_roundabout_account_subtitle);
        textView.setTextSize(14.0f);
        ViewExtensionsKt.setTextColorRes(textView, R.color.passport_roundabout_text_secondary);
        ViewExtensionsKt.setFontRes(textView, R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(textView, DensityUtils.lineSpacingDp(2));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine(true);
        alignText(textView);
        this.subtitle = textView;
        BadgeViewFactory badgeViewFactory = BadgeViewFactory.instance;
        Context badgeContext = ctx;
        View invoke4 = (View) badgeViewFactory.invoke(badgeContext, 0, 0);
        addToParent(invoke4);
        TextView textView2 = (TextView) invoke4;
        textView2.setText(R.string.passport_plus_subscription);
        textView2.setTextSize(12.0f);
        // Each padding call reads back the other sides, so only one side changes: start becomes
        // 22dp, then end 10dp, then top 3.2dp through the absolute setPadding; the bottom keeps
        // its existing value.
        textView2.setPaddingRelative(DensityUtils.dp(22), textView2.getPaddingTop(), textView2.getPaddingEnd(), textView2.getPaddingBottom());
        int paddingEnd = DensityUtils.dp(10);
        textView2.setPaddingRelative(textView2.getPaddingStart(), textView2.getPaddingTop(), paddingEnd, textView2.getPaddingBottom());
        int paddingTop = DensityUtils.dpFromFloat(3.2f);
        textView2.setPadding(textView2.getPaddingLeft(), paddingTop, textView2.getPaddingRight(), textView2.getPaddingBottom());
        ViewExtensionsKt.setTextColorRes(textView2, R.color.passport_roundabout_text_primary);
        ViewExtensionsKt.setFontRes(textView2, R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(textView2, -DensityUtils.offsetDp(1));
        // 8 is View.GONE, so the badge starts hidden and takes no space.
        textView2.setVisibility(8);
        // The background drawable is sized to the view, so it waits for a layout pass if needed
        if (ViewCompat.isLaidOut(textView2) && !textView2.isLayoutRequested()) {
            // The view is laid out with no layout pending, so getWidth and getHeight are final and
            // the drawable can be sized now.
            Context context2 = textView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            textView2.setBackground(new PlusLogoDrawable(context2, textView2.getWidth(), textView2.getHeight()));
        } else {
            // A fresh view reports a size of 0 by 0, so building the drawable is deferred to the
            // listener, which does it after the next layout.
            textView2.addOnLayoutChangeListener(new BackgroundOnLayoutListener());
        }
        this.badge = textView2;
        SpacerFactory spacerFactory = SpacerFactory.instance;
        Context spacerContext = ctx;
        View invoke5 = (View) spacerFactory.invoke(spacerContext, 0, 0);
        addToParent(invoke5);
        this.spacer = (Space) invoke5;
    }

    /**
     * Hands each child and its lambda to the builder. The lambdas for title, subtitle, badge and
     * spacer also get this view, so they can anchor on icon, title, subtitle and badge.
     */
    @Override
    public final void applyConstraints(ConstraintSetBuilder constraintSetBuilder) {
        Intrinsics.checkNotNullParameter(constraintSetBuilder, "<this>");
        constraintSetBuilder.invoke(icon, new IconConstraints(constraintSetBuilder));
        constraintSetBuilder.invoke(title, new TitleConstraints(constraintSetBuilder, this));
        constraintSetBuilder.invoke(subtitle, new SubtitleConstraints(constraintSetBuilder, this));
        constraintSetBuilder.invoke(badge, new BadgeConstraints(constraintSetBuilder, this));
        constraintSetBuilder.invoke(spacer, new SpacerConstraints(constraintSetBuilder, this));
    }

    /**
     * Styles the layout passed in, not necessarily this one: it becomes clickable, gets a drawable
     * background, and clips its children to its padding.
     */
    @Override
    public final void applyRootStyle(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        layout.setClickable(true);
        layout.setBackgroundResource(R.drawable.passport_roundabout_ripple);
        layout.setClipToPadding(true);
    }

    // Aligns text to the leading side for the current layout direction, centered vertically
    public final void alignText(TextView textView) {
        // 1 is View.LAYOUT_DIRECTION_RTL: an RTL configuration gives RIGHT | CENTER_VERTICAL, and
        // any other value gives LEFT | CENTER_VERTICAL.
        textView.setGravity((textView.getContext().getResources().getConfiguration().getLayoutDirection() == 1 ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
    }
}
