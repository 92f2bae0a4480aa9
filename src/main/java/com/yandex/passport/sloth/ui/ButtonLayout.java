/*
 * Sizes a Button for placement inside itemLayout. invoke asks itemLayout for fresh params, then
 * sets the width to -1 (MATCH_PARENT) so the button spans its parent, while the height stays -2
 * (WRAP_CONTENT).
 */
package com.yandex.passport.sloth.ui;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layouts.ItemLayout;

public final class ButtonLayout extends Lambda implements Function1 {

    public final ItemLayout itemLayout;

    public ButtonLayout(ItemLayout itemLayout) {
        super(1);
        this.itemLayout = itemLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Button button = (Button) obj;
        Intrinsics.checkNotNullParameter(button, "$this$invoke");
        ViewGroup.LayoutParams layoutParamsGenerateLayoutParams = this.itemLayout.generateLayoutParams(-2, -2);
        // The cast works only if itemLayout yields LinearLayout.LayoutParams; anything else throws
        // ClassCastException. Both variables point to the same object, so the width and height
        // written below are part of the params given to the button.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParamsGenerateLayoutParams;
        layoutParams.width = -1;
        layoutParams.height = -2;
        button.setLayoutParams(layoutParamsGenerateLayoutParams);
        return Unit.INSTANCE;
    }
}
