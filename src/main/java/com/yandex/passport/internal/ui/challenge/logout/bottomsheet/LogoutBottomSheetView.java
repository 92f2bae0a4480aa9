/*
 * Builds the logout bottom sheet's content: icon-and-label rows, an inset divider, a colored
 * separator, a section image and a centered cancel button, stacked vertically. The constructor
 * creates each child once through the factory singletons with (context, 0, 0), styles every label
 * with titleStyler, wraps three labels in rows from createItemRow, and stores the results in final
 * fields. createView then adds those fields to a new vertical ItemLayout in display order,
 * building the divider and the section image itself. The fields must therefore exist before
 * createView runs, which the constructor guarantees.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.yandex.passport.R;

import android.content.Context;

import app.util.convert.DensityUtils;
import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;
import app.ui.helpers.ViewExtensionsKt;
import layouts.ItemLayout;

/**
 * The constructor and createItemRow build views with the context field this class gets from
 * ContainerView.
 */
public final class LogoutBottomSheetView extends ContainerView {
    public final TextView cancelButton;
    public final View separator;
    public final ItemLayout deleteItem;
    public final ItemLayout deviceItem;
    /**
     * Holds the bare label only; deviceItem is the row built around this same view.
     */
    public final TextView yandexAppsItem;
    public final ItemLayout logoutAppItem;
    public final ItemTextStyler titleStyler = new ItemTextStyler<>();

    public LogoutBottomSheetView(Activity activity) {
        super(activity);
        // The views are created here and arranged later in createContent
        View logoutAppView = (View) LogoutAppTextFactory.INSTANCE.invoke(context, 0, 0);
        // Evaluated once and reused for all five views created below; addToParent runs only when
        // this container itself implements ParentAttachable.
        boolean attachable = ((Object) this) instanceof ParentAttachable;
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(logoutAppView);
        }
        TextView logoutAppText = (TextView) logoutAppView;
        logoutAppText.setText(R.string.passport_logout_this_app);
        titleStyler.applyStyle(logoutAppText);
        logoutAppItem = (ItemLayout) createItemRow(R.drawable.passport_logout_app, logoutAppText);

