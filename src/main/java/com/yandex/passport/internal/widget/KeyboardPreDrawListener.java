/*
 * Pre-draw hook for KeyboardDetectorLayout that infers the soft keyboard from how much of the root
 * view the layout does not fill. It records the visibility and height on the layout. When the
 * height changes, it notifies the layout's listeners with the new visibility, requests a relayout
 * and cancels the current frame.
 */
package com.yandex.passport.internal.widget;

import android.view.ViewTreeObserver;

import com.yandex.passport.legacy.UiUtil;

import kotlin.jvm.functions.Function1;

public final class KeyboardPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final KeyboardDetectorLayout layout;

    @Override
    public final boolean onPreDraw() {
        KeyboardDetectorLayout keyboardDetectorLayout = this.layout;
        int i = KeyboardDetectorLayout.STATE_UNKNOWN;
        int measuredHeight = keyboardDetectorLayout.getMeasuredHeight();
        // Space of the root view not taken by this layout, treated as the keyboard height.
        int height = keyboardDetectorLayout.getRootView().getHeight() - measuredHeight;
        // The gap must exceed 140 dp in landscape or 200 dp in portrait to count as a keyboard,
        // e.g. 200 dp at density 3 is 600 px.
        int threshold = UiUtil.dpToPx(keyboardDetectorLayout.getContext(), UiUtil.isLandscape(keyboardDetectorLayout) ? 140 : 200);
        boolean heightChanged = keyboardDetectorLayout.keyboardHeight != height;
        boolean visible = height > threshold;
        keyboardDetectorLayout.keyboardVisible = visible;
        keyboardDetectorLayout.keyboardHeight = height;
        // Listeners fire only on a height change, not on every frame, and receive the visibility
        // flag rather than the height.
        if (heightChanged) {
            for (Function1 listener : keyboardDetectorLayout.listeners) {
                listener.invoke(Boolean.valueOf(visible));
            }
        }
        if (heightChanged) {
            keyboardDetectorLayout.requestLayout();
        }
        // Returning false skips this frame, so the layout is measured again with the new keyboard
        // state before anything is drawn.
        return !heightChanged;
    }

    public KeyboardPreDrawListener(KeyboardDetectorLayout keyboardDetectorLayout) {
        this.layout = keyboardDetectorLayout;
    }
}
