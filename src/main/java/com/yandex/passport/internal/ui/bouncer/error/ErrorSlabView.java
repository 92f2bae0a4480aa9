/*
 * Builds a panel showing error details from one image and five text views. The constructor creates
 * each view through its view factory, adds it to the layout, gives it an id where it has one, and
 * styles it. applyConstraints then registers one constraint lambda per view, and applyRootStyle
 * pads the root and sets its background. The lambdas read this object's view fields when they run,
 * so they depend on the constructor having assigned every field first.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;
import com.yandex.passport.R;

import app.util.convert.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

import layouts.ConstraintItemLayout;

import style.BucketCapacityCheck;

import app.ui.helpers.ViewExtensionsKt;

public final class ErrorSlabView extends ConstraintItemLayout {

    /**
     * These are read by the constraint lambdas: each text row is placed relative to the field
     * above it, and hint is placed relative to image.
     */
    public final ImageView image;
    public final TextView hint;
    public final TextView datetime;
    public final TextView appId;
    public final TextView details;
    public final TextView deviceId;

    public ErrorSlabView(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both style arguments are 0, so each factory takes its unstyled branch: ImageViewFactory
        // yields an AppCompatImageView and the text factories yield AppCompatTextView.
        Integer num = 0;
        // context is not declared in this class; it is the inherited field the factories build
        // with.
        View view = (View) ImageViewFactory.INSTANCE.invoke(context, num, num);
        // Each view is added before it is cast and styled. The image is the one view that gets no
        // id.
        addToParent(view);

        ImageView imageView = (ImageView) view;
        imageView.setImageResource(R.drawable.passport_error_slab_copy);
        this.image = imageView;

        int hintId = R.id.passport_error_slab_hint;
        View view2 = (View) HintViewFactory.INSTANCE.invoke(context, num, num);
        // setId is skipped only when the resource value is -1, and the views that follow repeat
        // this check.
        if (hintId != -1) {
            view2.setId(hintId);
        }
        addToParent(view2);

        TextView textView = (TextView) view2;
        textView.setText(R.string.passport_error_slab_hint_text);
        // setTextSize(float) takes scaled pixels, so the hint is set to 14 sp.
        textView.setTextSize(14.0f);
        ViewExtensionsKt.setTextColorRes(textView, R.color.passport_error_slab_text_secondary);
        ViewExtensionsKt.setFontRes(textView, R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(textView, DensityUtils.dpToPxFloat(1));
        this.hint = textView;

        int datetimeId = R.id.passport_error_slab_datetime;
        View view3 = (View) DatetimeViewFactory.INSTANCE.invoke(context, num, num);
        if (datetimeId != -1) {
            view3.setId(datetimeId);
        }
        addToParent(view3);

        TextView textView2 = (TextView) view3;
        // One styler taken from BucketCapacityCheck is shared by the datetime, appId, details and
        // deviceId views, so a change to it restyles all four.
        ErrorTextStyler errorTextStyle = BucketCapacityCheck.errorTextStyle;
        errorTextStyle.applyErrorTextStyle(textView2);
        this.datetime = textView2;

        int appIdId = R.id.passport_error_slab_app_id;
        View view4 = (View) AppIdViewFactory.INSTANCE.invoke(context, num, num);
        if (appIdId != -1) {
            view4.setId(appIdId);
        }
        addToParent(view4);

        TextView textView3 = (TextView) view4;
        errorTextStyle.applyErrorTextStyle(textView3);
        this.appId = textView3;

        int detailsId = R.id.passport_error_slab_details;
        View view5 = (View) DetailsViewFactory.INSTANCE.invoke(context, num, num);
        if (detailsId != -1) {
            view5.setId(detailsId);
        }
        addToParent(view5);

        TextView textView4 = (TextView) view5;
        errorTextStyle.applyErrorTextStyle(textView4);
        // details is the only row with a line limit: text beyond 3 lines is cut and ends with an
        // ellipsis.
        textView4.setMaxLines(3);
        textView4.setEllipsize(TextUtils.TruncateAt.END);
        this.details = textView4;

        int deviceIdId = R.id.passport_error_slab_device_id;
        View view6 = (View) DeviceIdViewFactory.INSTANCE.invoke(context, num, num);
        if (deviceIdId != -1) {
            view6.setId(deviceIdId);
        }
        addToParent(view6);

        TextView textView5 = (TextView) view6;
        errorTextStyle.applyErrorTextStyle(textView5);
        this.deviceId = textView5;
    }

    /**
     * Each text lambda captures this slab so it can reach the view above it, which gives the
     * vertical chain image, hint, datetime, appId, details, deviceId; ImageConstraints needs only
     * the builder.
     */
    @Override
    public final void applyConstraints(ConstraintSetBuilder constraintSetBuilder) {
        Intrinsics.checkNotNullParameter(constraintSetBuilder, "<this>");
        constraintSetBuilder.invoke(this.image, new ImageConstraints(constraintSetBuilder));
        constraintSetBuilder.invoke(this.hint, new HintConstraints(constraintSetBuilder, this));
        constraintSetBuilder.invoke(this.datetime, new DatetimeConstraints(constraintSetBuilder, this));
        constraintSetBuilder.invoke(this.appId, new AppIdConstraints(constraintSetBuilder, this));
        constraintSetBuilder.invoke(this.details, new DetailsConstraints(constraintSetBuilder, this));
        constraintSetBuilder.invoke(this.deviceId, new DeviceIdConstraints(constraintSetBuilder, this));
    }

    @Override
    public final void applyRootStyle(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        // The same dpToPx(16) value pads all four sides of the root.
        int dpToPx = DensityUtils.dpToPx(16);
        constraintLayout.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        constraintLayout.setBackgroundResource(R.drawable.passport_error_slab_details_background);
    }
}