        View yandexAppsView = (View) YandexAppsTextFactory.INSTANCE.invoke(context, 0, 0);
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(yandexAppsView);
        }
        TextView yandexAppsText = (TextView) yandexAppsView;
        yandexAppsText.setText(R.string.passport_logout_yandex_apps);
        titleStyler.applyStyle(yandexAppsText);
        yandexAppsItem = yandexAppsText;
        // Wraps the label stored just above, so that field and this row's label are one and the
        // same view.
        deviceItem = (ItemLayout) createItemRow(R.drawable.passport_logout_device, yandexAppsItem);

        View deleteView = (View) DeleteButtonFactory.INSTANCE.invoke(context, 0, 0);
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(deleteView);
        }
        TextView deleteText = (TextView) deleteView;
        deleteText.setText(R.string.passport_complete_deletion_button);
        titleStyler.applyStyle(deleteText);
        deleteItem = (ItemLayout) createItemRow(R.drawable.passport_delete_account, deleteText);

        View separatorView = (View) ViewFactory.INSTANCE.invoke(context, 0, 0);
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(separatorView);
        }
        ViewExtensionsKt.setBackgroundColorRes(separatorView, R.color.passport_logout_separator);
        separator = separatorView;

        View cancelView = (View) CancelButtonFactory.INSTANCE.invoke(context, 0, 0);
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(cancelView);
        }
        TextView cancelText = (TextView) cancelView;
        cancelText.setText(R.string.passport_reg_cancel);
        titleStyler.applyStyle(cancelText);
        // applyStyle runs first, so this bold font and the CENTER gravity below replace its
        // regular font and CENTER_VERTICAL. Styling after these lines would undo both.
        ViewExtensionsKt.setFontRes(cancelText, R.font.ya_bold);
        cancelText.setBackgroundResource(R.drawable.passport_logout_button_rect);
        cancelText.setGravity(Gravity.CENTER);
        cancelButton = cancelText;
    }

    @Override
    public final View createView(ContextHolder holder) {
        // The context is taken from the holder, not from this view; a holder that is not a
        // ContainerView throws ClassCastException here.
        Context holderContext = ((ContainerView) holder).context;
        ItemLayout root = new ItemLayout(holderContext);
        if (holder instanceof ParentAttachable) {
            ((ParentAttachable) holder).addToParent(root);
        }
        root.setOrientation(LinearLayout.VERTICAL);
        int topPadding = DensityUtils.dpToPx(12);
        root.setPadding(root.getPaddingLeft(), topPadding, root.getPaddingRight(), root.getPaddingBottom());

        // Children are added in display order: first row, inset divider, device row, separator,
        // delete row, section image, cancel button.
        root.invoke(logoutAppItem, new BottomsheetContainerInitializer(root));

        View divider = (View) ViewCreatorFunction.INSTANCE.invoke(root.getCtx(), 0, 0);
        root.addToParent(divider);
        ViewExtensionsKt.setBackgroundColorRes(divider, R.color.passport_logout_separator);
        ViewGroup.LayoutParams dividerParams = root.generateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams dividerLayout = (LinearLayout.LayoutParams) dividerParams;
        dividerLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dividerLayout.height = DensityUtils.dpToPx(1);
        dividerLayout.bottomMargin = dividerLayout.topMargin = DensityUtils.dpToPx(4);
        // 84dp equals 24dp row padding plus the 44dp icon plus the 16dp label margin, so the
        // divider starts under the labels; the 24dp end margin matches the rows' end padding.
        dividerLayout.setMarginStart(DensityUtils.dpToPx(84));
        dividerLayout.setMarginEnd(DensityUtils.dpToPx(24));
        divider.setLayoutParams(dividerParams);

        root.invoke(deviceItem, new BottomsheetContentInitializer(root));

        root.invoke(separator, new BottomsheetDividerInitializer(root));
        root.invoke(deleteItem, new BottomsheetHiddenInitializer(root));

        View sectionView = (View) ImageViewCreatorFunction.INSTANCE.invoke(root.getCtx(), 0, 0);
        root.addToParent(sectionView);
        ImageView sectionSeparator = (ImageView) sectionView;
        sectionSeparator.setImageResource(R.drawable.passport_logout_section_separator);
        sectionSeparator.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams sectionParams = root.generateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams sectionLayout = (LinearLayout.LayoutParams) sectionParams;
        sectionLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        sectionLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Negative margin pulls the section separator up over the item above
        sectionLayout.topMargin = -DensityUtils.dpToPx(12);
        sectionSeparator.setLayoutParams(sectionParams);

        root.invoke(cancelButton, new BottomsheetTextInitializer(root));

        return root;
    }

    /**
     * Builds one horizontal row holding the icon and then the label, attaching the row to this
     * container only when it implements ParentAttachable. The returned LinearLayout is always the
     * ItemLayout created here, which is why the constructor can cast it.
     */
    public final LinearLayout createItemRow(@DrawableRes int iconRes, View textView) {
        ItemLayout row = new ItemLayout(context);
        if (((Object) this) instanceof ParentAttachable) {
            ((ParentAttachable) (Object) this).addToParent(row);
        }
        row.setOrientation(LinearLayout.HORIZONTAL);
        int horizontalPadding = DensityUtils.dpToPx(24);
        row.setPadding(horizontalPadding, row.getPaddingTop(), horizontalPadding, row.getPaddingBottom());
        int verticalPadding = DensityUtils.dpToPx(12);
        // The second call reads back the 24dp sides set by the first, so the row ends with 24dp
        // horizontal and 12dp vertical padding.
        row.setPadding(row.getPaddingLeft(), verticalPadding, row.getPaddingRight(), verticalPadding);
        row.setBackgroundResource(R.drawable.passport_logout_ripple);
        // ViewGroups skip their own draw step by default; clearing that flag lets the row's draw
        // pass run.
        row.setWillNotDraw(false);

        // With (ctx, 0, 0) this yields an AppCompatImageView, which is sized below to a fixed 44dp
        // square whatever the drawable's size.
        View iconView = (View) ImageViewFactory.INSTANCE.invoke(row.getCtx(), 0, 0);
        row.addToParent(iconView);
        ImageView icon = (ImageView) iconView;
        icon.setImageResource(iconRes);
        ViewGroup.LayoutParams iconParams = row.generateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams iconLayout = (LinearLayout.LayoutParams) iconParams;
        iconLayout.height = DensityUtils.dpToPx(44);
        iconLayout.width = DensityUtils.dpToPx(44);
        icon.setLayoutParams(iconParams);

        // WeightedItemInit gives the label zero width and weight 1, so it takes what the row has
        // left after padding, the icon and its own 16dp start margin.
        row.invoke(textView, new WeightedItemInit(row));

        return row;
    }
}
