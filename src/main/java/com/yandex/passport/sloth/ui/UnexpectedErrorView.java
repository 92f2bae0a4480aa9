/*
 * Builds an error screen from four views. The constructor creates a progress bar, image, message
 * and back button through the shared factory instances with both style values zero. It attaches
 * each view to this container when the container is ParentAttachable, then gives each one a fixed
 * look. createView later makes a white, centered, vertical ItemLayout and passes the four stored
 * views to it in order, so it relies on the fields the constructor has already filled.
 */
package com.yandex.passport.sloth.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.common.ui.ThemeColors;
import com.yandex.passport.common.ui.view.FancyProgressBar;
import com.yandex.passport.sloth.ui.string.StringKey;
import com.yandex.passport.sloth.ui.string.StringRepository;

import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;
import layouts.ItemLayout;
import app.util.convert.DensityUtils;

/**
 * Vertical column with a progress bar, an error image, a message and a back button.
 * The image and the message start hidden.
 */
public final class UnexpectedErrorView extends ContainerView {

    public final FancyProgressBar progressBar;

    public final ImageView imageView;

    public final TextView textView;

    public final Button button;

    public final StringRepository stringRepository;

    public UnexpectedErrorView(Context context, StringRepository stringRepository) {
        super(context);
        this.stringRepository = stringRepository;

        // Zero for both style values sends each factory down its unstyled chain of single-argument
        // constructors.
        View createdProgressBar = (View) FancyProgressBarFactory.INSTANCE.invoke(this.context, 0, 0);
        // Created views are attached right away when this container accepts children itself.
        boolean attachable = (Object) this instanceof ParentAttachable;
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(createdProgressBar);
        }
        // The factory returns Object, held here as View, so a second cast is needed to store it in
        // the typed field.
        progressBar = (FancyProgressBar) createdProgressBar;

        View createdImageView = (View) ImageViewFactory.INSTANCE.invoke(this.context, 0, 0);
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(createdImageView);
        }
        imageView = (ImageView) createdImageView;
        // GONE keeps the image from taking space in the column until something makes it visible.
        imageView.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.passport_sloth_unexpected_error);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        View createdTextView = (View) TextViewFactory.INSTANCE.invoke(this.context, 0, 0);
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(createdTextView);
        }
        textView = (TextView) createdTextView;
        textView.setVisibility(View.GONE);
        textView.setTextSize(16);
        // The color is read from the theme attribute of the view's own context, so it follows the
        // active theme rather than a fixed value.
        textView.setTextColor(ThemeColors.getColorFromAttr(textView.getContext(), android.R.attr.textColorPrimary));
        textView.setSingleLine(false);
        textView.setGravity(Gravity.CENTER);

        View createdButton = (View) ButtonFactory.INSTANCE.invoke(this.context, 0, 0);
        if (attachable) {
            ((ParentAttachable) (Object) this).addToParent(createdButton);
        }
        button = (Button) createdButton;
        // The label comes from the repository lookup for StringKey.BACK_BUTTON, using the
        // constructor parameter rather than the field.
        button.setText(stringRepository.getErrorTextRes(StringKey.BACK_BUTTON));
        button.setTextSize(16);
        button.setTextColor(ThemeColors.getColorFromAttr(button.getContext(), android.R.attr.textColorSecondary));
        button.setSingleLine(true);
        button.setAllCaps(false);
        TypedValue backgroundValue = new TypedValue();
        // Resolves the theme's selectableItemBackground with reference resolution on, so
        // resourceId names the drawable then used as the background.
        button.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, backgroundValue, true);
        button.setBackgroundResource(backgroundValue.resourceId);
        int paddingTopNew = DensityUtils.dpToPx(14);
        // Padding is set to 14 dp in two steps; the second call reads getPaddingTop, so it keeps
        // the top value just written and changes only the bottom.
        button.setPadding(button.getPaddingLeft(), paddingTopNew, button.getPaddingRight(), button.getPaddingBottom());
        int paddingBottomNew = DensityUtils.dpToPx(14);
        button.setPadding(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), paddingBottomNew);
        button.setGravity(Gravity.CENTER);
    }

    @Override
    public final View createView(ContextHolder holder) {
        // Casting the holder to ContainerView is how the context is reached; any other holder type
        // throws ClassCastException.
        Context context = ((ContainerView) holder).context;
        ItemLayout container = new ItemLayout(context);
        // The layout is attached only when the holder supports it, but it is returned in either
        // case.
        if (holder instanceof ParentAttachable) {
            ((ParentAttachable) holder).addToParent(container);
        }
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setBackgroundColor(Color.WHITE);
        // The views go to the container in a fixed order, progress bar, image, text, button, each
        // paired with its own layout object built on the container.
        container.invoke(progressBar, new FancyProgressBarLayout(container));
        container.invoke(imageView, new ImageViewLayout(container));
        container.invoke(textView, new TextViewLayout(container));
        container.invoke(button, new ButtonLayout(container));
        return container;
    }
}
