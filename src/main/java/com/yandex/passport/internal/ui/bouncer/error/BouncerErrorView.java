/*
 * Builds an error screen from an image, a message and a single-line button. The constructor
 * creates each widget through the three creator singletons, always with style values (0, 0), then
 * configures it and stores it in a final field. createView later puts the three stored widgets
 * into an ItemLayout in the order image, message, button, and returns that layout. Other code
 * reaches the message and the button through the two getters.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;
import app.ui.helpers.ViewExtensionsKt;

import com.yandex.passport.R;
import com.yandex.passport.common.ui.ThemeColors;

import app.util.convert.DensityUtils;

import layouts.ItemLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BouncerErrorView extends ContainerView {
    /**
     * Each of the three fields is set once, in the constructor. createView reads all three, so it
     * has to run after construction has finished.
     */
    public final Button backButton;
    public final TextView errorText;
    public final ImageView errorImage;

    /** The action button under the message (Kotlin slabs read it as {@code button}). */
    public final Button getButton() {
        return this.backButton;
    }

    /** The message text (Kotlin slabs read it as {@code message}). */
    public final TextView getMessage() {
        return this.errorText;
    }

    /**
     * All three widgets are made the same way. The creator builds the widget from the container's
     * context, the resource id is applied, and the widget is passed to addToParent only when this
     * object is a ParentAttachable.
     */
    public BouncerErrorView(Activity activity) {
        super(activity);
        int id = R.id.passport_error_image;
        ImageViewCreator imageViewCreator = ImageViewCreator.INSTANCE;
        Context context = ((ContainerView) this).context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Arguments (0, 0) send the creator down its unstyled branch, which for ImageView returns
        // an AppCompatImageView.
        View view = (View) imageViewCreator.invoke(context, 0, 0);
        // A generated resource id passes this test, so the view gets that id; only -1 would leave
        // the view without one.
        if (id != -1) {
            view.setId(id);
        }
        // the cast through Object lets the check compile although this class does not declare the interface
        if ((Object) this instanceof ParentAttachable) {
            ((ParentAttachable) (Object) this).addToParent(view);
        }
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(R.drawable.passport_domik_webam_unexpected_error);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.errorImage = imageView;
        int id2 = R.id.text_error_message;
        TextViewCreator textViewCreator = TextViewCreator.INSTANCE;
        Context context2 = ((ContainerView) this).context;
        Intrinsics.checkNotNullParameter(context2, "<this>");
        // With (0, 0) the text creator's first test matches, and it returns an AppCompatTextView.
        View view2 = (View) textViewCreator.invoke(context2, 0, 0);
        if (id2 != -1) {
            view2.setId(id2);
        }
        if ((Object) this instanceof ParentAttachable) {
            ((ParentAttachable) (Object) this).addToParent(view2);
        }
        TextView textView = (TextView) view2;
        textView.setText(R.string.passport_webview_unexpected_error_text);
        textView.setTextSize(16.0f);
        ViewExtensionsKt.setTextColorRes(textView, R.color.passport_error_slab_text_primary);
        ViewExtensionsKt.setFontRes(textView, R.font.ya_regular);
        // Multi-line is allowed so that a long message wraps instead of being cut off. Gravity 17
        // is Gravity.CENTER, which centres the wrapped lines.
        textView.setSingleLine(false);
        textView.setGravity(17);
        this.errorText = textView;
        int id3 = R.id.button_back;
        ButtonCreator buttonCreator = ButtonCreator.INSTANCE;
        Context context3 = ((ContainerView) this).context;
        Intrinsics.checkNotNullParameter(context3, "<this>");
        // With (0, 0) the button creator returns a plain Button, because its chain lists no
        // AppCompat substitute for Button.
        View view3 = (View) buttonCreator.invoke(context3, 0, 0);
        if (id3 != -1) {
            view3.setId(id3);
        }
        if ((Object) this instanceof ParentAttachable) {
            ((ParentAttachable) (Object) this).addToParent(view3);
        }
        Button button = (Button) view3;
        button.setText(R.string.passport_webview_back_button_text);
        button.setTextSize(16.0f);
        ViewExtensionsKt.setTextColorRes(button, R.color.passport_error_slab_text_secondary);
        ViewExtensionsKt.setFontRes(button, R.font.ya_regular);
        // The label stays on one line and keeps its mixed case, because allCaps is turned off.
        button.setSingleLine(true);
        button.setAllCaps(false);
        Context context4 = button.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        // The attribute's resolved drawable becomes the background, replacing the default button
        // background.
        TypedValue outValue = new TypedValue();
        // The final true argument resolves references, so outValue.resourceId holds the drawable's
        // id rather than an attribute reference.
        context4.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        button.setBackgroundResource(outValue.resourceId);
        // Top and bottom padding are set to 14 dp converted to pixels, in two calls. The second
        // call reads getPaddingTop(), so the top value from the first call survives. Left and
        // right keep whatever the button already had.
        int dpToPx = DensityUtils.dpToPx(14);
        button.setPadding(button.getPaddingLeft(), dpToPx, button.getPaddingRight(), button.getPaddingBottom());
        int dpToPx2 = DensityUtils.dpToPx(14);
        button.setPadding(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), dpToPx2);
        button.setGravity(17);
        this.backButton = button;
    }

    @Override
    public final View createView(ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "<this>");
        int id = R.id.passport_zero_page;
        // The cast throws ClassCastException when the holder is not a ContainerView. The layout is
        // built from that container's context, not from the holder parameter itself.
        ContainerView containerView = (ContainerView) contextHolder;
        Context context = containerView.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        ItemLayout itemLayout = new ItemLayout(context);
        if (id != -1) {
            itemLayout.setId(id);
        }
        if (contextHolder instanceof ParentAttachable) {
            ((ParentAttachable) contextHolder).addToParent(itemLayout);
        }
        itemLayout.setOrientation(1);
        itemLayout.setGravity(17);
        // Children are added in this order, so the image comes first, then the message, then the
        // button. Each initializer is constructed with the layout it belongs to.
        itemLayout.invoke(this.errorImage, new ImageViewLayoutInitializer(itemLayout));
        itemLayout.invoke(this.errorText, new TextViewLayoutInitializer(itemLayout));
        itemLayout.invoke(this.backButton, new ButtonLayoutInitializer(itemLayout));
        return itemLayout;
    }
}
