/*
 * Builds one roundabout list row: an icon and a one-line title are created in the constructor,
 * then placed in a row container by createView, and applyRootStyle gives the root a ripple
 * background. Both children come from the shared ImageViewCreator and TextViewCreator with boxed
 * zero style values, so they take the creators' unstyled constructor path.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.convert.DensityUtils;
import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;
import app.ui.helpers.ViewExtensionsKt;
import layouts.ItemLayout;

public final class PhonishRoundaboutItem extends ContainerView {
    /**
     * Both children are made once per item and kept, so createView places these same instances
     * instead of building new ones.
     */
    public final ImageView icon;
    public final TextView title;

    public PhonishRoundaboutItem(Context context) {
        super(context);
        z9.k_2.h(context, "context");
        ImageViewCreator imageViewCreator = ImageViewCreator.INSTANCE;
        Context viewContext = this.context;
        Integer num = 0;
        z9.k_2.h(viewContext, "<this>");

        Object o;
        o = imageViewCreator.invoke(viewContext, num, num);
        // the item is only attached when it collects its children itself
        if (((Object) this) instanceof ParentAttachable) {
            ((ParentAttachable) (Object) this).addToParent((View) o);
        }
        ImageView imageView = (ImageView) o;
        imageView.setImageResource(com.yandex.passport.R.drawable.passport_icon_user_unknown);
        // Only the end padding changes to 4dp; start, top and bottom are read back from the view
        // so they keep their values.
        imageView.setPaddingRelative(imageView.getPaddingStart(), imageView.getPaddingTop(), DensityUtils.dpToPx(4), imageView.getPaddingBottom());
        // Next the bottom padding becomes 4dp, with the other three sides read back from the view
        // again.
        imageView.setPadding(imageView.getPaddingLeft(), imageView.getPaddingTop(), imageView.getPaddingRight(), DensityUtils.dpToPx(4));
        this.icon = imageView;
        TextViewCreator textViewCreator = TextViewCreator.INSTANCE;

        Object textObject;
        textObject = textViewCreator.invoke(viewContext, num, num);

        if (((Object) this) instanceof ParentAttachable) {
            ((ParentAttachable) (Object) this).addToParent((View) textObject);
        }
        TextView textView = (TextView) textObject;
        // The title gets a fixed id, so it can be located with findViewById.
        textView.setId(com.yandex.passport.R.id.passport_roundabout_phonish_title);
        // setTextSize with a bare float is in sp, so the title follows the user's font scale.
        textView.setTextSize(16.0f);
        ViewExtensionsKt.setTextColorRes(textView, com.yandex.passport.R.color.passport_roundabout_text_primary);
        ViewExtensionsKt.setFontRes(textView, com.yandex.passport.R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(textView, DensityUtils.dpToPxFloat(1));
        // Combined with single-line mode, a title too long for the row is cut at its end with an
        // ellipsis.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine(true);
        textView.setGravity(8388627);
        this.title = textView;
    }

    @Override
    public final void applyRootStyle(View view) {
        // The root passed in has to be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        z9.k_2.h(linearLayout, "<this>");
        linearLayout.setBackgroundResource(com.yandex.passport.R.drawable.passport_roundabout_ripple);
    }

    @Override
    public final View createView(ContextHolder contextHolder) {
        z9.k_2.h(contextHolder, "<this>");
        // The holder has to be a ContainerView, since its context field is read; any other holder
        // throws ClassCastException.
        ContainerView containerView = (ContainerView) contextHolder;
        Context context = containerView.context;
        z9.k_2.h(context, "<this>");
        ItemLayout itemLayout = new ItemLayout(context);
        if (contextHolder instanceof ParentAttachable) {
            ((ParentAttachable) contextHolder).addToParent(itemLayout);
        }
        itemLayout.setOrientation(0);
        // The icon is handed over before the title, each with an initializer bound to this same
        // layout.
        itemLayout.invoke(icon, new IconLayoutInitializer(itemLayout));
        itemLayout.invoke(title, new TitleLayoutInitializer(itemLayout));
        return itemLayout;
    }
}
