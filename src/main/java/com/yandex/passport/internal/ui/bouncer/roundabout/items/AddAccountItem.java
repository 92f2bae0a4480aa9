/*
 * Builds a list row made of one icon followed by one title text. The constructor creates and
 * styles the title text view and stores it in title. createView later builds a horizontal
 * ItemLayout, adds and sizes the icon, then appends that same title, so the constructor's work has
 * to be finished before the row is created. applyRootStyle gives the root view a ripple
 * background.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;
import app.ui.helpers.ViewExtensionsKt;
import app.util.convert.DensityUtils;
import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens;
import layouts.ItemLayout;

public final class AddAccountItem extends ContainerView {
    /**
     * Set once in the constructor, then placed after the icon by createView.
     */
    public final TextView title;

    public AddAccountItem(Context context) {
        super(context);

        TextViewFactory factory = TextViewFactory.INSTANCE;
        Context viewContext = this.context;
        Integer androidDefStyle = 0;
        // Both style arguments are 0, so TextViewFactory takes its unstyled path and returns an
        // AppCompatTextView built from this view's context.
        View view = (View) factory.invoke(
                viewContext,
                androidDefStyle,
                androidDefStyle
        );
        // The cast through Object is needed because this class is final.
        if ((Object) this instanceof ParentAttachable) {
            ((ParentAttachable) (Object) this).addToParent(view);
        }
        TextView textView = (TextView) view;
        textView.setId(R.id.passport_roundabout_add_new_title);
        // The one-argument setTextSize reads the value in scaled pixels, so the title is 16sp.
        textView.setTextSize(16.0F);
        ViewExtensionsKt.setTextColorRes(textView, R.color.passport_roundabout_text_primary);
        ViewExtensionsKt.setFontRes(textView, R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(textView, DensityUtils.dpToPxExact(1));
        textView.setText(R.string.passport_acc_list_add_new_account);
        Integer androidGravity = 8388627;
        textView.setGravity(androidGravity);

        title = textView;
    }

    @Override
    public final void applyRootStyle(View view) {
        // The root must be a LinearLayout or this cast throws ClassCastException; its background
        // becomes the ripple drawable resource.
        LinearLayout layout = (LinearLayout) view;
        layout.setBackgroundResource(R.drawable.passport_roundabout_ripple);
    }

    @Override
    public final View createView(ContextHolder ctx) {
        // ctx must be a ContainerView; any other ContextHolder makes this cast throw
        // ClassCastException.
        Context holderContext = ((ContainerView) ctx).context;
        Integer androidDefStyle = 0;
        ItemLayout itemLayout = new ItemLayout(holderContext);
        if (ctx instanceof ParentAttachable) {
            ((ParentAttachable) ctx).addToParent(itemLayout);
        }

        // Orientation 0 lays children out horizontally, so the icon added next sits before the
        // title appended at the end.
        itemLayout.setOrientation(0);
        CreateViewFactory iconFactory = CreateViewFactory.INSTANCE;
        Context layoutContext = itemLayout.getCtx();
        View view = (View) iconFactory.invoke(
                layoutContext,
                androidDefStyle,
                androidDefStyle
        );
        itemLayout.addToParent(view);
        ImageView iconView = (ImageView) view;

        iconView.setImageResource(R.drawable.passport_icon_add_account);
        // Each padding call reads the current values of the other sides, so only the end padding
        // and then the bottom padding change, to 4dp each.
        int paddingEnd = DensityUtils.dpToPx(4);
        iconView.setPaddingRelative(iconView.getPaddingStart(), iconView.getPaddingTop(), paddingEnd, iconView.getPaddingBottom());
        int paddingBottom = DensityUtils.dpToPx(4);
        iconView.setPadding(iconView.getPaddingLeft(), iconView.getPaddingTop(), iconView.getPaddingRight(), paddingBottom);

        // The -2 wrap-content sizes are replaced just below by a square of avatarSizeWithRing; the
        // cast needs the layout to hand back LinearLayout params.
        ViewGroup.LayoutParams iconLayoutParams = itemLayout.generateLayoutParams(-2, -2);
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconLayoutParams;
        RoundaboutDimens dimens = RoundaboutDimens.INSTANCE;
        iconParams.height = iconParams.width = RoundaboutDimens.avatarSizeWithRing;
        iconParams.setMarginStart(RoundaboutDimens.badgeSize);
        iconParams.setMarginEnd(DensityUtils.dpToPx(16));

        iconParams.bottomMargin =
                iconParams.topMargin = DensityUtils.dpToPx(16);

        iconView.setLayoutParams(iconLayoutParams);
        // Appends the title built in the constructor after the icon, with an action bound to this
        // layout.
        itemLayout.invoke(
                title,
            new TextViewWrapParamsAction(itemLayout));
        return itemLayout;
    }
}
