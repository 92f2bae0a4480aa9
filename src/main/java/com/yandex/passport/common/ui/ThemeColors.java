/*
 * Reads a colour from the current theme by attribute id, and throws instead of returning a default
 * when the theme leaves the attribute undefined.
 */
package com.yandex.passport.common.ui;

import android.content.Context;
import android.util.TypedValue;

import androidx.activity.e_2;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

public final class ThemeColors {

    @ColorInt
    public static final int getColorFromAttr(final Context context, @AttrRes final int attr) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so references to other attributes or resources are followed and
        // data holds the final colour int.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue.data;
        }
        // The message names the context's class and the attribute's resource name.
        throw new IllegalArgumentException(e_2.k(new Object[]{context.getClass().getCanonicalName(), context.getResources().getResourceName(attr)}, 2, "%1$s requires a value for the %2$s attribute to be set in your theme.", "format(format, *args)"));
    }
}
