/*
 * Static helpers for views and text views. Each helper first rejects a null receiver through
 * Intrinsics, then either installs a click action or applies a value resolved from a resource id.
 */
package app.ui.helpers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void setClickAction(View $this$setClickAction, Function1<? super Continuation<? super Unit>, ?> function1) {
        Intrinsics.checkNotNullParameter($this$setClickAction, "<this>");
        // Wraps the function in ClickDispatcher kind 0 with the view as target, so each click
        // launches it in a coroutine. Any click listener set earlier is replaced.
        $this$setClickAction.setOnClickListener(new ClickDispatcher($this$setClickAction, function1,0));
    }

    public static final void setTextRes(TextView $this$setTextRes, int stringRes) {
        Intrinsics.checkNotNullParameter($this$setTextRes, "<this>");
        // The int is taken by TextView.setText as a string resource id, not as text.
        $this$setTextRes.setText(stringRes);
    }

    public static final void setTextColorRes(TextView $this$setTextColorRes, int colorRes) {
        Intrinsics.checkNotNullParameter($this$setTextColorRes, "<this>");
        // Resolves the color through the view's own context resources with a null theme.
        $this$setTextColorRes.setTextColor($this$setTextColorRes.getContext().getResources().getColor(colorRes, null));
    }

    public static final void setFontRes(TextView $this$setFontRes, int font) {
        Intrinsics.checkNotNullParameter($this$setFontRes, "<this>");
        // ResourcesCompat.getFont loads the font resource synchronously on the calling thread.
        $this$setFontRes.setTypeface(ResourcesCompat.getFont($this$setFontRes.getContext(), font));
    }

    public static final void setBackgroundColorRes(View $this$setBackgroundColorRes, @ColorRes int backgroundColorRes) {
        Intrinsics.checkNotNullParameter($this$setBackgroundColorRes, "<this>");
        // The color is looked up through ResourcesCompat with a null theme and applied as a plain
        // background color.
        $this$setBackgroundColorRes.setBackgroundColor(ResourcesCompat.getColor($this$setBackgroundColorRes.getResources(), backgroundColorRes, null));
    }

    public static final void setLineSpacingExtra(TextView $this$setLineSpacingExtra, float value) {
        Intrinsics.checkNotNullParameter($this$setLineSpacingExtra, "<this>");
        // Keeps the current multiplier and replaces only the added spacing. For example, with
        // value 4 and multiplier 1.2, each line gets 1.2 times its height plus 4 pixels.
        $this$setLineSpacingExtra.setLineSpacing(value, $this$setLineSpacingExtra.getLineSpacingMultiplier());
    }
}
